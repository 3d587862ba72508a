package ys.manufacture.framework.system.tm.service;

/**
 * 终端信息配置服务
 */
public class TmTermService {
}
