/*
 * Answers two Spring messaging handlers whose replies go to /topic/greetings. One turns a Neo4j
 * Cypher result into chart graph data: nodes, links, a legend and categories. The other builds an
 * equipment recommendation from a static lookup map and a fixed fault list. getGraphData picks a
 * query with getType, loads the monthly efficiency nodes and hands both to queryGraphData2, which
 * sends each node record through addSeriesData and turns each relationship record into a Links
 * entry. Node styling comes from getColor, getSize and getFont, keyed on the node's concatenated
 * label string and on whether its id is in the static che list.
 */
package ys.manufacture.sousa.browser.ws;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.Value;
import org.neo4j.driver.v1.types.Node;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.browser.bean.GetGraphDataViewInputBean;
import ys.manufacture.sousa.browser.bean.GetGraphDataViewOutputBean;
import ys.manufacture.sousa.browser.bean.GetGraphDataWSInputBean;
import ys.manufacture.sousa.browser.bean.GetGraphDataWSOutputBean;
import ys.manufacture.sousa.browser.sbean.AIRmd;
import ys.manufacture.sousa.browser.sbean.EquEfficiency;
import ys.manufacture.sousa.browser.sbean.FaultCause;
import ys.manufacture.sousa.browser.sbean.Infos;
import ys.manufacture.sousa.browser.sbean.ItemStyle;
import ys.manufacture.sousa.browser.sbean.Label;
import ys.manufacture.sousa.browser.sbean.Legend;
import ys.manufacture.sousa.browser.sbean.LegendData;
import ys.manufacture.sousa.browser.sbean.Links;
import ys.manufacture.sousa.browser.sbean.Normal;
import ys.manufacture.sousa.browser.sbean.Series;
import ys.manufacture.sousa.browser.sbean.SeriesData;
import ys.manufacture.sousa.neo4j.bean.CypherRecordBean;
import ys.manufacture.sousa.neo4j.bean.CypherResultBean;
import ys.manufacture.sousa.neo4j.bean.ResRelBean;
import ys.manufacture.sousa.neo4j.tools.Neo4jPDMSrv;
import ys.manufacture.sousa.neo4j.tools.RecordUtil;

@Controller
public class GetGraphDataWS {
    private static final Log logger = LogFactory.getLog();
    /**
     * Set by getGraphData on every call before queryGraphData2 reads it, so the private helpers
     * depend on that call having run first.
     */
    private Neo4jPDMSrv neo4j;
    private static final String TITLE = "title";
    private static final String RISE_FALL = "rise_fall";
    private static final String INNER = "in$_";
    private static final String PK_ID = "pk$_id";
    private static final String NUMBER = "number";
    private static final String EQU_LABEL = "设备基础信息";
    private static final String EQU_LO = "设备位置";
    private static final String SP= ";";
    /**
     * Resolves to "pk$_设备位置", the location property on efficiency nodes that setEquEff matches
     * against a device node's own 设备位置 value.
     */
    private static final String SBWZ = "pk$_" + EQU_LO;
    private static final String BQXL = "本期效率";
    private static final String SQXL = "上期效率";

    /**
     * 返回图数据
     *
     * @param input
     * @return
     */
    @MessageMapping("ws_GetGraphDataWS_getGraphData")
    @SendTo("/topic/greetings")
    public GetGraphDataWSOutputBean getGraphData(GetGraphDataWSInputBean input) {
        GetGraphDataWSOutputBean output = new GetGraphDataWSOutputBean();
        // Cypher
        String cypher = "MATCH (s)-[r:`设备点检`|`设备维修`|`设备保养`|`产量`|`产线效率月度汇总`|`设备周效率`]-(e) return s,r,e limit 1000";
        // Only cypher3 and cypher4 carry placeholders (@SBMC and @ID), which getType fills by text
        // replacement.
        String cypher2 = "MATCH (s)-[r:`设备点检`|`设备维修`|`设备保养`|`产量`]-(e) where s.pk$_设备名称='高卷5#' or s.pk$_设备名称='高包5#'  return s,r,e";
        String cypher3 = "MATCH (s:`设备基础信息`)-[r]-(e) where s.pk$_设备名称='@SBMC' return s,r,e";
        String cypher4 = "MATCH (s)-[r]-(e) where id(s)=@ID  return s,r,e";
        String xl = "MATCH (n:`设备效率月汇总`) return n"; // 效率
        neo4j = (Neo4jPDMSrv) BeanTool.getBeanByClzz(Neo4jPDMSrv.class);// Neo4j服务
        // Falls back to the first query, capped at 1000 rows, when the input type is not 0, 2 or
        // 3.
        cypher = getType(input, cypher, cypher2, cypher3, cypher4);
        /**
         *  List<Record> -> 效率
         *  Series -> SeriesData -> equ_eff -> sbwz,bqxl,tqxl
         *  Legend
         */
        List<Record> rcdxl = neo4j.queryRecordByCypher(CfgTool.getEntityKGB(), xl); // 效率
        Series series = new Series();
        Legend legend = new Legend();
        // Fills series and legend in place; if the query returns null they go out with no data set
        // on them.
        queryGraphData2(series, legend, cypher, rcdxl); // -> 生成图形数据
        output.setLegend(legend);
        output.setSeries(series);
        return output;
    }
    @MessageMapping("ws_GetGraphDataWS_getAIData")
    @SendTo("/topic/greetings")
    public GetGraphDataViewOutputBean getAIData(GetGraphDataViewInputBean input) {
        GetGraphDataViewOutputBean out = new GetGraphDataViewOutputBean();
        AIRmd aiRmd = new AIRmd();
        aiRmd.setCasus("内衬纸输送");
        // An empty device name falls back to a fixed default, so the split below always has text
        // to work on.
        if(Assert.isEmpty(input.getSbmc())) {
            input.setSbmc("高卷6#");
        }
        aiRmd.setSbmc(input.getSbmc());
        // Keeps the text before the first underscore, so "高卷5#_A" becomes "高卷5#"; the lookups
        // and the shown sbmc use that name.
        String smmc = StringUtil.split(input.getSbmc(),"_")[0];
        // The lookup uses the trimmed name, so "高卷5#_A" still finds the "高卷5#" entry; an unknown
        // name leaves the three efficiency and repair fields unset.
        AIRmd src = rmd.get(smmc);
        if (src != null) {
            aiRmd.setSbxl(src.getSbxl());
            aiRmd.setWxsj(src.getWxsj());
            aiRmd.setWxpc(src.getWxpc());
        }
        aiRmd.setSbmc(smmc);
        List<FaultCause> lst = new ArrayList<>();
        FaultCause f1 = new FaultCause("张伟","吸风带破损或两根带不同步","2019/4/3");
        FaultCause f2 = new FaultCause("李娜","负压吸风堵塞","2019/4/21");
        FaultCause f3 = new FaultCause("李娜","内衬纸切刀未完全切断","2019-04-04");
        FaultCause f4 = new FaultCause("李娜","内衬纸加速辊压力不一致","2019-04-07");
        FaultCause f5 = new FaultCause("王强","输送小滑车及铰链架打坏","2019-04-09");
        // The five fault causes are fixed and do not depend on the requested device.
        lst.add(f1); lst.add(f2); lst.add(f3); lst.add(f4); lst.add(f5);
        FaultCause[] arr = new FaultCause[lst.size()];
        aiRmd.setFault(lst.toArray(arr));
        out.setAi_rmd(aiRmd);
        return out;
    }

    /**
     * @param input
     * @param cypher
     * @param cypher2
     * @param cypher3
     * @param cypher4
     * @return
     */
    private String getType(GetGraphDataWSInputBean input, String cypher, String cypher2, String cypher3, String cypher4) {
        // Type 0 selects the two-device query, 2 a search by device name, 3 a search by node id;
        // any other value keeps the default query.
        if (input.getType() == 0) {
            cypher = cypher2;
        } else if (input.getType() == 2) {
            Assert.assertNotEmpty(input.getSbmc(), "SBMC");
            cypher = cypher3;
            // 转义引号, 防止拼接进查询语句时被注入
            String sbmc = input.getSbmc().replace("\\", "\\\\").replace("'", "\\'");
            cypher = StringUtil.replace(cypher, "@SBMC", sbmc);
        } else if (input.getType() == 3) {
            Assert.assertNotEmpty(input.getId(), "ID");
            cypher = cypher4;
            // The id is inserted as a bare number, matching the unquoted id(s)=@ID comparison.
            cypher = StringUtil.replace(cypher, "@ID", String.valueOf(input.getId()));
        }
        return cypher;
    }


    /**
     * 生成图数据
     *
     * @param series
     * @param legend
     * @param cypher
     * @param rcdxl
     */
    private void queryGraphData2(Series series, Legend legend, String cypher, List<Record> rcdxl) {
        logger.debug("begin query graph data");
        CypherResultBean rst = neo4j.queryResultBeanByCypher(CfgTool.getEntityKGB(), cypher);
        if (rst == null) {
            return;
        }
        List<CypherRecordBean> lst = rst.getResult_list();
        List<Links> links = new ArrayList<>();
        List<SeriesData> seriesDatas = new ArrayList<>();
        List<String> node_labels = new ArrayList<>();
        // Records are handled in result order; a path record throws and abandons the whole
        // response, even after other records have been processed.
        lst.forEach(record -> {
            if (record.getType().equals("node")) {
                Node node = record.getNode_bean().getNode();
                // Labels are gathered before the series entry is built, so the legend covers every
                // label seen, including those of nodes later dropped as duplicates.
                addNodeLabels(node_labels, node);
                addSeriesData(node, seriesDatas, rcdxl);
            } else if (record.getType().equals("rel")) {
                ResRelBean rel = record.getRel_bean();
                Label label = new Label();
                label.setNormal(new Normal(getColor("关系", 0), rel.getType(), "true", 14));
                Links lk1 = new Links();
                lk1.setLabel(label);
                // Source and target are node ids as strings, matching the ids given to SeriesData
                // so the chart can join links to nodes.
                lk1.setSource(String.valueOf(rel.getStart_id()));
                lk1.setTarget(String.valueOf(rel.getEnd_id()));
                // The link weight is random in 0..49 on each call, so the same relationship gets a
                // different value every time.
                int i = (int) (Math.random() * 50);
                lk1.setValue(i);
                lk1.setId(rel.getId());
                links.add(lk1);
            } else if (record.getType().equals("path")) {
                throw new CorsManagerSystemErrorException("UNSPPORT_PATH_TYPE");
            }
        });
        series.setData(seriesDatas);
        series.setLinks(links);
        // The legend and categories share one list of distinct labels in first-seen order, so a
        // label's legend index equals its category index.
        legend.setNdata(getLegendData(node_labels));
        series.setCategories(getCategories(node_labels));
    }

    /**
     * 获取所有标签
     *
     * @param labels
     * @return
     */
    private List<LegendData> getLegendData(List<String> labels) {
        List<LegendData> lst = new ArrayList<>();
        labels.forEach(label -> {
            LegendData legendData = new LegendData(label, getColor(label, 0));
            lst.add(legendData);
        });
        return lst;
    }

    /**
     * 获取类比分组
     *
     * @param labels
     * @return
     */
    private List<String> getCategories(List<String> labels) {
        // Returns the same list instance, not a copy, so legend data and categories stay in step.
        return labels;
    }

    /**
     * 添加节点标签到集合对象中
     *
     * @param labels
     * @param node
     */
    private void addNodeLabels(List<String> labels, Node node) {
        List<String> nlb = new ArrayList<>();
        node.labels().forEach(nlb::add);
        nlb.forEach(n -> {
            // Skips labels already collected and the literal "node", keeping each label once.
            if (!labels.contains(n) && !n.equals("node")) {
                labels.add(n);
            }
        });
    }

    /**
     * 创建一个对象
     *
     * @return
     */
    public GetGraphDataViewOutputBean createOutput() {
        return new GetGraphDataViewOutputBean();
    }

    /**
     * @param node
     * @param des_data :所有节点数据
     * @return
     */

    private SeriesData addSeriesData(Node node, List<SeriesData> des_data, List<Record> rcdxl) {
        SeriesData fdt = new SeriesData();
        StringBuilder str = new StringBuilder();
        // Labels are joined with no separator, so a node labelled A and B gets category "AB", and
        // the style lookups below then see "AB" and fall to their default branches.
        node.labels().forEach(str::append);
        fdt.setCategory(str.toString());
        // Such a node gets no efficiency, properties or style and is not added to des_data.
        if (fdt.getCategory().equalsIgnoreCase("node")) {
            return fdt;
        }
        setEquEff(fdt, node, rcdxl);
        List<Infos> infos = new ArrayList<>();
        // 属性信息
        Map<String, String> map = RecordUtil.getProValue(node);// 属性value
        String title_value = getNodeProNameByKey(node, TITLE);
        String number = getNodeProNameByKey(node, NUMBER);
        // A number that is missing or literally "NULL" adds nothing; otherwise it is appended, so
        // title " 高卷5# " with number 3 gives the name "高卷5#:3".
        if (Assert.notEmpty(number) && !number.equalsIgnoreCase("NULL")) {
            number = ":" + number;
        } else {
            number = "";
        }
        long id = node.id();
        // Without a title the node id is used instead, e.g. id 42 and no number gives the name
        // "42".
        if (Assert.isEmpty(title_value)) {
            fdt.setName(String.valueOf(id) + number);
            fdt.setValue(TITLE);
        } else {
            fdt.setName(title_value.trim() + number);
            fdt.setValue(TITLE);
        }
        // Each property becomes a name/value pair for the node's info panel, with the pk$_ prefix
        // removed from the shown name, e.g. "pk$_设备名称" shows as "设备名称".
        map.forEach((key, val) -> {
            String nkey = key;
            if (key.startsWith("pk$_")) {
                nkey = StringUtil.replace(key, "pk$_", "");
            }
            // The skip test uses the original key, so "pk$_id" is dropped by its full name while
            // other pk$_ keys stay.
            if (!isSkip(key)) {
                Infos info = new Infos();
                info.setName(nkey);
                info.setValue(val);
                infos.add(info);
            }
        });
        fdt.setInfos(infos);
        fdt.setId(node.id());
        // Colour and font depend on the concatenated label string and on whether the node id is in
        // che.
        Normal normal = new Normal(getColor(str.toString(), id), getFont(str.toString(), id));
        ItemStyle itemStyle = new ItemStyle();
        itemStyle.setNormal(normal);
        fdt.setItemStyle(itemStyle);
        fdt.setSymbolSize(getSize(str.toString(), id));
        Normal normal2 = new Normal(getColor(str.toString(), id), getFont(str.toString(), id));
        Label label = new Label();
        label.setNormal(normal2);
        fdt.setLabel(label);
        // A node that appears in several records is styled each time but kept only once, the first
        // copy winning.
        if (isExistNode(node, des_data)) {
            return fdt;
        }
        des_data.add(fdt);
        return fdt;
    }

    /**
     * @param fdt
     * @param node
     * @param rcdxl
     */
    private void setEquEff(SeriesData fdt, Node node, List<Record> rcdxl) {
        List<String> labels = getLabels(node);
        // Only device base-information nodes get efficiency data, and only when the efficiency
        // query returned rows.
        if(!Assert.isEmpty(rcdxl) && labels.contains(EQU_LABEL)) {
            String val = getNodeProNameByKey(node,EQU_LO);
            EquEfficiency equ = new EquEfficiency();
            rcdxl.forEach(record -> {
                // Every record comes from the efficiency query, whose single column is named "n".
                Node n = record.get("n").asNode();
                Value v = n.get(SBWZ);
                // The location comparison ignores case; if several efficiency nodes match, the
                // last one's values stay, because the same EquEfficiency object is overwritten.
                if(v.asString().equalsIgnoreCase(val)) {
                   equ.setSbwz(val);
                   equ.setBqxl(n.get(BQXL).asDouble());
                   equ.setTqxl(n.get(SQXL).asDouble());
                   fdt.setEqu_eff(equ);
                }
            });
        }
    }

    /**
     * 判断key是否在列表中
     *
     * @param key
     * @param lst
     * @return
     */
    private boolean isTitle(String key, List<String> lst) {
        return lst.contains(key);
    }

    /**
     * 获取节点中某个属性的值
     *
     * @param node
     * @param key
     * @return
     */
    private String getNodeProNameByKey(Node node, String key) {
        return RecordUtil.getValueStr(node, key);
    }

    /**
     * 获得节点的标签列表
     *
     * @param node
     * @return
     */
    private List<String> getLabels(Node node) {
        List<String> lst = new ArrayList<>();
        node.labels().forEach(lst::add);
        return lst;
    }

    /**
     * 判断某个节点是否已存在
     *
     * @param node
     * @param des_data
     * @return
     */
    private boolean isExistNode(Node node, List<SeriesData> des_data) {
        long id = node.id();
        for (SeriesData s : des_data) {
            if (id == s.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param label
     * @return
     */
    private String getColor(String label, long id) {
        // Membership in che switches device base-information and inspection or production-line
        // nodes to one shared alternate colour; link labels pass "关系" with id 0.
        if (label.equals("设备基础信息")) {
            if (che.contains(id)) {
                return "#D60307";
            }
            return "#9D6AE8";
        } else if (label.equals("设备点检") || label.equals("产线归属")) {
            if (che.contains(id)) {
                return "#D60307";
            }
            return "#088CD5";
        } else if (label.equals("设备保养") || label.equals("点检")) {
            return "#08C5FE";
        } else if (label.equals("设备维修")) {
            return "#00FEFE";
        } else if (label.equals("设备效率月汇总") || label.equals("产量")) {
            return "#36A79A";
        } else if (label.equals("设备效率周汇总") || label.equals("维修")) {
            return "#48CB7C";
        } else if (label.equals("关系")) {
            return "#EEC8D8";
        } else if (label.equals("保养")) {
            return "#FF9A33";
        } else if (label.equals("故障")) {
            return "#581845";
        } else if (label.equals("机型")) {
            return "#900C3F";
        } else if (label.equals("效率")) {
            return "#340E2E";
        } else if (label.equals("故障汇总")) {
            return "#330066";
        } else if (label.equals("班组")) {
            return "#660099";
        } else if (label.equals("班组明细")) {
            return "#660066";
        } else if (label.equals("设备故障汇总明细")) {
            return "#996699";
        } else {
            return "#F5B800";
        }
    }

    private int getSize(String label, long id) {
        if (label.equals("设备基础信息")) {
            return 90;
        } else if (label.equals("设备点检") || isOneLevel(label)) {
            if (che.contains(id)) {
                return 80;
            }
            return 70;
        } else if (label.equals("设备保养")) {
            return 30;
        } else if (label.equals("设备维修")) {
            return 25;
        } else if (label.equals("设备效率月汇总")) {
            return 40;
        } else if (label.equals("设备效率周汇总")) {
            return 40;
        } else {
            return 60;
        }
    }

    /**
     * Font sizes follow the same label branches as getSize; for the che case it returns 18 instead
     * of 20.
     */
    private int getFont(String label, long id) {
        if (label.equals("设备基础信息")) {
            return 25;
        } else if (label.equals("设备点检") || isOneLevel(label)) {
            if (che.contains(id)) {
                return 18;
            }
            return 20;
        } else if (label.equals("设备保养")) {
            return 16;
        } else if (label.equals("设备维修")) {
            return 16;
        } else if (label.equals("设备效率月汇总")) {
            return 12;
        } else if (label.equals("设备效率周汇总")) {
            return 12;
        } else {
            return 12;
        }
    }

    /**
     * Lists the labels drawn as first-level nodes around a device; both getSize and getFont
     * consult it.
     */
    private boolean isOneLevel(String label) {
        return label.equals("班组") || label.equals("点检") ||
                label.equals("故障") || label.equals("维修") ||
                label.equals("机型") || label.equals("效率") ||
                label.equals("产量") || label.equals("产线归属") ||
                label.equals("保养") || label.equals("故障汇总") ||
                label.equals("设备故障汇总明细");
    }

    /**
     * Hides the title, pk$_id and rise_fall properties, ignoring case, and any property whose key
     * starts with in$_.
     */
    private boolean isSkip(String pro) {
        return (pro.equalsIgnoreCase(TITLE) || pro.equalsIgnoreCase(PK_ID) || pro.equalsIgnoreCase(RISE_FALL) || pro.startsWith(INNER));
    }

    /**
     * Read by getColor, getSize and getFont to give listed node ids a distinct colour and size.
     */
    static final List<Long> che = new ArrayList<>();
    /**
     * Keyed by device name with the underscore suffix removed; getAIData copies fields out of the
     * entry rather than returning the shared object.
     */
    static final Map<String, AIRmd> rmd = new HashMap<>();
    static {
        AIRmd aiRmd = new AIRmd();
        AIRmd aiRmd2 = new AIRmd();
        aiRmd.setSbxl("73.44%");
        aiRmd.setWxpc("5(次)");
        aiRmd.setWxsj("480(分钟)");
        // These setters overwrite the three values set just above, so the entry carries 75.44%,
        // 2(次) and 260(分钟).
        aiRmd.setSbxl("75.44%");
        aiRmd.setWxpc("2(次)");
        aiRmd.setWxsj("260(分钟)");
        // All four device names map to the same AIRmd instance, so they all report identical
        // figures.
        rmd.put("高卷5#", aiRmd);
        rmd.put("高包5#", aiRmd);
        rmd.put("硬卷5#", aiRmd);
        rmd.put("硬包5#", aiRmd);
    }
}
