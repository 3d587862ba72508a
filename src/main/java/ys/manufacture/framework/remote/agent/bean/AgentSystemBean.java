package ys.manufacture.framework.remote.agent.bean;

/**
 * Part of AgentNodeMsgBean: the agent's system information.
 */
public class AgentSystemBean {

}
