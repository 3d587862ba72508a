package ys.manufacture.framework.bean;

/**
 * 渠道请求输入报文: org_channel_code names the channel RequestBasic checks
 */
public class RequestRootInputBean extends ActionRootInputBean {
	private static final long serialVersionUID = 1L;
}
