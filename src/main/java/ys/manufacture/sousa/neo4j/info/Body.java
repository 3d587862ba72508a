package ys.manufacture.sousa.neo4j.info;

import java.util.List;

/**
 * neo4j-http查询请求体
 */
public class Body {
    private List<Statement> statements;

    public List<Statement> getStatements() {
        return statements;
    }

    public void setStatements(List<Statement> statements) {
        this.statements = statements;
    }
}
