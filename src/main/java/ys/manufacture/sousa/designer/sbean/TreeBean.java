/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package ys.manufacture.sousa.designer.sbean;

public class TreeBean {
	
}
