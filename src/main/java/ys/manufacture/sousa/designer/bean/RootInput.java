package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.remote.tcp.bean.TcpInputBean;

/**
 * TCP请求输入基类
 */
public class RootInput extends TcpInputBean {

}
