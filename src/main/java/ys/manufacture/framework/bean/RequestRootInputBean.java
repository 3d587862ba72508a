package ys.manufacture.framework.bean;

/**
 * Input of a channel request: org_channel_code names the channel RequestBasic checks.
 */
public class RequestRootInputBean extends ActionRootInputBean {
	private static final long serialVersionUID = 1L;
}
