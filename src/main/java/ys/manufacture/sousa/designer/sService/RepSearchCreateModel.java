/*
 * Writes a report instance into the knowledge graph as part of a time tree and a category tree.
 * repNodeCreate picks daily, monthly or yearly handling from report_kind. Each handler derives
 * period labels from the creation time, MERGEs the period nodes, the 报表 root and the report-type
 * node, then the report node, and links them with 属于 edges. Every statement runs separately
 * through a CypherExecutor for the configured entity graph. Each edge step MATCHes nodes merged
 * earlier in the same call, so a node merge must stay ahead of the edges that use it. User text
 * passes through label() and lit() before it enters a statement.
 */
package ys.manufacture.sousa.designer.sService;

import java.time.LocalDate;

import org.springframework.stereotype.Service;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.sousa.intelligent.dao.BiRepCateDaoService;
import ys.manufacture.sousa.intelligent.info.BiRepCateInfo;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.neo4j.execute.CypherExecutor;
import ys.manufacture.sousa.neo4j.execute.CypherExecutorFactory;

@Service
public class RepSearchCreateModel {

	/**
	 * 生成谱系
	 */
	public void repNodeCreate(BiRepInstanceInfo bri){
		// Codes other than "1", "3" and "5", and a null kind, fall through and write nothing;
		// putting the constant first keeps a null kind from throwing.
		String report_kind=bri.getReport_kind();
		if("1".equals(report_kind)){//日报
			this.createRepDay(bri);
		}else if("3".equals(report_kind)){//月报
			this.createRepMonth(bri);
		}else if("5".equals(report_kind)){//年报
			this.createRepYear(bri);
		}
	}


	private void createRepDay(BiRepInstanceInfo bri){
		// The day node is the day before creation, so 2031-08-01 gives 2031年, 07月 and 31日.
		// Parsing drops the day's leading zero, so "08" gives 8日, while month keeps its text.
		String date = LocalDate.parse(bri.getCrt_time().toDateString()).minusDays(1).toString();
		String []data = date.split("-");
		String year = data[0]+"年";
		// The month keeps its leading zero here, so a daily report's month node is labelled 07月,
		// not the 7月 that createRepMonth builds.
		String month = data[1]+"月";
		Integer day = Integer.parseInt(data[2]);//日
		String dayy = day+"日";

		String rep_name = bri.getReport_name();//图表实例名称
		String rep_type_name = this.change(bri.getReport_type_no());//图表种类名称

		String day_name=dayy;//日节点名称
		//图表的父节点为年月日
		String month_name=month;//月节点名称
		String year_name=year;//年节点名称

		// The executor is fetched on each call for the graph named by CfgTool.getEntityKGB().
		CypherExecutor cyhterext=CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());

		// The day node is keyed by year and month as well as its label, so the 31日 of July and of
		// August stay separate nodes that share one label. Date parts are digits and go in
		// unescaped.
		String cypherDay="merge (day:`"+dayy+"`{node_name:'"+day_name+"',year:'"+
		year+"',month:'"+month+"',day:'"+dayy+"'})";
		cyhterext.exeStmtNotOpenTx(cypherDay);

       String cypherMonth="merge (month:`"+month+"`{node_name:'"+month_name+"',year:'"+
	   year+"',month:'"+month+"'})";
	   cyhterext.exeStmtNotOpenTx(cypherMonth);


	   String cypherYear="merge (year:`"+year+"`{node_name:'"+year_name+"',year:'"+year+"'})";
       cyhterext.exeStmtNotOpenTx(cypherYear);


       // Filtering both ends by year and month links a day only under its own month; if either
       // node is missing, the MATCH finds nothing and no edge is made.
       String monthRelaDay="match (s:`"+month_name+"`),(e:`"+day_name+"`) where s.month='"+month_name+
		   "' and e.month='"+month_name+"' and s.year='"+year_name+"' and e.year='"+year_name+"' merge (s)-[r:属于]->(e)";
       cyhterext.exeStmtNotOpenTx(monthRelaDay);

       String yearRelaMonth="match (s:`"+year_name+"`),(e:`"+month_name+"`) where s.year='"+
	   year_name+"' and e.year='"+year_name+"' merge (s)-[r:属于]->(e)";
	   cyhterext.exeStmtNotOpenTx(yearRelaMonth);

       //将图表节点的相关属性存入kgb

       String cypherRoot="merge(n:`"+"报表"+"`"+"{node_name:'"+"报表"+"'})";
       cyhterext.exeStmtNotOpenTx(cypherRoot);

       String cypherRepType="merge(n:`"+label(rep_type_name)+"`"+"{node_name:'"+
       lit(rep_type_name)+"',root_node:'报表'})";
       cyhterext.exeStmtNotOpenTx(cypherRepType);

       String cypherRootRelaYear="match (s:`报表`),(e:`"+year_name+"`) where s.node_name='报表' and e.year='"+year_name+
	        "' merge (s)-[r:属于]->(e)";
	   cyhterext.exeStmtNotOpenTx(cypherRootRelaYear);

       // There is no WHERE clause, so every node labelled 报表 is linked to every node carrying the
       // type label.
       String cypherRootRelaRepType="match(s:`报表`),(e:`"+label(rep_type_name)+"`) merge"+
	        " (s)-[r:属于]->(e)";
	   cyhterext.exeStmtNotOpenTx(cypherRootRelaRepType);



        // MERGE matches the whole property map, so a rerun with identical values reuses the node,
        // while any changed value such as crt_time creates a second report node instead of
        // updating the first.
        String cypher="merge (e:`"+label(rep_name)+"`{node_name:'"+lit(rep_name)+"',type:'"+
        lit(rep_type_name)+"',year:'"+year+"',month:'"+month+"',day:'"+dayy+"',report_no:'"+lit(bri.getReport_no())+
        "',report_kind:'日报',is_first:'"+lit(bri.getIs_first())+"',rep_model_name:'"+lit(bri.getRep_model_name())+
        "',rep_range:'"+lit(bri.getRep_range())+"',crt_user_name:'"+lit(bri.getCrt_user_name())+"',crt_time:'"+lit(bri.getCrt_time())+"'});";
        	 cyhterext.exeStmtNotOpenTx(cypher);

		 //源节点：1.图表实例的类型为图表种类名称=rep_type_name,2.图表实例的名称为rep_name
		 String cypherRepRelaTime="match(s:`"+day_name+"`),(e:`"+label(rep_name)+"`) where s.node_name='"+
		 day_name+"' and s.year='"+year_name+"' and s.month='"+month_name+"' and e.year='"+year_name+
		 "' and e.month='"+month_name+"' and e.day='"+day_name+"' merge (s)-[r:属于]->(e)";
		 // The report is found by the same year, month and day strings written into it above, so
		 // those strings must stay identical in both statements.
		 cyhterext.exeStmtNotOpenTx(cypherRepRelaTime);

		 String cypherRepRelaRepType="match(s:`"+label(rep_type_name)+"`),(e:`"+label(rep_name)+"`) where s.node_name='"+
			 lit(rep_type_name)+"' and e.type='"+lit(rep_type_name)+"' merge (s)-[r:属于]->(e)";
		// The type node joins reports whose type property equals its name, which puts all reports
		// of one category under that node.
		cyhterext.exeStmtNotOpenTx(cypherRepRelaRepType);

	}
	private void createRepMonth(BiRepInstanceInfo bri){
		// Monthly reports go under the month before creation: 2024-03 gives 2024年 and 2月 (the
		// leading zero is dropped), 2031-01 gives 2030年 and 12月.
		String date = LocalDate.parse(bri.getCrt_time().toDateString()).minusMonths(1).toString();
		String []data = date.split("-");
		String year = data[0]+"年";
		Integer month = Integer.parseInt(data[1]);//月
		String monthh = month+"月";
		String rep_name = bri.getReport_name();//图表实例名称
		String rep_type_name = this.change(bri.getReport_type_no());//图表种类名称

		String month_name=monthh;//月节点名称
		String year_name=year;//年节点名称

		CypherExecutor cyhterext=CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());

	       // This month node carries only a year and a month, so 2月 of 2023年 and 2月 of 2024年 are
	       // distinct nodes.
	       String cypherMonth="merge (month:`"+month_name+"`{node_name:'"+month_name+"',year:'"+
		   year_name+"',month:'"+monthh+"'})";
		   cyhterext.exeStmtNotOpenTx(cypherMonth);
		   String cypherYear="merge (year:`"+year_name+"`{node_name:'"+year_name+"',year:'"+year_name+"'})";
	       cyhterext.exeStmtNotOpenTx(cypherYear);


	       String yearRelaMonth="match (s:`"+year_name+"`),(e:`"+month_name+"`) where s.year='"+
		   year_name+"' and e.year='"+year_name+"' merge (s)-[r:属于]->(e)";
		   cyhterext.exeStmtNotOpenTx(yearRelaMonth);

	       //将图表节点的相关属性存入kgb

	       String cypherRoot="merge(n:`"+"报表"+"`"+"{node_name:'"+"报表"+"'})";
	       cyhterext.exeStmtNotOpenTx(cypherRoot);

	       String cypherRepType="merge(n:`"+label(rep_type_name)+"`"+"{node_name:'"+
	       lit(rep_type_name)+"',root_node:'报表'})";
	       cyhterext.exeStmtNotOpenTx(cypherRepType);

	       String cypherRootRelaYear="match (s:`报表`),(e:`"+year_name+"`) where s.node_name='报表' and e.year='"+year_name+
		        "' merge (s)-[r:属于]->(e)";
		   cyhterext.exeStmtNotOpenTx(cypherRootRelaYear);

	       String cypherRootRelaRepType="match(s:`报表`),(e:`"+label(rep_type_name)+"`) merge"+
		        " (s)-[r:属于]->(e)";
		   cyhterext.exeStmtNotOpenTx(cypherRootRelaRepType);


	         // Monthly report nodes have no day property, and their month value is the zero-free
	         // label that the month edge below matches.
	         String cypher="merge (e:`"+label(rep_name)+"`{node_name:'"+lit(rep_name)+"',type:'"+
	         lit(rep_type_name)+"',year:'"+year_name+"',month:'"+monthh+"',report_no:'"+lit(bri.getReport_no())+
	         "',report_kind:'月报',is_first:'"+lit(bri.getIs_first())+"',rep_model_name:'"+lit(bri.getRep_model_name())+
	         "',rep_range:'"+lit(bri.getRep_range())+"',crt_user_name:'"+lit(bri.getCrt_user_name())+"',crt_time:'"+lit(bri.getCrt_time())+"'});";
		 cyhterext.exeStmtNotOpenTx(cypher);

		 //源节点：1.图表实例的类型为图表种类名称=rep_type_name,2.图表实例的名称为rep_name
		 String cypherRepRelaTime="match(s:`"+month_name+"`),(e:`"+label(rep_name)+"`) where s.node_name='"+
		 month_name+"' and s.year='"+year_name+"' and e.year='"+year_name+"' and e.month='"+month_name+
		 "' merge (s)-[r:属于]->(e)";
		 cyhterext.exeStmtNotOpenTx(cypherRepRelaTime);

		 String cypherRepRelaRepType="match(s:`"+label(rep_type_name)+"`),(e:`"+label(rep_name)+"`) where s.node_name='"+
			 lit(rep_type_name)+"' and e.type='"+lit(rep_type_name)+"' merge (s)-[r:属于]->(e)";
		cyhterext.exeStmtNotOpenTx(cypherRepRelaRepType);

	}


	private void createRepYear(BiRepInstanceInfo bri){
		String date = bri.getCrt_time().toDateString();
		String []data = date.split("-");
	    // The year is taken straight from the date text and reduced by one, so 2024-05-10 gives
	    // 2023年.
	    Integer year = Integer.parseInt(data[0])-1;//年
		String yearr = year+"年";

		String rep_name = bri.getReport_name();//图表实例名称
		String rep_type_name = this.change(bri.getReport_type_no());//图表种类名称
		String year_name=yearr;//年节点名称

		CypherExecutor cyhterext=CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());


	   String cypherYear="merge (year:`"+year_name+"`{node_name:'"+year_name+"',year:'"+
	   year_name+"'})";
	   cyhterext.exeStmtNotOpenTx(cypherYear);

       //将图表节点的相关属性存入kgb

       String cypherRoot="merge(n:`"+"报表"+"`"+"{node_name:'"+"报表"+"'})";
       cyhterext.exeStmtNotOpenTx(cypherRoot);

       String cypherRepType="merge(n:`"+label(rep_type_name)+"`"+"{node_name:'"+
       lit(rep_type_name)+"',root_node:'报表'})";
       cyhterext.exeStmtNotOpenTx(cypherRepType);

       String cypherRootRelaYear="match (s:`报表`),(e:`"+year_name+"`) where s.node_name='报表' and e.year='"+year_name+
	        "' merge (s)-[r:属于]->(e)";
	   cyhterext.exeStmtNotOpenTx(cypherRootRelaYear);

       String cypherRootRelaRepType="match(s:`报表`),(e:`"+label(rep_type_name)+"`) merge"+
	        " (s)-[r:属于]->(e)";
	   cyhterext.exeStmtNotOpenTx(cypherRootRelaRepType);


         String cypher="merge (e:`"+label(rep_name)+"`{node_name:'"+lit(rep_name)+"',type:'"+
         lit(rep_type_name)+"',year:'"+year_name+"' ,report_no:'"+lit(bri.getReport_no())+
         "',report_kind:'年报',is_first:'"+lit(bri.getIs_first())+"',rep_model_name:'"+lit(bri.getRep_model_name())+
         "',rep_range:'"+lit(bri.getRep_range())+"',crt_user_name:'"+lit(bri.getCrt_user_name())+"',crt_time:'"+
         lit(bri.getCrt_time())+"'});";
	 cyhterext.exeStmtNotOpenTx(cypher);

	 //源节点：1.图表实例的类型为图表种类名称=rep_type_name,2.图表实例的名称为rep_name
	 String cypherRepRelaTime="match(s:`"+year_name+"`),(e:`"+label(rep_name)+"`) where s.node_name='"+
	 year_name+"' and e.year='"+year_name+"' merge (s)-[r:属于]->(e)";
	 // The year node is matched by name and the report by its year property; no month or day is
	 // involved.
	 cyhterext.exeStmtNotOpenTx(cypherRepRelaTime);

	 String cypherRepRelaRepType="match(s:`"+label(rep_type_name)+"`),(e:`"+label(rep_name)+"`) where s.node_name='"+
		 lit(rep_type_name)+"' and e.type='"+lit(rep_type_name)+"' merge (s)-[r:属于]->(e)";
	cyhterext.exeStmtNotOpenTx(cypherRepRelaRepType);

	}

	/**
	 * 根据图表种类编号获取图表种类名称
	 * @param rep_type_no 图表种类编号
	 * @return 图表种类名称
	 */
	private String change(String rep_type_no){
		// The bean is looked up through BeanTool on each call rather than injected.
		BiRepCateDaoService service= (BiRepCateDaoService)BeanTool.getBeanByClzz(BiRepCateDaoService.class);
		BiRepCateInfo bci=service.getInfoByKey(rep_type_no);
		// A null result from getInfoByKey for an unknown code ends in a NullPointerException here,
		// before the caller has run any statement.
		String rep_type_name= bci.getCate_name();
		return rep_type_name;
	}

	/**
	 * Cypher单引号字符串字面量转义
	 */
	private static String lit(Object value){
		// Backslashes are doubled first, then each quote gets a backslash; in the other order the
		// backslash added for a quote would be doubled too. So it's becomes it\'s, a\b becomes
		// a\\b, and null becomes the text null.
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Cypher反引号标签名转义
	 */
	private static String label(Object value){
		// Cypher escapes a backtick inside a backtick-quoted name by doubling it, so a`b becomes
		// a``b.
		return String.valueOf(value).replace("`", "``");
	}

}
