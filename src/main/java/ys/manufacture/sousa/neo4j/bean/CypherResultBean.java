package ys.manufacture.sousa.neo4j.bean;

import java.util.List;

/**
 * @Description 对Neo4j一次查询的全部返回值进行封装
 **/
public class CypherResultBean {
    private List<CypherRecordBean> result_list;//每条记录每个返回列一个Bean
    private List<String> lables;//结点标签

    public List<CypherRecordBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<CypherRecordBean> result_list) {
        this.result_list = result_list;
    }

    public List<String> getLables() {
        return lables;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
    }
}
