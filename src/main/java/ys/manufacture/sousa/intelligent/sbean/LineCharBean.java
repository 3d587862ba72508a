package ys.manufacture.sousa.intelligent.sbean;

/**
 * One line of a line chart (LineAllBean).
 */
public class LineCharBean {
}
