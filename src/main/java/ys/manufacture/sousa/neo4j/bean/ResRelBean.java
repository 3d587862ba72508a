package ys.manufacture.sousa.neo4j.bean;

import java.util.Map;

import org.neo4j.driver.v1.types.Relationship;

/**
 * @Description 对Neo4j返回值的关系Relationship进行封装
 **/
public class ResRelBean {
    private long id;//关系id
    private String type;//关系类型
    private long start_id;//起始结点id
    private long end_id;//终止结点id
    private String start_name;//起始结点title
    private String end_name;//终止结点title
    private Map<String, Object> property;//关系属性
    private Relationship relationship;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getStart_id() {
        return start_id;
    }

    public void setStart_id(long start_id) {
        this.start_id = start_id;
    }

    public long getEnd_id() {
        return end_id;
    }

    public void setEnd_id(long end_id) {
        this.end_id = end_id;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public Map<String, Object> getProperty() {
        return property;
    }

    public void setProperty(Map<String, Object> property) {
        this.property = property;
    }

    public Relationship getRelationship() {
        return relationship;
    }

    public void setRelationship(Relationship relationship) {
        this.relationship = relationship;
    }
}
