package ys.manufacture.sousa.neo4j.info;

import java.util.List;
import java.util.Map;

/**
 * neo4j-http查询结果: 每条语句一个Result, 出错时errors不为空
 */
public class ResponseResult {
    private List<Result> results;
    private List<Error> errors;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    /**
     * 单条语句的结果: 列名和每条记录
     */
    public static class Result {
        private List<String> columns;
        private List<Data> data;

        public List<String> getColumns() {
            return columns;
        }

        public void setColumns(List<String> columns) {
            this.columns = columns;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }
    }

    /**
     * 单条记录: row为各列的值(结点/关系为其属性), graph为记录中的结点和关系
     */
    public static class Data {
        private List<Object> row;
        private Graph graph;

        public List<Object> getRow() {
            return row;
        }

        public void setRow(List<Object> row) {
            this.row = row;
        }

        public Graph getGraph() {
            return graph;
        }

        public void setGraph(Graph graph) {
            this.graph = graph;
        }
    }

    /**
     * 结点(id,labels,properties)和关系(id,type,startNode,endNode,properties)
     */
    public static class Graph {
        private List<Map<String, Object>> nodes;
        private List<Map<String, Object>> relationships;

        public List<Map<String, Object>> getNodes() {
            return nodes;
        }

        public void setNodes(List<Map<String, Object>> nodes) {
            this.nodes = nodes;
        }

        public List<Map<String, Object>> getRelationships() {
            return relationships;
        }

        public void setRelationships(List<Map<String, Object>> relationships) {
            this.relationships = relationships;
        }
    }
}
