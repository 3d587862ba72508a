package ys.manufacture.framework.remote.agent.bean;

/**
 * Part of AgentNodeMsgBean: the agent's basic information.
 */
public class AgentBasicBean {

}
