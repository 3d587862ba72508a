package ys.manufacture.framework.bean;

/**
 * 分页查询输入
 */
public class FastJsonPageQueryActionRootInputBean extends PageQueryActionRootInputBean implements FastJsonInterface{
}
