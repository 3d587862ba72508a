package ys.manufacture.framework.remote.agent.bean;

/**
 * Part of AgentNodeMsgBean; no code fills it yet.
 */
public class ProcessBean {

}
