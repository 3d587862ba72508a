package ys.manufacture.framework.remote.sh.service;

/**
 * shell远程调用
 */
public class ShellRCallService {

}
