package ys.manufacture.sousa.intelligent.bean;

/**
 * Push setting of a report or brain-map model request.
 */
public class PushSet {
}
