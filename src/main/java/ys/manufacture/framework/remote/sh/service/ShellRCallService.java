package ys.manufacture.framework.remote.sh.service;

/**
 * shell远程调用; DtCheckSocExistService holds one and calls nothing on it yet.
 */
public class ShellRCallService {

}
