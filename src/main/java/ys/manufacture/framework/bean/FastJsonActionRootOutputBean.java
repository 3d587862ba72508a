package ys.manufacture.framework.bean;

/**
 * 输出bean 扩展
 */
public class FastJsonActionRootOutputBean extends ActionRootOutputBean implements FastJsonInterface {
}
