package ys.manufacture.sousa.designer.bean;

/**
 * TCP响应输出基类
 */
public class RootOutput{

}
