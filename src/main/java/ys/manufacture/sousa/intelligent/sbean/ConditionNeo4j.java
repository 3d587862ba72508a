package ys.manufacture.sousa.intelligent.sbean;

/**
 * One condition of the graph preview request (SpringGetPreviewDataViewInputBean).
 */
public class ConditionNeo4j {
}
