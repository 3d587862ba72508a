package ys.manufacture.sousa.intelligent.sbean;

/**
 * One entry of the BI entity list (BiEntityListViewOutputBean).
 */
public class BiEntityListBean {
}
