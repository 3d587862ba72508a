package ys.manufacture.sousa.intelligent.sbean;

/**
 * One group of the equipment efficiency and exception charts.
 */
public class Group3 {
}
