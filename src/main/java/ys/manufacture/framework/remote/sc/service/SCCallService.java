/*
 * Declares how a version-control session is obtained: connect takes an SCBean and a timeout in
 * milliseconds and returns an SCRSession.
 */
package ys.manufacture.framework.remote.sc.service;

import ys.manufacture.framework.remote.sc.SCRSession;
import ys.manufacture.framework.remote.sc.bean.SCBean;

/**
 * 此接口是版本控制调用服务 获取session(会话)
 */
public interface SCCallService {

    SCRSession connect(SCBean bean, int timeout_millis);

}
