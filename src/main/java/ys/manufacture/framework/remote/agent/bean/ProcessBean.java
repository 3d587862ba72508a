package ys.manufacture.framework.remote.agent.bean;

/**
 * Part of AgentNodeMsgBean: a process on the agent's machine.
 */
public class ProcessBean {

}
