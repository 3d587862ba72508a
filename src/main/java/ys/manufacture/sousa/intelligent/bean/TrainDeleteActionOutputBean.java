package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 删除训练出参
 */
public class TrainDeleteActionOutputBean extends ActionRootOutputBean {

}
