/*
 * Holds a Neo4j path result in mapped form: its length, start and end node ids, and lists of
 * wrapped nodes and relationships, along with the raw driver Path. Fields are set one by one
 * through setters, and nothing keeps length, ids or lists consistent with the stored Path.
 * toString prints only the mapped fields, serializing the two lists to JSON.
 */
package ys.manufacture.sousa.neo4j.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.neo4j.driver.v1.types.Path;

/**
 * @Description 对Neo4j返回值的Path类型数据进行封装
 **/
public class ResPathBean {
    private int length;
    private long start_id;
    private long end_id;
    private List<ResNodeBean> node_bean;
    private List<ResRelBean> rel_bean;
    /**
     * The driver's original Path object, kept alongside the mapped fields and left out of
     * toString.
     */
    private Path path;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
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

    public void setNode_bean(List<ResNodeBean> node_bean) {
        this.node_bean = node_bean;
    }

    public List<ResNodeBean> getNode_bean() {
        return node_bean;
    }

    public void setRel_bean(List<ResRelBean> rel_bean) {
        this.rel_bean = rel_bean;
    }

    public List<ResRelBean> getRel_bean() {
        return rel_bean;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Node and relationship lists are turned into JSON text with fastjson, and each list is
        // followed by a newline.
        return "pathBean-- start_id=["+start_id+"]end_id=["+end_id+"]length=["+length+"]node_bean=["+ JSON.toJSONString(node_bean)+"]\nrel_bean=["+JSON.toJSONString(rel_bean)+"]\n";
    }
}
