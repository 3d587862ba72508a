package ys.manufacture.sousa.intelligent.sbean;

/**
 * The node property of a KeyNodePro.
 */
public class NodeProName {
}
