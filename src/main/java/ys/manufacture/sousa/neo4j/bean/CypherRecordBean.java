/*
 * Holds one value returned by a Neo4j Cypher query, in one of four slots: a path, a node, a
 * relationship, or any other value wrapped as IValue. A type string is kept with it. The bean only
 * stores and returns these; which slot is filled and what the type string holds are decided by the
 * code that builds it.
 */
package ys.manufacture.sousa.neo4j.bean;

/**
 * @Description 对Neo4j真实返回值进行封装的Bean
 **/
public class CypherRecordBean {
    private ResPathBean path_bean;//对返回值 路径Path进行封装
    private ResNodeBean node_bean;//对返回值 结点Node进行封装
    private ResRelBean rel_bean;//对返回值 关系Relationship进行封装
    private IValue value;//对返回值除 Path,Node,Relationship 数据类型的Value进行封装
    /**
     * No check ties this string to the slot that is filled, so readers should set and read both
     * consistently.
     */
    private String type;//返回值类型

    public ResPathBean getPath_bean() {
        return path_bean;
    }

    public void setPath_bean(ResPathBean path_bean) {
        this.path_bean = path_bean;
    }

    public ResNodeBean getNode_bean() {
        return node_bean;
    }

    public void setNode_bean(ResNodeBean node_bean) {
        this.node_bean = node_bean;
    }

    public ResRelBean getRel_bean() {
        return rel_bean;
    }

    public void setRel_bean(ResRelBean rel_bean) {
        this.rel_bean = rel_bean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IValue getValue() {
        return value;
    }

    public void setValue(IValue value) {
        this.value = value;
    }
}
