package ys.manufacture.sousa.designer.bean;

/**
 * 智能检索结果的一项
 */
public class IntelligentSearchResult {

}
