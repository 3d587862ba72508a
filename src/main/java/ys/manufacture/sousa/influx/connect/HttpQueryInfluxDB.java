/*
 * Sends InfluxQL queries to an InfluxDB HTTP /query endpoint with HttpURLConnection and maps the
 * JSON reply into the project's jsonbase QueryResult. query1 takes the server address, account and
 * database from a data source record looked up by key, with the password decrypted through
 * DtSocService. query takes the server and account from the influx.url, influx.username and
 * influx.password settings and takes the database from its argument. Both methods build a GET URL,
 * read the whole body line by line, log it, parse it with fastjson without BigDecimal, and convert
 * the result. The reader and the connection are closed in finally.
 */
package ys.manufacture.sousa.influx.connect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.springframework.stereotype.Component;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;
import ys.manufacture.sousa.influx.jsonbase.QueryResult;

@Component
public class HttpQueryInfluxDB implements QueryInfluxDB {

    /**
     * Joins the query-string parameters; each of u, p and db ends with it, so the next parameter
     * can follow directly.
     */
    private static final String SEPARATER = "&";
    private static Log logger = LogFactory.getLog();
    /**
     * Resolved once, when the component is created, through BeanTool rather than by injection.
     */
    private DtSocService socService = BeanTool.getBeanByClzz(DtSocService.class);


    public QueryResult query1(String soc, String cql) throws IOException {

        DtSourceInfo influx = socService.getInfoByKey(soc);
        String uri = influx.getJdbc_url();
        String parameter = "/query?pretty=ture&";
        // String.valueOf turns a null user name into the text null instead of letting URLEncoder
        // fail.
        String username = "u=" + URLEncoder.encode(String.valueOf(influx.getRemote_uname()), "utf-8") + SEPARATER;
        String password = "p=" + URLEncoder.encode(String.valueOf(socService.decryptSocPassword(influx)), "utf-8") + SEPARATER;
        String database = "db="+influx.getJdbc_schema()+SEPARATER;
        // The query text, user and password are URL-encoded. The database goes into the URL as it
        // is.
        String cql1 = "q=" + URLEncoder.encode(cql, "utf-8");

        // Example: cql SELECT * FROM m with schema db1 ends in ...&db=db1&q=SELECT+*+FROM+m,
        // because URLEncoder turns spaces into plus signs and leaves the asterisk unchanged.
        String url = uri + parameter + username + password + database + cql1;

        URL restURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) restURL.openConnection();
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept", "application/json");
        // An error status makes getInputStream throw IOException here, and the caller receives it;
        // the finally block below covers only reading and parsing.
        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
        try {
        String line;
        StringBuilder sb = new StringBuilder();
        // Each line gets its newline back, so the logged body keeps the server's line layout.
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        logger.info("influx 查询语句 : " + cql);
        logger.info("influx 查询结果 : ");
        logger.info(sb.toString());

        // 对json解析
        int disableDecimalFeature = JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask();
        JSONObject json = JSONObject.parseObject(sb.toString(), JSONObject.class, disableDecimalFeature);
        // A first result without series means the query returned no series or reported an error.
        if (json.getJSONArray("results").getJSONObject(0).getJSONArray("series") == null) {
            // fastjson yields an Integer for a small whole number such as statement_id 0, so this
            // cast holds; the value is only logged.
            Integer statement_id = (Integer) json.getJSONArray("results").getJSONObject(0).get("statement_id");
            logger.info("statement_id : " + statement_id);

        } else {
            json.getJSONArray("results").getJSONObject(0).getJSONArray("series").getJSONObject(0).getJSONArray("columns");
            json.getJSONArray("results").getJSONObject(0).getJSONArray("series").getJSONObject(0).getJSONArray("values");
        }

        // Converts the parsed tree through fastjson's property mapping, so the JSON key names must
        // match the properties of the jsonbase QueryResult.
        QueryResult queryResult = JSON.toJavaObject(json, QueryResult.class);

        return queryResult;
        } finally {
            // Runs even when parsing fails, for example when the body is not JSON.
            br.close();
            conn.disconnect();
        }
    }

    @Override
    public QueryResult query(String database, String cql) throws IOException {
        String uri = CfgTool.getStringPropertiesWithDefault("influx.url", "http://203.0.113.10:50018");
        String parameter = "/query?pretty=true&";
        // The account comes from the settings influx.username and influx.password.
        String username = "u=" + URLEncoder.encode(CfgTool.getStringPropertiesWithDefault("influx.username", ""), "utf-8") + SEPARATER;
        String password = "p=" + URLEncoder.encode(CfgTool.getStringPropertiesWithDefault("influx.password", ""), "utf-8") + SEPARATER;
        database = "db=" + database + SEPARATER;
        String cql1 = "q=" + URLEncoder.encode(cql, "utf-8");

        String url = uri + parameter + username + password + database + cql1;

        URL restURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) restURL.openConnection();
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept", "application/json");
        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
        try {
        String line;
        StringBuilder sb = new StringBuilder();
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        logger.info("influx 查询语句 : " + cql);
        logger.info("influx 查询结果 : ");
        logger.info(sb.toString());

        // 对json解析
        int disableDecimalFeature = JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask();
        JSONObject json = JSONObject.parseObject(sb.toString(), JSONObject.class, disableDecimalFeature);
        // Same parsing and series check as query1; when there are no series, only the statement id
        // is logged.
        if (json.getJSONArray("results").getJSONObject(0).getJSONArray("series") == null) {
            Integer statement_id = (Integer) json.getJSONArray("results").getJSONObject(0).get("statement_id");
            logger.info("statement_id : " + statement_id);

        } else {
            json.getJSONArray("results").getJSONObject(0).getJSONArray("series").getJSONObject(0).getJSONArray("columns");
            json.getJSONArray("results").getJSONObject(0).getJSONArray("series").getJSONObject(0).getJSONArray("values");
        }

        QueryResult queryResult = JSON.toJavaObject(json, QueryResult.class);

        return queryResult;
        } finally {
            br.close();
            conn.disconnect();
        }

    }
}
