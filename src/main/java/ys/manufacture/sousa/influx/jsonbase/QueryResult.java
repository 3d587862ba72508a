/*
 * Maps an InfluxDB query response in three levels. The top level holds the statement results or a
 * request-wide error. Each Result holds a statement id and either its series or a statement error.
 * Each Series holds a measurement name, tags, column names and rows.
 */
package ys.manufacture.sousa.influx.jsonbase;

import java.util.List;
import java.util.Map;

/**
 * The JSON answer of InfluxDB's /query: one result per statement, each with its series.
 */
public class QueryResult {

    private List<Result> results;
    /**
     * An error here means the whole request failed, while Result.error reports a single statement
     * that failed.
     */
    private String error;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static class Result {

        private Integer statement_id;
        private List<Series> series;
        private String error;

        public Integer getStatement_id() {
            return statement_id;
        }

        public void setStatement_id(Integer statement_id) {
            this.statement_id = statement_id;
        }

        public List<Series> getSeries() {
            return series;
        }

        public void setSeries(List<Series> series) {
            this.series = series;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }

    public static class Series {

        private String name;
        private Map<String, String> tags;
        private List<String> columns;
        /**
         * Each inner list is one row whose entries line up with columns by position. For example,
         * columns [time, value] and row [t, 3] mean value 3 at time t. Entries are Object because
         * cells can mix timestamps, numbers, strings and nulls.
         */
        private List<List<Object>> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Map<String, String> getTags() {
            return tags;
        }

        public void setTags(Map<String, String> tags) {
            this.tags = tags;
        }

        public List<String> getColumns() {
            return columns;
        }

        public void setColumns(List<String> columns) {
            this.columns = columns;
        }

        public List<List<Object>> getValues() {
            return values;
        }

        public void setValues(List<List<Object>> values) {
            this.values = values;
        }
    }
}
