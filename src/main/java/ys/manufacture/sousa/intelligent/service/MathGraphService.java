/*
 * Runs single-property statistics over the nodes of one label in a graph source chosen by socName.
 * Each public method builds a Cypher MATCH on the label, appends a WHERE clause from
 * buildCondition, and then either lets the database aggregate (sum, count, max, min, avg) or
 * returns the raw property of every node, converts each value to BigDecimal by its driver type
 * name, and computes the statistic in Java with Commons Math or BigDecimal arithmetic. Label,
 * property and column names pass through escapeName; operators are checked against the two
 * whitelists, and condition values are either quoted as text or parsed as numbers. Results come
 * back as strings: one per returned record for the database aggregates, one rounded value for most
 * Java computations, and possibly several for the mode.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.Decimal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.descriptive.moment.GeometricMean;
import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;
import org.apache.commons.math3.stat.descriptive.rank.Median;
import org.apache.commons.math3.stat.descriptive.summary.Product;
import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.Value;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.exc.MathNotSupportException;
import ys.manufacture.sousa.neo4j.execute.CypherExecutor;
import ys.manufacture.sousa.neo4j.execute.CypherExecutorFactory;
import ys.manufacture.sousa.neo4j.tools.RecordUtil;
import ys.manufacture.sousa.rdb.bean.NConditionBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;

/**
 * 图数据库基础数学分析工具
 * <pre>
 * Service name : MathGraphService
 * </pre>
 *
 */
public class MathGraphService {

	private static final Log logger = LogFactory.getLog();

	/**
	 * 条件可用的比较运算符与逻辑运算符
	 */
	private static final List<String> OPERATORS = Arrays.asList("=", "<>", "<", ">", "<=", ">=");
	/**
	 * Logic operators are matched after trim and upper-casing, so "and" or " Or " pass, but
	 * buildCondition appends them as given.
	 */
	private static final List<String> LOGIC_OPERATORS = Arrays.asList("AND", "OR");
	
	/**
	 * 图数据库 求和
	 * @param socName 源名
	 * @param nodeName 节点名
	 * @param propertyName 属性名
	 * @param conditions 条件集合
	 * @return    
	 */
	public List<String> sum(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		// Every call gets the executor for the named source and runs exactly one statement on it.
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		// escapeName doubles any backtick, so a label like a`b becomes `a``b` and cannot end the
		// backtick quoting early; with no conditions buildCondition adds nothing and every node of
		// the label is matched.
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN SUM(n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		// An aggregate with no grouping key yields one row in Cypher, so this list holds a single
		// string.
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		for (Record record : records) {
			String valueStr = RecordUtil.getValueStr(record, "rs");
			rs.add(valueStr);
		}

		return rs;
	}
	
	/**
	 * 图数据库 计数
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> count(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		// COUNT of a property counts only nodes where that property is not null, not every matched
		// node.
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN COUNT(n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		for (Record record : records) {
			String valueStr = RecordUtil.getValueStr(record, "rs");
			rs.add(valueStr);
		}

		return rs;
	}
	
	/**
	 *图数据库 寻最大值
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> max(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		// Same shape as sum; only the aggregate function differs, and the database picks the
		// largest value.
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN MAX(n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		for (Record record : records) {
			String valueStr = RecordUtil.getValueStr(record, "rs");
			rs.add(valueStr);
		}

		return rs;
	}
	
	/**
	 * 图数据库 求最小值
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> min(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN MIN(n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		for (Record record : records) {
			String valueStr = RecordUtil.getValueStr(record, "rs");
			rs.add(valueStr);
		}

		return rs;
	}
	
	/**
	 * 图数据库 求平均值
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> avg(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		// AVG skips nulls, so nodes lacking the property do not lower the average.
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN AVG(n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		for (Record record : records) {
			String valueStr = RecordUtil.getValueStr(record, "rs");
			rs.add(valueStr);
		}

		return rs;
	}
	

	/**
	 * 图数据库 求几何平均值
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> geometricMean(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		// No aggregate here: one record per matching node is returned, so the statistic is
		// computed in Java over all values.
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN (n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		List<BigDecimal> actualList = new ArrayList<>();
		for (Record record : records) {
			
			Value value = record.get("rs");
			
			// Dispatches on the driver's type name; a non-numeric value, including a null
			// property, throws and aborts the whole calculation.
			String tname = value.type().name();
			if(tname.equalsIgnoreCase("int")||tname.equalsIgnoreCase("integer")){
				
				BigDecimal bigDecimal = new BigDecimal(value.asLong());
				// Zeros are dropped here, unlike in the other methods, so values 0, 2, 8 give
				// sqrt(2*8) = 4 rather than 0.
				if(bigDecimal.compareTo(BigDecimal.ZERO)!=0){
					actualList.add(bigDecimal);
				}
				
			}else if(tname.equalsIgnoreCase("float")){
				
				BigDecimal bigDecimal = new BigDecimal(value.asDouble());
				if(bigDecimal.compareTo(BigDecimal.ZERO)!=0){
					actualList.add(bigDecimal);
				}
				
			}else if(tname.equalsIgnoreCase("double")){
				
				BigDecimal bigDecimal = new BigDecimal(value.asDouble());
				if(bigDecimal.compareTo(BigDecimal.ZERO)!=0){
					actualList.add(bigDecimal);
				}
				
			}else if(tname.equalsIgnoreCase("long")){
				
				BigDecimal bigDecimal = new BigDecimal(value.asLong());
				if(bigDecimal.compareTo(BigDecimal.ZERO)!=0){
					actualList.add(bigDecimal);
				}
				
			}else{
				throw new CorsManagerSystemErrorException("数据库字段非数值类型");
			}
			
		}
		
		// transListToArray also empties actualList once it has been copied.
		double[] doubleValues = transListToArray(actualList);
		GeometricMean geometricMean = new GeometricMean();
		// Commons Math works through the sum of logarithms, so any negative value makes the result
		// NaN, and an empty array also gives NaN.
		double evaluate = geometricMean.evaluate(doubleValues);
		
		rs.add(String.valueOf(Decimal.round(evaluate, 4)));

		return rs;
	}
	
	/**
	 * 图数据库 求中值
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> median(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN (n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		List<BigDecimal> actualList = new ArrayList<>();
		for (Record record : records) {
			
			Value value = record.get("rs");
			
			// Same type dispatch as geometricMean, but zeros are kept.
			String tname = value.type().name();
			if(tname.equalsIgnoreCase("int")||tname.equalsIgnoreCase("integer")){
				
				actualList.add(new BigDecimal(value.asLong()));
				
			}else if(tname.equalsIgnoreCase("float")){
				
				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("double")){

				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("long")){

				actualList.add(new BigDecimal(value.asLong()));
				
			}else{
				throw new CorsManagerSystemErrorException("数据库字段非数值类型");
			}
			
		}
		
		double[] doubleValues = transListToArray(actualList);
		Median median = new Median();
		// For an even count the two middle values are averaged, e.g. 1, 3, 5, 7 gives 4.0.
		double evaluate = median.evaluate(doubleValues);
		
		rs.add(String.valueOf(Decimal.round(evaluate, 4)));

		return rs;
	}
	
	/**
	 * 图数据库 求占比最多的值(可能不止一个)
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> majorityValue(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN (n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		List<BigDecimal> actualList = new ArrayList<>();
		for (Record record : records) {
			
			Value value = record.get("rs");
			
			String tname = value.type().name();
			if(tname.equalsIgnoreCase("int")||tname.equalsIgnoreCase("integer")){
				
				actualList.add(new BigDecimal(value.asLong()));
				
			}else if(tname.equalsIgnoreCase("float")){
				
				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("double")){

				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("long")){

				actualList.add(new BigDecimal(value.asLong()));
				
			}else{
				throw new CorsManagerSystemErrorException("数据库字段非数值类型");
			}
			
		}
		
		double[] doubleValues = transListToArray(actualList);
		
		// StatUtils.mode returns every value tied for the highest frequency in ascending order,
		// e.g. 1, 2, 2, 3, 3 gives [2.0, 3.0]; no rows give an empty array and thus an empty list.
		double[] mode = StatUtils.mode(doubleValues);
		
		for (double each : mode) {
			// Unlike the other results these are not rounded and print in double form, such as
			// 2.0.
			rs.add(each+"");
		}

		return rs;
	}

	/**
	 * 图数据库 求积
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> product(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN (n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		List<BigDecimal> actualList = new ArrayList<>();
		for (Record record : records) {
			
			Value value = record.get("rs");
			
			String tname = value.type().name();
			if(tname.equalsIgnoreCase("int")||tname.equalsIgnoreCase("integer")){
				
				actualList.add(new BigDecimal(value.asLong()));
				
			}else if(tname.equalsIgnoreCase("float")){
				
				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("double")){

				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("long")){

				actualList.add(new BigDecimal(value.asLong()));
				
			}else{
				throw new CorsManagerSystemErrorException("数据库字段非数值类型");
			}
			
		}
		
		double[] doubleValues = transListToArray(actualList);
		Product product = new Product();
		// Multiplied in double, so large products lose precision beyond about fifteen significant
		// digits and can overflow to Infinity before the four-place rounding.
		double evaluate = product.evaluate(doubleValues);
		
		rs.add(String.valueOf(Decimal.round(evaluate, 4)));


		return rs;
	}
	
	
	/**
	 * 图数据库 求标准差
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> standardDeviation(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN (n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		List<BigDecimal> actualList = new ArrayList<>();
		for (Record record : records) {
			
			Value value = record.get("rs");
			
			String tname = value.type().name();
			if(tname.equalsIgnoreCase("int")||tname.equalsIgnoreCase("integer")){
				
				actualList.add(new BigDecimal(value.asLong()));
				
			}else if(tname.equalsIgnoreCase("float")){
				
				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("double")){

				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("long")){

				actualList.add(new BigDecimal(value.asLong()));
				
			}else{
				throw new CorsManagerSystemErrorException("数据库字段非数值类型");
			}
			
		}
		
		// No values returns an empty list instead of dividing by zero below.
		if (actualList.isEmpty()) {
			return rs;
		}
		BigDecimal sum = new BigDecimal("0.00");
		for (BigDecimal bigDecimal : actualList) {
			sum = sum.add(bigDecimal);
		}
		// The mean is rounded HALF_UP to four places before the differences are taken, so the
		// result can differ slightly from an exact one.
		BigDecimal avg = sum.divide(new BigDecimal(actualList.size()), 4, RoundingMode.HALF_UP);
		
		BigDecimal diff_sum = new BigDecimal("0.00");
		for (BigDecimal bigDecimal : actualList) {

			BigDecimal diff = bigDecimal.subtract(avg);
			
			diff_sum = diff_sum.add(diff.multiply(diff));
		}
		
		// Divides by n, the population variance: for 2, 4, 4, 4, 5, 5, 7, 9 the mean is 5, the
		// squared differences sum to 32, 32 / 8 = 4, and the square root gives 2.0.
		diff_sum = diff_sum.divide(new BigDecimal(actualList.size()),4,RoundingMode.HALF_UP);
		
		// The variance is itself rounded to four places before the square root.
		double deviation = Math.sqrt(diff_sum.doubleValue());
		
		actualList.clear();
		
		rs.add(String.valueOf(Decimal.round(deviation, 4)));


		return rs;
	}
	
	/**
	 * 图数据库 求标准差
	 * 
	 * @param socName
	 * @param nodeName
	 * @param propertyName
	 * @param conditions
	 * @return    
	 */
	public List<String> meanSquareDeviation(String socName,String nodeName,String propertyName,List<NGConditionBean> conditions){
		
		List<String> rs = new ArrayList<>();
		
		CypherExecutor executor = CypherExecutorFactory.getExecutor(socName);

		StringBuilder cypher = new StringBuilder();
		cypher.append("MATCH (n:`").append(escapeName(nodeName)).append("`)").append(buildCondition(conditions))
				.append(" RETURN (n.`").append(escapeName(propertyName)).append("`) as rs");

		logger.debug("PDM cypher = [{}]", cypher.toString());
		
		List<Record> records = executor.exeStmtNotOpenTx(cypher.toString()).list();
		
		List<BigDecimal> actualList = new ArrayList<>();
		for (Record record : records) {
			
			Value value = record.get("rs");
			
			String tname = value.type().name();
			if(tname.equalsIgnoreCase("int")||tname.equalsIgnoreCase("integer")){
				
				actualList.add(new BigDecimal(value.asLong()));
				
			}else if(tname.equalsIgnoreCase("float")){
				
				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("double")){

				actualList.add(new BigDecimal(value.asDouble()));
				
			}else if(tname.equalsIgnoreCase("long")){

				actualList.add(new BigDecimal(value.asLong()));
				
			}else{
				throw new CorsManagerSystemErrorException("数据库字段非数值类型");
			}
			
		}
		
		double[] doubleValues = transListToArray(actualList);
		StandardDeviation standardDeviation = new StandardDeviation();
		// Commons Math StandardDeviation divides by n - 1 by default, so the same 2, 4, 4, 4, 5,
		// 5, 7, 9 gives about 2.1381 rather than standardDeviation's 2.0; a single value gives 0
		// and no values give NaN.
		double evaluate = standardDeviation.evaluate(doubleValues);
		
		rs.add(String.valueOf(Decimal.round(evaluate, 4)));

		return rs;
	}
	
	
	/**
	 * list转double 同时回收list
	 * @param li
	 * @return    
	 */
	private double[] transListToArray(List<BigDecimal> li) {

		// Copies values in order and clears li when the last element is copied, so the caller's
		// list is empty afterwards; an empty list yields a zero-length array and is left as is.
		double[] dd = new double[li.size()];
		for (int i = 0; i < li.size(); i++) {
			dd[i] = li.get(i).doubleValue();

			if (i == li.size() - 1) {
				li.clear();
			}
		}
		return dd;
	}

	/**
	 * 转义标识符中的反引号
	 * @param name
	 * @return    
	 */
	private String escapeName(String name) {
		// Doubling is how Cypher escapes a backtick inside a backtick-quoted name; null passes
		// through, and StringBuilder then appends the text null.
		return name == null ? null : name.replace("`", "``");
	}
	
	/**
	 * 组装条件表达式
	 * @param conditions
	 * @return    
	 */
	private String buildCondition(List<NGConditionBean> conditions) {

		String where = "";

		// Null or empty conditions yield an empty string, so the statement has no WHERE clause.
		if (conditions != null && conditions.size() != 0) {

			StringBuilder sb = new StringBuilder(" WHERE ");
			for (int i = 0; i < conditions.size(); i++) {

				NGConditionBean condition = conditions.get(i);

				String logic = condition.getLogic_operator();

				// Each entry carries the logic operator that joins it to the following entry, plus
				// the column, operator, value and type of its comparison.
				NConditionBean ncondition = condition.getNcondition();
				String value = ncondition.getValue();
				String operator = ncondition.getOperator();
				String columnName = ncondition.getColumn_name();
				String dType = ncondition.getData_type();

				// The check uses the trimmed operator but the untrimmed one is appended, so " >= "
				// passes and keeps its spaces; anything else, such as LIKE, raises
				// MathNotSupportException, and a null operator throws NullPointerException.
				if (!OPERATORS.contains(operator.trim())) {
					throw new MathNotSupportException();
				}
				sb.append("n.`").append(escapeName(columnName)).append("`").append(operator);
				// Only a data type equal to STRING, ignoring case, is quoted; a null data type
				// throws NullPointerException.
				if (dType.equalsIgnoreCase("STRING")) {
					// 转义字符串字面量中的反斜杠与单引号
					String escaped = value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
					// A null text value becomes the quoted text 'null', not a Cypher null.
					sb.append("'").append(escaped).append("'");
				} else {
					// 其他类型须为数值
					sb.append(new BigDecimal(value.trim()).toPlainString());
				}

				// The last condition's logic is never read and may be null; e.g. [age > 30 with
				// logic and, name = a'b as STRING] gives " WHERE n.`age`>30 and n.`name`='a\'b'",
				// the comparison operator written without spaces.
				if (i != conditions.size() - 1) {
					// Non-string values must parse as BigDecimal, so a non-numeric value throws
					// NumberFormatException, while toPlainString avoids exponent notation such as
					// 1E+3.
					if (!LOGIC_OPERATORS.contains(logic.trim().toUpperCase())) {
						throw new MathNotSupportException();
					}
					sb.append(" ").append(logic).append(" ");
				}

			}

			where = sb.toString();
		}

		return where;
	}

}
