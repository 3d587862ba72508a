/*
 * Imports graph data into Neo4j in two ways. One way is an offline batch import of node and
 * relationship CSV files into the database directory, optionally stopping and restarting the
 * server around it. The other way is to generate LOAD CSV MERGE statements and run them through a
 * CypherExecutor without opening a transaction. Connection details come either from a data source
 * key resolved through DtSocService or from explicit values. The executor is created in the
 * constructor or later in connect(), and it must exist before any do...Import or doIndex call.
 * COMMIT_ROW is set once per instance and fills each periodic commit clause.
 */
package ys.manufacture.sousa.neo4j.tools;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.neo4j.batchimport.Importer;
import org.neo4j.batchimport.utils.Config;
import org.neo4j.io.fs.FileUtils;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.ScriptUtil;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;
import ys.manufacture.sousa.designer.sbean.NodeBean;
import ys.manufacture.sousa.designer.sbean.RelationBean;
import ys.manufacture.sousa.neo4j.execute.CypherExecutor;
import ys.manufacture.sousa.neo4j.execute.CypherExecutorFactory;

/**
 * Neo4j导入工具类
 * neo4j接入,并实现Node和Rels文件导入neo内置库
 */
public class Neo4jImport {
    // NEO4J 停止命令
    private static final String[] NEO4_STOP = {
            CfgTool.getProjectPropterty("neo4j.root.path") + "/bin/neo4j stop"};
    // NEO4J 启动命令
    private static final String[] NEO4_START = {
            CfgTool.getProjectPropterty("neo4j.root.path") + "/bin/neo4j start"};
    private static final Log logger = LogFactory.getLog();
    /**
     * Kept so that connect() can create the executor later when the instance was built with
     * is_connect false.
     */
    private String url;
    private String userName;
    private String password;
    /**
     * Stays null until a constructor with is_connect true or connect() runs; executeNoTx calls it
     * without a null check, so imports before that fail with NullPointerException.
     */
    private CypherExecutor executor;
    //批量导入每次提交数量
    private String COMMIT_ROW = "1";
    //批量导入默认提交数量
    private static final Long defaultCommitRow = 1L;
    /**
     * The constructors all funnel into the two five-argument forms, defaulting is_connect to true
     * and commit size to 1.
     */
    public Neo4jImport(String soc){
        this(soc,true,defaultCommitRow);
    }

    public Neo4jImport(String url, String userName, String password){
        this(url,userName,password,true,defaultCommitRow);
    }

    public Neo4jImport(String soc,boolean is_connect){
        this(soc,is_connect,defaultCommitRow);
    }

    public Neo4jImport(String url, String userName, String password,boolean is_connect){
        this(url,userName,password,is_connect,defaultCommitRow);
    }

    public Neo4jImport(String soc,long commit_row){
        this(soc,true,commit_row);
    }

    public Neo4jImport(String url, String userName, String password,long commit_row){
        this(url,userName,password,true,commit_row);
    }

    public Neo4jImport(String soc,boolean is_connect,long commit_row){
        // The data source record is looked up by key; its JDBC URL is converted to a driver URL
        // and its stored password is decrypted by the service.
        DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
        DtSourceInfo kgb = socService.getInfoByKey(soc);
        url = Neo4jPDMSrv.formatDriverURL(kgb.getJdbc_url());
        userName = kgb.getRemote_uname();
        password = socService.decryptSocPassword(kgb);
        // Only url and userName are logged; the password is masked.
        logger.plog("url=[{}] userName=[{}] password=[******] ",url,userName);
        if(is_connect)
        executor = CypherExecutorFactory.getExecutor(url,userName,password);
        // Stored as text because it is spliced directly into the USING PERIODIC COMMIT clause.
        COMMIT_ROW = String.valueOf(commit_row);
    }

    public Neo4jImport(String url, String userName, String password,boolean is_connect,long commit_row){
        this.url = url;
        this.userName = userName;
        this.password = password;
        logger.plog("url=[{}] userName=[{}] password=[******] ",url,userName);
        if(is_connect)
        executor = CypherExecutorFactory.getExecutor(url,userName,password);
        COMMIT_ROW = String.valueOf(commit_row);
    }

    /**
     * neo4j接入
     */
    public void connect(){
        // Replaces any executor created earlier.
        executor =  CypherExecutorFactory.getExecutor(url,userName,password);
    }


    /**
     * 批量导入
     * @param is_stop_server
     * @param is_rename_db
     * @param node_csv_name
     * @param rel_csv_name
     */
    public void batchImport(boolean is_stop_server,boolean is_rename_db,String node_csv_name,String rel_csv_name) {
        // Null file names become empty strings so that the importer argument array has no null
        // entries.
        if(node_csv_name == null)node_csv_name = "";
        if(rel_csv_name == null)rel_csv_name = "";
        logger.info("import node_csv_name=[{}]--rel_csv_name=[{}]",node_csv_name,rel_csv_name);

        // 停止neo
        if(is_stop_server){
            logger.info("batch import begin stop neo4j server");
            // The server is stopped first so that the database directory can be moved and
            // rewritten; the two-second pause gives it time to shut down.
            ScriptUtil.execScript(NEO4_STOP, true);
            sleep(2000);
        }
        try {
            Properties properties = CfgTool.getProperties();
                // The database path is the configured neo4j root, a slash, and the configured
                // graph db name.
                String graph_db = properties.getProperty("neo4j.root.path")+"/"+properties.getProperty("neo4j.graph.db");
                //备份源
                String org_db = graph_db;
                //改名临时
                String tmp_db = graph_db+".tmp";
                if(is_rename_db){
                    logger.info("rename tmp_db=[{}]",graph_db,tmp_db);
                    // With renaming, the existing database is moved to name.tmp and the import
                    // then targets that tmp path, because graph_db is reassigned.
                    String[] GRAPH_MV = {"mv "+graph_db+" "+tmp_db};
                    graph_db = tmp_db;
                    ScriptUtil.execScript(GRAPH_MV,true);
                }
                logger.info("batch import graph db name graph_db=[{}]",graph_db);
                logger.info("batch import begin call importer");

                String[] args = {graph_db, node_csv_name, rel_csv_name};
                // The three arguments are database path, node CSV, and relationship CSV, in that
                // order.
                Config config = Config.convertArgumentsToConfig(args);
                File graphDb = new File(config.getGraphDbDirectory());
                // An existing directory is deleted unless the importer config asks to keep it.
                if (graphDb.exists() && !config.keepDatabase()) {
                    logger.info("batch import delete exist graph db keep database=[true]");
                    try {
                        FileUtils.deleteRecursively(graphDb);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // When deletion fails, the tmp directory is moved back under its original
                        // name before the error is rethrown.
                        if(is_rename_db){
                            String[] GRAPH_MV = {"mv "+graph_db+" "+ org_db};
                            ScriptUtil.execScript(GRAPH_MV,true);
                        }
                        throw new RuntimeException(e);
                    }
                }
                // The import error is held rather than thrown at once, so that the rename-back
                // below still runs first.
                IOException importError = null;
                try {
                    Importer importer = new Importer( graphDb, config );
                   importer.doImport();
                   logger.info("batch import call importer success");
                } catch ( IOException e ) {
                    logger.error("batch import call importer error");
                    logger.plog(StringUtil.execptionToStr(e));
                    importError = e;
                }
            // This moves the freshly imported tmp directory back to the original path, so the
            // server finds it on restart.
            if(is_rename_db){
                logger.info("batch import restore graph db name tmp_db=[{}]--graph_db=[{}]",tmp_db,org_db);
                String[] GRAPH_MV = {"mv "+graph_db+" "+ org_db};
                ScriptUtil.execScript(GRAPH_MV,true);
            }
            if(importError != null){
                throw new RuntimeException(importError);
            }
        }finally {
            // 启动neo
            if (is_stop_server){
                // The finally block restarts the server on every path, including failures,
                // whenever it was stopped above; the ten-second wait lets startup finish before
                // the method returns.
                ScriptUtil.execScript(NEO4_START, true);
                logger.info("batch import start neo4j server ok ");
                sleep(10000);
            }
        }
    }

    private void executeNoTx(String cypher){
        // Runs the statement without an explicit transaction, which USING PERIODIC COMMIT needs
        // because it commits in batches itself.
        executor.exeStmtNotOpenTx(cypher);
    }

    /**
     * 导入Node+Static Properties
     * @param node
     */
    public void doNodeImport(NodeBean node){
        Assert.assertNotEmpty(node.getCsvName(),"csvName");
        Assert.assertNotEmpty(node.getNodeName(),"nodeName");
        String nodeStr = getLoadNodeStr(node);
        logger.info("Node import [{}]",nodeStr);
        // Indexes are created only after the node load succeeds; a failing load statement stops
        // before doIndex.
        executeNoTx(nodeStr);
        doIndex(node);
    }

    /**
     * 索引设定-Index
     * @param node
     */
    public void doIndex(NodeBean node){
        // The label is substituted once, and each index name is then substituted into a fresh copy
        // per loop; e.g. label Device and indexes [name] give CREATE INDEX ON : Device(name).
        String crtIdx = "CREATE INDEX ON : @nodeName(@index) ";
        crtIdx = com.wk.util.StringUtil.replace(crtIdx,"@nodeName",node.getNodeName());
        // A null index list creates no index statements.
        if(node.getIndexs()!=null){
            for (String idx : node.getIndexs()) {
                String crt = com.wk.util.StringUtil.replace(crtIdx,"@index",idx);
                logger.info("Index create [{}]",crt);
                executeNoTx(crt);
            }
        }

    }

    /**
     * 导入Rels+Static Properties
     * @param fromNodeName 起始点
     * @param toNodeName 结束点
     * @param rels
     */
    public void doRelsImport(String fromNodeName, String toNodeName, RelationBean rels){
        String relsStr = getLoadRelsStr(fromNodeName,toNodeName,rels);
        logger.info("Rels import [{}]",relsStr);
        executeNoTx(relsStr);
    }

    /**
     * 组装-Node+Static Properties 批量导入Str
     * @param node
     * @return
     */
    public String getLoadNodeStr(NodeBean node){
        Assert.assertNotEmpty(node.getProperties(),"columnName");
        Assert.assertNotEmpty(node.getCsvName(),"csvName");
        Assert.assertNotEmpty(node.getNodeName(),"nodeName");
        String cmmt = "USING PERIODIC COMMIT @COMMIT_ROW ";
        String head = "LOAD CSV WITH HEADERS FROM \"file:///@fileName\" AS row ";
        String merge = "MERGE (n:@nodeName {@props}); ";

        String props = "";
        int i= 0;
        Map<String, String> properties = node.getNpropteries();
        for (String pro : node.getProperties()) {
            // A comma goes before every property except the first.
            if(i++!=0) props+=",";
            String name = pro;
            // Each property name is used both as the node property key and as the CSV header
            // column.
            props+=pro+":"+getWrap(properties,name);
        }

        String rcmmt = com.wk.util.StringUtil.replace(cmmt,"@COMMIT_ROW",COMMIT_ROW);
        String rhead = com.wk.util.StringUtil.replace(head,"@fileName",node.getCsvName());
        String rmerge = com.wk.util.StringUtil.replace(merge,new String[]{"@nodeName","@props"},new String[]{node.getNodeName(),props});
        return rcmmt+rhead+rmerge;
    }

    private String getType(Map<String, String> properties,String pro_name) {
        if(properties!=null){
            String type = properties.get(pro_name);
            logger.debug("Proper Type = [{}]",type);
            // A null map or an unlisted property yields an empty type, which makes getWrap keep
            // the plain row value.
            return type == null ? "" : type;
        }
        return "";
    }
    private String getWrap(Map<String, String> propertie,String pro){
        String wrap = "row."+pro;
        // Type names are matched case-insensitively: float or double wrap the value in toFloat,
        // int or integer wrap it in toInt, and any other type stays a string column value.
        if(getType(propertie,pro).equalsIgnoreCase("float")
                ||getType(propertie,pro).equalsIgnoreCase("double")){
            wrap = "toFloat(row."+pro+")";
        }
        else if(getType(propertie,pro).equalsIgnoreCase("int")
                ||getType(propertie,pro).equalsIgnoreCase("INTEGER")){
            wrap = "toInt(row."+pro+")";
        }
        return  wrap;
    }

    /**
     * 组装-Rels+Static Properties 批量导入Str
     * @param rels
     * @return
     */
    public String getLoadRelsStr(String fromNodeName,String toNodeName,RelationBean rels) {
        Assert.assertNotEmpty(rels.getCsvName(),"CSVName");
        Assert.assertNotEmpty(rels.getFromId(),"fromNodeName");
        Assert.assertNotEmpty(rels.getToId(),"toNodeName");
        Assert.assertNotEmpty(rels.getRelsName(),"relsName");
        Assert.assertNotEmpty(rels.getFromId(),"fromId");
        Assert.assertNotEmpty(rels.getFromProper(),"fromProper");
        Assert.assertNotEmpty(rels.getToId(),"toId");
        Assert.assertNotEmpty(rels.getToProper(),"toProper");
        Assert.assertNotEmpty(fromNodeName,"fromNodeName");
        Assert.assertNotEmpty(toNodeName,"toNodeName");
        logger.debug("csvName =[{}]",rels.getCsvName());
        logger.debug("fromNodeName=[{}] fromId=[{}] fromProper=[{}]",fromNodeName,rels.getFromId(),rels.getFromProper());
        logger.debug("toNodeName=[{}] toId=[{}] toProper=[{}]",toNodeName,rels.getToId(),rels.getToProper());
        logger.debug("relsProperties=[{}]",rels.getProperties());
        String cmmt = "USING PERIODIC COMMIT @COMMIT_ROW ";
        String head = "LOAD CSV WITH HEADERS FROM \"file:///@fileName\" AS row ";
        // fromId and toId name the CSV columns, while fromProper and toProper name the node
        // properties that they are matched against.
        String matchStr = "MATCH (from:@fromNode {@fromRels}),(to:@toNode {@toRels}) MERGE (from)-[r:@relName {@perps}] -> (to);";


        String fromRels = "";
        List<String> fprops = rels.getFromProper();
        int i = 0;
        // fromProper is read at the same position as fromId, so it must have at least as many
        // entries; otherwise get throws IndexOutOfBoundsException. For example fromId [dev_id]
        // with fromProper [id] gives id:row.dev_id.
        for (String frel : rels.getFromId()) {
            // The column is read before i is incremented, so position 0 pairs with the first id.
            String col = fprops.get(i);
            if(i++!=0) fromRels += ",";
            fromRels+=col+":row."+frel;
        }
        String relName = rels.getRelsName();

        String toRels = "";
        List<String> tprops = rels.getToProper();
        i = 0;
        // The same positional pairing applies to toId and toProper, with i reset to 0 beforehand.
        for (String trel : rels.getToId()) {
            String col = tprops.get(i);
            if(i++!=0) toRels += ",";
            toRels+=col+":row."+trel;
        }

        i = 0;
        String perps = "";
        // Relationship properties are iterated without a null check, so the list must be non-null;
        // an empty list produces an empty {} map on the relationship.
        for (String pro : rels.getProperties()) {
            if(i++!=0) perps +=",";
            perps += pro+":row."+pro;
        }

        String rcmmt = com.wk.util.StringUtil.replace(cmmt,"@COMMIT_ROW",COMMIT_ROW);
        String rphead = com.wk.util.StringUtil.replace(head,"@fileName",rels.getCsvName());
        // e.g. nodes Device and Line with relation BELONGS and property since produce MATCH
        // (from:Device {id:row.dev_id}),(to:Line {code:row.line_id}) MERGE (from)-[r:BELONGS
        // {since:row.since}] -> (to);
        String rpmatchStr = com.wk.util.StringUtil.replace(matchStr,new String[]{"@fromNode","@fromRels","@toNode","@toRels","@relName","@perps"},new String[]{fromNodeName,fromRels,toNodeName,toRels,relName,perps});
        return rcmmt+rphead+rpmatchStr;
    }

    private void sleep(long time){
        try {
            // An interruption ends the wait early and is only printed, not rethrown.
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        // The constructor looks up data source kgbLocal and creates an executor, because
        // is_connect defaults to true.
        new Neo4jImport("kgbLocal");
        List<String> from = new ArrayList<>();
        from.add("设备名称");
        from.add("设备名称");

        List<String> to = new ArrayList<>();
        to.add("设备名称");
        to.add("设备名称");
    }
}
