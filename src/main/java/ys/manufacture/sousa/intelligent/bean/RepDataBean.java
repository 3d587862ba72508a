package ys.manufacture.sousa.intelligent.bean;

/**
 * One report data entry of a report or brain-map model request.
 */
public class RepDataBean {
}
