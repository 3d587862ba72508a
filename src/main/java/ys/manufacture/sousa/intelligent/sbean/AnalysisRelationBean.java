package ys.manufacture.sousa.intelligent.sbean;

/**
 * One entry of the relation analysis data (AnalysisRelationOutputBean).
 */
public class AnalysisRelationBean {
}
