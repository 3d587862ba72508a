/*
 * Answers a WebSocket message by loading the neighbourhood of one graph node from Neo4j and
 * turning it into chart data. getGraphDataById builds a Cypher query from the input id and also
 * loads every record of the monthly efficiency label. It passes both to queryGraphData2, which
 * sorts the result records into node entries (addSeriesData) and link entries and collects the
 * distinct labels for the legend and categories. addSeriesData styles each node through getColor,
 * getSize and getFont, keyed by its joined label string and by whether its id is in the static che
 * list. Only the links reach the reply.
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
import ys.manufacture.sousa.browser.bean.GetGraphDataViewOutputBean;
import ys.manufacture.sousa.browser.bean.GetGraphDataWSInputBean;
import ys.manufacture.sousa.browser.bean.GetGraphDataWSOutputBean;
import ys.manufacture.sousa.browser.bean.GetGraphDataWSOutputBeanOfWLh;
import ys.manufacture.sousa.browser.sbean.AIRmd;
import ys.manufacture.sousa.browser.sbean.EquEfficiency;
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
public class GetGraphDataWSOfWLH {


	private static final Log logger = LogFactory.getLog();

	private static final String TITLE = "title"; 
	private static final String RISE_FALL = "rise_fall";
	/**
	 * Property key prefix; isSkip hides any property whose key starts with it, and the match is
	 * case-sensitive.
	 */
	private static final String INNER = "in$_"; 
	private static final String PK_ID = "pk$_id"; 
	private static final String NUMBER = "number"; 

	private static final String EQU_LABEL = "设备基础信息"; 
	private static final String EQU_LO = "设备位置"; 
	private static final String SP = ";"; 

	/**
	 * Equals "pk$_" followed by the EQU_LO text; setEquEff reads this key on efficiency nodes to
	 * match them against a device node's EQU_LO property.
	 */
	private static final String SBWZ = "pk$_"+"设备位置"; 
	private static final String BQXL = "本期效率"; 
	private static final String SQXL = "上期效率"; 

	@MessageMapping("ws_GetGraphDataWSOfWLH_getGraphData")
    @SendTo("/topic/greetings")
	public GetGraphDataWSOutputBeanOfWLh getGraphDataById(
			GetGraphDataWSInputBean input)
			 {
		
		
		// Collects legend and series so the links can be read back from it; only those links are
		// copied into the returned bean.
		GetGraphDataWSOutputBean output = new GetGraphDataWSOutputBean();
		
		
		// Matches relations in either direction around the node whose internal id equals
		// input.getId(), capped at 10 rows of s, r, e.
		String cypher = "MATCH (s)-[r]-(e) where id(s)="
				+ input.getId() + "  return s,r,e limit 10";
		
		// Every node with this label is loaded once per request and passed down, so setEquEff
		// scans the whole list for each device node.
		String xl = "MATCH (n:`设备效率月汇总`) return n";
//1. 连接数据库
		Neo4jPDMSrv neo4j = (Neo4jPDMSrv) BeanTool
				.getBeanByClzz(Neo4jPDMSrv.class);

		List<Record> rcdxl = neo4j.queryRecordByCypher(CfgTool.getEntityKGB(),xl);
// 2. 处理所有的节点(包括Node,Rel)
		Series series = new Series();
		Legend legend = new Legend();
		
		// Fills series and legend in place; if the query finds nothing they stay as created here.
		queryGraphData2(series, legend, cypher,rcdxl);
		
		output.setLegend(legend);
		output.setSeries(series);
		
		List<Links> links = output.getSeries().getLinks();
		GetGraphDataWSOutputBeanOfWLh  beanOfWLh = new GetGraphDataWSOutputBeanOfWLh();
		beanOfWLh.setLinks(links);
		
		
		return beanOfWLh;
	}

	private String getType(GetGraphDataWSInputBean input, String cypher,
			String cypher2, String cypher3, String cypher4) {

		if (input.getType() == 0) {
			cypher = cypher2;
		} else if (input.getType() == 2) {// 查询搜索--设备名称
			Assert.assertNotEmpty(input.getSbmc(), "SBMC"); 
			cypher = cypher3;
			cypher = StringUtil.replace(cypher, "@SBMC", input.getSbmc());
		} else if (input.getType() == 3) {// 查询扩展--节点ID
			Assert.assertNotEmpty(input.getId(), "ID"); 
			cypher = cypher4;
			cypher = StringUtil.replace(cypher, "@ID",
					String.valueOf(input.getId()));
		}

		return cypher;
	}

	private void queryGraphData2(Series series, Legend legend, String cypher,List<Record> rcdxl) {

		logger.debug("begin query graph data"); 
		Neo4jPDMSrv neo4j = (Neo4jPDMSrv) BeanTool
				.getBeanByClzz(Neo4jPDMSrv.class);

		CypherResultBean rst = neo4j.queryResultBeanByCypher(CfgTool.getEntityKGB(),
				cypher);

		// A null result returns at once, leaving series data, links, legend and categories unset.
		if (rst == null) {// 不存在
			return;
		}

		// 获得record列表
		List<CypherRecordBean> lst = rst.getResult_list();

		List<Links> links = new ArrayList<Links>();
		List<SeriesData> seriesDatas = new ArrayList<SeriesData>();

		List<String> node_labels = new ArrayList<String>();

		// 遍历lst
		lst.forEach(record -> {
			// Each record is a node, a rel or a path; any other type is skipped without effect.
			if (record.getType().equals("node")) {// Node类型
				Node node = record.getNode_bean().getNode();
				addNodeLabels(node_labels, node);
				addSeriesData(node, seriesDatas,rcdxl);// 添加对应的点
			} else if (record.getType().equals("rel")) {// Rel类型
				ResRelBean rel = record.getRel_bean();

				Label label = new Label();
				// Every link label uses the same colour, taken from the relation entry in getColor
				// with id 0, and shows the relation type at size 14.
				Normal normal0 = new Normal(getColor("关系", 0L), rel.getType(), "true", 14);
				label.setNormal(normal0);

				Links lk1 = new Links();
				lk1.setLabel(label);
				lk1.setSource(String.valueOf(rel.getStart_id()));
				lk1.setTarget(String.valueOf(rel.getEnd_id()));
				// Math.random() is below 1, so the cast gives a whole number from 0 to 49.
				int i = (int)(Math.random() * 50);
				lk1.setValue(i);
				lk1.setId(rel.getId());
				links.add(lk1);
			} else if (record.getType().equals("path")) {// Path类型
				// 目前不支持
				throw new CorsManagerSystemErrorException("UNSPPORT_PATH_TYPE");
			}
		});

		

		
		series.setData(seriesDatas);
		series.setLinks(links);

		// Legend entries and categories come from the same label list, in first-seen order, so
		// legend index and category index stay aligned.
		legend.setNdata(getLegendData(node_labels));

		
		// Returns the same list instance, not a copy.
		series.setCategories(getCategories(node_labels));
	}

	private List<LegendData> getLegendData(List<String> labels) {
		List<LegendData> lst = new ArrayList<LegendData>();

		labels.forEach(label -> {
			LegendData legendData = new LegendData(label, getColor(label, 0L));
			lst.add(legendData);
		});

		return lst;
	}

	private List<String> getCategories(List<String> labels) {

		return labels;
	}

	private void addNodeLabels(List<String> labels, Node node) {

		// node.labels() is an Iterable, so it is copied into a list first to allow the checks
		// below.
		List<String> nlb = new ArrayList<String>();
		node.labels().forEach(nlb::add);

		nlb.forEach(n -> {
			// Keeps labels unique and drops the literal label "node"; for example, a list holding
			// A plus a node labelled A and B becomes A, B.
			if (!labels.contains(n) && (!n.equals("node"))) {
				labels.add(n);
			}
		});
	}

	/** 创建output
	 * @return
	 */
	public GetGraphDataViewOutputBean createOutput() {
		return new GetGraphDataViewOutputBean();
	}


	private SeriesData addSeriesData(Node node, List<SeriesData> des_data,List<Record> rcdxl) {

		SeriesData fdt = new SeriesData();

		StringBuilder str = new StringBuilder();

		// Labels are joined with no separator, so a node labelled X and Y gets category "XY",
		// which matches no case in getColor, getSize or getFont and takes their defaults.
		node.labels().forEach(str::append);

		fdt.setCategory(str.toString());

		// A node whose joined labels equal "node", in any case, is returned without data and is
		// never added to des_data.
		if (fdt.getCategory().equalsIgnoreCase("node")) {
			return fdt;
		}

		setEquEff(fdt, node,rcdxl);

		
		List<Infos> infos = new ArrayList<Infos>();

		Map<String, String> map = RecordUtil.getProValue(node);

		
		String title_value = getNodeProNameByKey(node, TITLE);
		String number = getNodeProNameByKey(node, NUMBER);
		
		// A present number other than the text NULL becomes a suffix; for example, "7" turns into
		// ":7", while an empty value or "null" gives no suffix.
		if(Assert.notEmpty(number) && (!number.equalsIgnoreCase("NULL"))) {
			number = ":"+number;
		}
		else {
			number = "";
		}
		long id = node.id();
		// The name falls back to the node id, so id 42 with number 7 and no title is shown as
		// "42:7"; either way the value is the TITLE constant.
		if (Assert.isEmpty(title_value)) {
			fdt.setName(String.valueOf(id)+number);
			fdt.setValue(TITLE);
		} else {
			fdt.setName(title_value.trim()+number);
			fdt.setValue(TITLE);
		}
		

		
		map.forEach((key, val) -> {
			
			String nkey = key;
			
			// The pk$_ prefix is removed only for display; isSkip still tests the original key,
			// which is how pk$_id is hidden.
			if(key.startsWith("pk$_")) {
				nkey = StringUtil.replace(key, "pk$_", "");
			}
			if (!isSkip(key)) {
				Infos info = new Infos();
				info.setName(nkey);
				info.setValue(val);
				infos.add(info);
			}

		});

	
		fdt.setInfos(infos);
		fdt.setId(node.id());
		Normal normal = new Normal(getColor(str.toString(), id), getFont(str.toString(), id));
		ItemStyle itemStyle = new ItemStyle();
		itemStyle.setNormal(normal);
		fdt.setItemStyle(itemStyle);

		fdt.setSymbolSize(getSize(str.toString(), id));

		Normal normal2 = new Normal(getColor(str.toString(), id), getFont(str.toString(), id));
		Label label = new Label();
		label.setNormal(normal2);
		fdt.setLabel(label);
		

		
		// The entry is fully built before this check, so a repeated node id is returned but not
		// added twice.
		if (isExistNode(node, des_data)) {
			return fdt;
		}

		des_data.add(fdt);

		return fdt;

	}


	private void setEquEff(SeriesData fdt, Node node, List<Record> rcdxl) {
		
		List<String> labels = getLabels(node);
		// Nothing is attached when no efficiency records were loaded or the node lacks the
		// EQU_LABEL label.
		if(Assert.isEmpty(rcdxl)) {
			return ;
		}
		if(labels.contains(EQU_LABEL)) {
			String val = getNodeProNameByKey(node,EQU_LO);
			EquEfficiency equ = new EquEfficiency();
			rcdxl.forEach(record ->{	
				Node n = record.get("n").asNode();
				
				Value v =   n.get(SBWZ);
				// Each matching record overwrites the values in the one shared EquEfficiency
				// object, so when several records match, the last one's current and previous
				// efficiency win.
				if(v.asString().equalsIgnoreCase(val)) {
					equ.setSbwz(val);
					equ.setBqxl(Double.valueOf(n.get(BQXL).asDouble()));
					equ.setTqxl(Double.valueOf(n.get(SQXL).asDouble()));
					fdt.setEqu_eff(equ);
				}
			});
		}
		
	
	}

	private boolean isTitle(String key, List<String> lst) {
		return lst.contains(key);
	}

	private String getNodeProNameByKey(Node node, String key) {
		return RecordUtil.getValueStr(node, key);
	}

	private List<String> getLabels(Node node) {
		List<String> lst = new ArrayList<String>();
		node.labels().forEach(lst::add);
		return lst;
	}

	private boolean isExistNode(Node node, List<SeriesData> des_data) {
		long id = node.id();
		for (SeriesData s : des_data) {
			if (id == s.getId()) {
				return true;
			}
		}

		return false;
	}

	private String getColor(String label, long id) {

		if (label.equals("设备基础信息")) {
			// Ids found in che take the alternate colour only for these first two label groups;
			// other labels ignore the id.
			if (che.contains(id)) {
				return "#D60307";
			}
			return "#9D6AE8";
		}

		else if (label.equals("设备点检") || label.equals("产线归属")) {
			if (che.contains(id)) {
				return "#D60307";
			}
			return "#088CD5";
		}

		else if (label.equals("设备保养") || label.equals("点检")) {
			return "#08C5FE";
		}
		
		else if (label.equals("设备维修")) {
			return "#00FEFE";
		}
		
		else if (label.equals("设备效率月汇总") || label.equals("产量")) {
			return "#36A79A";
		}
		
		else if (label.equals("设备效率周汇总") || label.equals("维修")) {
			return "#48CB7C";
		}
		
		else if (label.equals("关系")) {
			return "#EEC8D8";
		}
		else if(label.equals("保养")){
			return "#FF9A33";
		}else if(label.equals("故障")){
			return "#581845";
		}else if(label.equals("机型"))
		{
			return "#900C3F";
		}
		else if(label.equals("效率"))
        {
			return "#340E2E";
        }else if(label.equals("故障汇总")){
			return "#330066";
			
        }else if(label.equals("班组")){
			return "#660099";
        }else if(label.equals("班组明细")){
			return "#660066";
        }else if(label.equals("设备故障汇总明细")){
			return "#996699";
        }
		
		// Any label not listed, including joined multi-label categories, gets this default colour.
		return "#F5B800";

	}

	private int getSize(String label, long id) {

		// Checked first, so this label gets 90 whatever the id.
		if (label.equals("设备基础信息")) {
			return 90;
		}
		/** 一级*/
		else if (label.equals("设备点检") || isOneLevel(label)) {
			// Within the one-level group an id in che gets 80 instead of 70.
			if (che.contains(id)) {
				return 80;
			}
			return 70;
		}
		else if (label.equals("设备保养")) {
			return 30;
		}
		else if (label.equals("设备维修")) {
			return 25;
		}
		else if (label.equals("设备效率月汇总")) {
			return 40;
		}
		else if (label.equals("设备效率周汇总")) {
			return 40;
		}
		
		

		return 60;

	}
	
	private int getFont(String label, long id) {

		if (label.equals("设备基础信息")) {
			return 25;
		}
		
		else if (label.equals("设备点检") || isOneLevel(label)) {
			// Here an id in che gives a smaller font, 18 instead of 20.
			if (che.contains(id)) {
				return 18;
			}
			return 20;
		}
		
		else if (label.equals("设备保养")) {
			return 16;
		}
		else if (label.equals("设备维修")) {
			return 16;
		}
		else if (label.equals("设备效率月汇总")) {
			return 12;
		}
		else if (label.equals("设备效率周汇总")) {
			return 12;
		}
		

		return 12;

	}

	private boolean isOneLevel(String label) {
		// Matches whole label strings exactly and case-sensitively, as getSize and getFont pass
		// them.
		return label.equals("班组") || label.equals("点检")
				|| label.equals("故障") || label.equals("维修")
				|| label.equals("机型") || label.equals("效率")
				|| label.equals("产量") || label.equals("产线归属")
				|| label.equals("保养") || label.equals("故障汇总")
				|| label.equals("设备故障汇总明细");
	}

	private boolean isSkip(String pro) {
		// title, pk$_id and rise_fall are matched ignoring case.
		return pro.equalsIgnoreCase(TITLE) || pro.equalsIgnoreCase(PK_ID) || pro.equalsIgnoreCase(RISE_FALL) || pro.startsWith(INNER);
	}

	/**
	 * Ids listed here change colour, size and font in getColor, getSize and getFont.
	 */
	final static List<Long> che = new ArrayList<Long>();

	final static Map<String,AIRmd> rmd = new HashMap<String,AIRmd>();
	static {
		
		AIRmd aiRmd = new AIRmd();
		aiRmd = new AIRmd();
		aiRmd.setSbxl("73.44%"); //$NON-NLS-1$
		aiRmd.setWxpc("5(次)"); //$NON-NLS-1$
		aiRmd.setWxsj("480(分钟)"); //$NON-NLS-1$
		
		
		// These calls replace the values set just above, so the stored record holds 75.44%, 2(次)
		// and 260(分钟).
		aiRmd.setSbxl("75.44%"); //$NON-NLS-1$
		aiRmd.setWxpc("2(次)"); //$NON-NLS-1$
		aiRmd.setWxsj("260(分钟)"); //$NON-NLS-1$
		
		
		// All four keys refer to the same AIRmd instance, so a change through one key is seen
		// through every key.
		rmd.put("高卷5#", aiRmd); //$NON-NLS-1$
		rmd.put("高包5#", aiRmd); //$NON-NLS-1$
		rmd.put("硬卷5#", aiRmd); //$NON-NLS-1$
		rmd.put("硬包5#", aiRmd); //$NON-NLS-1$
		
		
		
	}
}
