package ys.manufacture.framework.remote.sc;

/**
 * 版本库类型
 */
public class SCType {

}
