/*
 * An empty class with no members or annotations; it configures nothing.
 */
package ys.manufacture.framework.controller;

public class WeMvcbConfig {
}
