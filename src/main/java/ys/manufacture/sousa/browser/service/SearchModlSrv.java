/*
 * Serves search keys and their cypher queries through two static caches shared by every instance.
 * algo_cache maps a key to its algorithm records, and hkey_cache_list holds host-key entries under
 * the search key and its pinyin key. Host-key lookups try the cache, then the database, and on a
 * total miss query the neo4j graph, store new rows and fill the cache. Click counts rise both in
 * cached entries and in the database. Every access to hkey_cache_list synchronizes on the list
 * itself.
 */
package ys.manufacture.sousa.browser.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.JaDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.browser.dao.SaSearchAlgoDaoService;
import ys.manufacture.sousa.browser.dao.SaSearchHostDaoService;
import ys.manufacture.sousa.browser.enu.ACTIV_COL;
import ys.manufacture.sousa.browser.enu.HOST_TYPE;
import ys.manufacture.sousa.browser.info.SaSearchAlgoInfo;
import ys.manufacture.sousa.browser.info.SaSearchHostInfo;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.neo4j.bean.CypherResultBean;
import ys.manufacture.sousa.neo4j.execute.CypherExecutor;
import ys.manufacture.sousa.neo4j.execute.CypherExecutorFactory;
import ys.manufacture.sousa.neo4j.tools.Neo4jPDMSrv;

public class SearchModlSrv {
    private final static Log logger = LogFactory.getLog();
    /**
     * ConcurrentHashMap lets gets and puts run without an outside lock.
     */
    private static final Map<String, List<SaSearchAlgoInfo>> algo_cache
            = new ConcurrentHashMap<String, List<SaSearchAlgoInfo>>();
    /**
     * An ArrayList gives no thread safety of its own, so every read and write here runs under
     * synchronized(hkey_cache_list).
     */
    private static final List<SearchHostKeyBean> hkey_cache_list = new ArrayList<>();

    @Inject
    private SaNodeDaoService nodeSrv;
    @Inject
    private SaSearchAlgoDaoService searchSrv;
    @Inject
    private GenNoService genNoSrv;
    @Inject
    private CommonService cmsvc;
    @Inject
    private SearchEvaluateModlSrv evaSrv;
    @Inject
    private SaSearchHostDaoService hkeySvc;
    @Inject
    private Neo4jPDMSrv neo4jPDMSrv;
    private static final int MAX_HOST_NUM = 200;

    public void clearCache() {
        // Holding the list lock keeps any lookup or count update from iterating it while it is
        // emptied.
        synchronized (hkey_cache_list) {
            algo_cache.clear();
            hkey_cache_list.clear();
            logger.debug("clear cache");
        }
    }

    /**
     * 降低host_key热度
     * @param key
     * @param algo_no
     */
    public void hostAlgoReduce(String key, String algo_no) {
        // Passes "-" as the direction marker; hostAlgoPlus passes "+" for the same record.
        searchSrv.updateHostKeyAlgo(key, algo_no, "-");
    }

    /**
     * 算法命中率升高
     * @param key
     * @param algo_no
     */
    public void hostAlgoPlus(String key, String algo_no) {
        searchSrv.updateHostKeyAlgo(key, algo_no, "+");
        // A hit also counts as a click on the key, so its count rises in the cache and in the
        // database.
        hostKeyClickNumPlus(key);
    }

    /**
     * 关键字热度+1
     * @param key
     * @return
     */
    public int hostKeyClickNumPlus(String key) {
        // The cache is updated first; the returned int comes only from the database update.
        updateCacheHostClickNum(key);
        return hkeySvc.updateSaSearchHost(key);
    }

    /**
     * 获取短关键字匹配的前20个host
     *
     * @param like_key
     * @return
     */
    public List<SaSearchHostInfo> getHostKeyInfoBeyShortKey(String like_key) {
        logger.debug("--beging get host key --");
        if (Assert.isEmpty(like_key)) {
            // Returns null rather than an empty list, so callers must check for null.
            return null;
        }
        // The cache lookup returns an empty list when nothing matches, never null.
        List<SaSearchHostInfo> lst = getHostKeyInfoFromCache(like_key);
        logger.debug("get host key from algo_cache [{}]", like_key);
        if (Assert.isEmpty(lst)) {
            // Database hits are returned but not cached; only rows built from the graph enter the
            // cache.
            lst = hkeySvc.queryKeyList(like_key);
            //db miss it
            if (Assert.isEmpty(lst)) {
                logger.debug("get host from db miss key [{}]", like_key);
                logger.debug("get graph db [{}]", like_key);
                // Gives null when the graph returns no labels, and that null goes back to the
                // caller.
                lst = insertNewHostKey(like_key);
                if (!Assert.isEmpty(lst)) {
                    for (SaSearchHostInfo info : lst) {
                        addHostKeyInCache(info);
                    }
                }
            }
        }
        logger.debug("--end get host key --");
        return lst;
    }

    /**
     * 根据关键字和对应的node_name获取查询的cypher语句
     * @param key
     * @param node_name
     * @return List<SaSearchAlgoInfo>
     */
    public List<SaSearchAlgoInfo> getNodeSearchCypherByKey(String key, String node_name) {
        // Throws when key is empty; node_name may be empty and then selects a global search.
        Assert.assertNotEmpty(key,"KEY");
        logger.debug("search key = [{}] -- node_name=[{}]", key, node_name);
        // A key with no map entry yields null here.
        List<SaSearchAlgoInfo> lst = getSearchCypherByFromCache(key);
        logger.debug("get algo cypher from algo_cache [{}]", key);
        if (Assert.isEmpty(lst)) {
            lst = searchSrv.queryInfoByKey(key);
            if (Assert.isEmpty(lst)) {
                // The new record is stored in the database but not cached, so the next call reads
                // it from the database and caches it then.
                lst.add(insertAlgo(node_name, key));
            } else {
                // Only non-empty database results are cached.
                algo_cache.put(key, lst);
            }
        }
        return lst;
    }

    public String getShortestCypher(String from_node_name, String from_searh_key,
                                    String to_node_name, String to_search_key, String level) {
        Assert.assertNotEmpty(from_node_name,"frome_node_name");
        Assert.assertNotEmpty(to_node_name,"to_node_name");
        logger.debug("froem search key =[{}]--from search key=[{}] ", from_node_name, from_searh_key);
        logger.debug("to node name=[{}] to search key=[{}]", to_node_name, to_search_key);
        String _level = level;
        // An empty level becomes "3"; any other string is passed on unchecked.
        if (Assert.isEmpty(level)) {
            _level = "3";
        }
        return neo4jPDMSrv.getShortestCypher(from_node_name,from_searh_key,to_node_name,to_search_key,_level);
    }

    /**
     * 获取过滤的cypher语句
     *
     * @param node_name List<String>为多个节点名称列表，可用来过滤多个不同label
     * @param rel_name  List<String>为多个关系名称列表
     * @return
     */
    public String getNodeRelFilterCypher(List<String> node_name, List<String> rel_name) {
        logger.debug("node_name=[{}]--rel_name=[{}]",node_name, rel_name);
        // Exactly one of the two lists must be non-empty; both empty or both given throws.
        if (Assert.isEmpty(node_name) && !Assert.isEmpty(rel_name)) {
            return neo4jPDMSrv.getRelPilterCypher(rel_name);
        } else if (!Assert.isEmpty(node_name) && Assert.isEmpty(rel_name)) {
            return neo4jPDMSrv.getNodeFilterCypher(node_name);
        } else {
            throw new CorsManagerSystemErrorException("不支持节点和关系同时查询");
        }
    }

    /**
     * @param node_name       需要匹配的node_name列表，与search_key_list一一对应
     * @param search_key_list 需要匹配的search_key列表
     * @return
     */
    public String getRelationsAnalysisCypher(List<String> node_name, List<String> search_key_list) {
        // Only node_name is checked; search_key_list is passed on as is.
        Assert.assertNotEmpty(node_name,"node_name");
        logger.debug("node_name=[{}]",node_name);
        logger.debug("search_key_list=[{}]", search_key_list);
        return neo4jPDMSrv.getNodesSearchCypher(node_name,search_key_list);
    }

    public String getRelCypher(List<String> rel_name) {
        return neo4jPDMSrv.getRelCypher(rel_name);
    }

    /**
     * 将host key 加入到Cache
     *
     * @param info
     */
    private void addHostKeyInCache(SaSearchHostInfo info) {
        logger.debug("add cache = [{}]", info.getSearch_key());
        // getHostKeyInfoFromCache takes this same lock again, which works because Java monitors
        // are reentrant.
        synchronized (hkey_cache_list) {
            // Skips the add when any cached key contains this search key; e.g. with "abc" cached,
            // adding "ab" does nothing.
            if (Assert.isEmpty(getHostKeyInfoFromCache(info.getSearch_key()))) {
                SearchHostKeyBean hkey_bean = new SearchHostKeyBean();
                SearchHostKeyBean py_bean = new SearchHostKeyBean();
                hkey_bean.setKey(info.getSearch_key());
                hkey_bean.setInfo(info);
                py_bean.setKey(info.getPinyin_key());
                py_bean.setInfo(info);
                hkey_cache_list.add(hkey_bean);
                // The pinyin entry is added only when it differs from the search key; newHostInfo
                // sets both to the same value, so rows built here get one entry.
                if (!hkey_bean.getKey().equals(py_bean.getKey())) {
                    logger.debug("add cache search key = [{}]--pinyin = [{}]", info.getPinyin_key(),info.getSearch_key());
                    hkey_cache_list.add(py_bean);
                }
            }
        }
    }


    /**
     * 从neo4j数据库中获取数据，并入库
     *
     * @param key
     * @return
     */
    private List<SaSearchHostInfo> insertNewHostKey(String key) {
        List<SaSearchHostInfo> records = null;
        // Runs a global search for the key on the graph named by CfgTool.getEntityKGB; each
        // returned label becomes one new host row.
        CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());
        CypherResultBean out = cyhterext.cypherQuery(neo4jPDMSrv.getGlobalSearchCypher(key));
        if (out != null && !Assert.isEmpty(out.getLables())) {
            records = new ArrayList<>();
            for (String label : out.getLables()) {
                SaSearchHostInfo info = newHostInfo(key);
                info.setHost_node_name(label);
                records.add(info);
            }
            // Rechecks the database under this instance's lock before inserting, so two calls on
            // the same service object do not both insert the key.
            synchronized (this) {
                if (Assert.isEmpty(hkeySvc.queryKeyList(key)))
                    hkeySvc.insertInfo(records);

            }
        }
        // null when the graph returns nothing or no labels.
        return records;
    }

    /**
     * A new row starts with host_num 1, last used now, type ENTITY and the pinyin key equal to the
     * search key; its number is generated from the current date value.
     */
    private SaSearchHostInfo newHostInfo(String key) {
        SaSearchHostInfo info = new SaSearchHostInfo();
        info.setHost_num(1L);
        JaDateTime tm = cmsvc.getCurrentDateTime();
        info.setLast_time(tm);
        info.setSearch_key(key);
        info.setPinyin_key(key);
        info.setHost_type(HOST_TYPE.ENTITY);
        info.setHost_no(genNoSrv.getHostKeyNo(tm.jaDateValue()));
        return info;
    }


    /**
     * Builds a global search when node_name is empty, else a search on that one node and key; the
     * hit rate starts at evaSrv.getRate(), which is 0.101.
     */
    private SaSearchAlgoInfo insertAlgo(String node_name, String key) {
        JaDateTime time = cmsvc.getCurrentDateTime();
        SaSearchAlgoInfo info = new SaSearchAlgoInfo();
        info.setAlgo_no(genNoSrv.getAlgono(time.jaDateValue()));
        info.setActiv_col(ACTIV_COL.LRRELEVANT);
        String cypher = "";
        if (Assert.isEmpty(node_name)) {
            cypher = neo4jPDMSrv.getGlobalSearchCypher(key);
        }
        else {
            List<String> node_list = new ArrayList<>();
            List<String> key_list = new ArrayList<>();
            node_list.add(node_name);
            key_list.add(key);
            cypher = neo4jPDMSrv.getNodesSearchCypher(node_list, key_list);
        }
        logger.debug("algo cypher db miss create key [{}] -- node_name=[{}]--cypher[{}]",
                key,node_name, cypher);
        info.setAlgo_text(cypher);
        info.setHit_rate(evaSrv.getRate());
        info.setLast_time(time);
        info.setValid_search(1L);
        info.setSearch_key(key);
        searchSrv.insertInfo(info);
        return info;
    }

    /**
     * A cached key matches when it contains like_key; e.g. "ab" matches "abc" and "xab". Stops
     * after 20 matches, and an info held under both its keys can appear twice.
     */
    private List<SaSearchHostInfo> getHostKeyInfoFromCache(String like_key) {
        List<SaSearchHostInfo> host_list = new ArrayList<>();
        int max_host = 20;
        int c = 0;
        synchronized (hkey_cache_list) {
            for (SearchHostKeyBean b : hkey_cache_list) {
                String skey = b.getKey();
                if (Assert.isEmpty(skey) == false && skey.contains(like_key)) {
                    host_list.add(b.getInfo());
                    if (++c >= max_host)
                        break;
                }
            }
        }
        return host_list;
    }

    /**
     * Adds one to host_num of each entry whose key contains the given key; an info shared by a
     * search-key and a pinyin entry rises once per matching entry.
     */
    private void updateCacheHostClickNum(String key) {
        synchronized (hkey_cache_list) {
            for (SearchHostKeyBean b : hkey_cache_list) {
                String skey = b.getKey();
                long num = b.getInfo().getHost_num();
                int c = 0;
                if (Assert.isEmpty(skey) == false && skey.contains(key)) {
                    b.getInfo().setHost_num(num + 1L);
                    if (c++>1)
                        break;
                }
            }
        }
    }

    private List<SaSearchAlgoInfo> getSearchCypherByFromCache(String key) {
        // null when the key was never cached or after clearCache.
        return algo_cache.get(key);
    }
}
