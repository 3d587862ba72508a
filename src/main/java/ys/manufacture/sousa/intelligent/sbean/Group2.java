package ys.manufacture.sousa.intelligent.sbean;

/**
 * One group of the equipment efficiency chart (Group1, GetEquEfficientViewOutputBean).
 */
public class Group2 {
}
