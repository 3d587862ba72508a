package ys.manufacture.sousa.neo4j.bean;

import java.util.Map;

import org.neo4j.driver.v1.types.Node;

/**
 * @Description 对Neo4j返回值的结点Node进行封装
 **/
public class ResNodeBean {
    private long id;//结点id
    private String label_name;//标签,多个以:分隔
    private String title;//title属性
    private Map<String, Object> property;//结点属性
    private Node node;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, Object> getProperty() {
        return property;
    }

    public void setProperty(Map<String, Object> property) {
        this.property = property;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
