package ys.manufacture.sousa.neo4j.info;

import java.util.List;

/**
 * neo4j-http查询请求--单条cypher语句
 */
public class Statement {
    private String statement;//cypher语句
    private List<String> resultDataContents;//返回数据格式 row/graph

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public List<String> getResultDataContents() {
        return resultDataContents;
    }

    public void setResultDataContents(List<String> resultDataContents) {
        this.resultDataContents = resultDataContents;
    }
}
