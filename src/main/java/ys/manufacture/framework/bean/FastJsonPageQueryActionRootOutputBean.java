package ys.manufacture.framework.bean;

/**
 * 分页查询输出
 */
public class FastJsonPageQueryActionRootOutputBean extends PageQueryActionRootOutputBean implements FastJsonInterface {

}
