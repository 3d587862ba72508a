package ys.manufacture.sousa.neo4j.info;

/**
 * neo4j-http查询结果--错误信息
 */
public class Error {
}
