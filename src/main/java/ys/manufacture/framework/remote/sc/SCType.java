package ys.manufacture.framework.remote.sc;

/**
 * 版本库类型; SCBean holds it and no code reads it yet.
 */
public class SCType {

}
