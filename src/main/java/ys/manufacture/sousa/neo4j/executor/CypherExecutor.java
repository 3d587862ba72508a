/*
 * Builds Cypher text and sends single statements to Neo4j over its HTTP interface.
 * replaceCypherVariable fills ${...} and #{...} placeholders from a map, and only #{...} quotes
 * and escapes string values. singleStatementExecution wraps one statement and its requested result
 * formats in a Body. It serializes the Body with fastjson, posts it to the URL from Neo4jSource,
 * and parses the reply into a ResponseResult through the shared JsonResolver.
 */
package ys.manufacture.sousa.neo4j.executor;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.sousa.neo4j.connect.Neo4jSource;
import ys.manufacture.sousa.neo4j.info.Body;
import ys.manufacture.sousa.neo4j.info.ResponseResult;
import ys.manufacture.sousa.neo4j.info.Statement;

/**
 * neo4jhttp cypher语句执行器
 */
public class CypherExecutor {
    // json处理
    private static JsonResolver jsonResolver = new JsonResolver<>();
    //返回数据格式定义graph
    public static final String RESULT_DATA_CONTENT_GRAPH = "graph";
    //返回数据格式定义row
    public static final String RESULT_DATA_CONTENT_ROW = "row";

    /**
     * 针对cypher变量进行替换
     *
     * @param cypher
     * @param para   替换变量--支持字符串变量自动添加'号
     * @return
     */
    public static String replaceCypherVariable(String cypher, Map<String, Object> para) {
        // ${key} receives the raw toString value, and #{key} receives a quoted literal when the
        // value is a String; e.g. {name="O'Neil", age=3} turns {name:#{name},age:${age}} into
        // {name:'O\'Neil',age:3}. A null value is written as the text null, and an empty map
        // returns cypher unchanged.
        String result_cypher = cypher;
        for (String key : para.keySet()) {
            result_cypher = result_cypher.replace("${" + key + "}", para.get(key) + "");
            // Non-string values such as numbers or booleans are inserted unquoted for #{key},
            // exactly as with ${key}.
            if (para.get(key) instanceof String)
                result_cypher = result_cypher.replace("#{" + key + "}", "'" + escapeStringLiteral((String) para.get(key)) + "'");
            else
                result_cypher = result_cypher.replace("#{" + key + "}", para.get(key) + "");
        }
        return result_cypher;
    }

    /**
     * 转义cypher字符串字面量中的反斜杠和单引号
     *
     * @param value
     * @return
     */
    private static String escapeStringLiteral(String value) {
        // Backslashes are doubled before quotes are escaped; in the reverse order the backslash
        // added before each quote would be doubled too. For example a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 单条cypher语句执行器
     *
     * @param cypher cypher语句--默认返回数据格式定义graph
     * @return
     */
    public static ResponseResult singleStatementExecution(String cypher) {
        // The convenience overload asks only for the graph format, which returns ids, labels and
        // relationship types.
        List<String> resultDataContent = new ArrayList<>();
        resultDataContent.add(RESULT_DATA_CONTENT_GRAPH);
        return singleStatementExecution(cypher, resultDataContent);
    }

    /**
     * 单条cypher语句执行器
     *
     * @param cypher            cypher语句
     * @param resultDataContent cypher返回值设定 graph(Nodes+Relationship[id+labels,type]) row(Node properties+Relationship properties)
     * @return
     */
    public static ResponseResult singleStatementExecution(String cypher, List<String> resultDataContent) {
        // At least one result format is required; the check runs before the URL is read or any
        // request is built.
        if (Assert.isEmpty(resultDataContent)) {
            throw new RuntimeException("图数据查询返回数据结构设定不能为空");
        }
        // 请求url拼接
        String url = Neo4jSource.getNeo4jHttpSourceUrl();
        // 请求实例
        Body body = new Body();
        // statements
        List<Statement> statements = new ArrayList<>();
        // statement
        Statement s = new Statement();
        // 查询语句
        s.setStatement(cypher);
        // 返回结构设定
        s.setResultDataContents(resultDataContent);
        // The request body always carries exactly one statement, so results for this call sit in
        // the first result entry.
        statements.add(s);
        body.setStatements(statements);
        // 创建请求json串
        String body_string = JSONObject.toJSONString(body);
        ResponseResult result = null;
        try {
            // post查询
            String result_json = HttpExecuteHandler.doPost(url, body_string);
            //返回结果json转换为 查询结果
            result = (ResponseResult) jsonResolver.JsonToObject(result_json, ResponseResult.class);
            return result;
        } catch (ClassNotFoundException e) {
            // json转换异常
            e.printStackTrace();
            // Both checked failures are printed and rethrown unchecked, so callers see either a
            // parsed result or an exception.
            throw new RuntimeException("neo4j cypher执行器 类转换异常，未能成功转换为ResponseResult对象,请查看" + CypherExecutor.class.getName());
        } catch (IOException e) {
            // post查询异常
            e.printStackTrace();
            throw new RuntimeException("\"neo4j cypher执行器 IO异常，未能成功执行post查询,请查看\"+CypherExecutor.class.getName()");
        }
    }

}
