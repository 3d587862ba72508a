package ys.manufacture.framework.bean;

/**
 * 输入bean 扩展
 */
public class FastJsonActionRootInputBean extends ActionRootInputBean implements FastJsonInterface {
}
