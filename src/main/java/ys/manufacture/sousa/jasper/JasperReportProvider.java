/*
 * Loads a compiled Jasper report, filters caller input down to the report's declared parameters,
 * and fills the report from a JDBC connection to write an HTML file. Callers run getJasperReport,
 * then setParamsMap, then exportHtmlFile. The last step reads the "dataSourceName" entry that
 * setParamsMap adds. Each export opens its own database handlers through the injected JDBC service
 * and closes them in a finally block.
 */
package ys.manufacture.sousa.jasper;

import com.wk.lang.Inject;

import java.io.File;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRRuntimeException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;

import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.service.DbHander;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;

public class JasperReportProvider {
	//数据源
	@Inject	
	private JDBCRCallService jdbcSvc;
	
	/**
	 * 识别Map和Jasper转为Map<String,Object>
	 * @param jasperReport
	 * @param inputParamsMap
	 * @return
	 */
	public Map<String,Object> setParamsMap(JasperReport jasperReport, Map<String,String> inputParamsMap){
		String[] parameters = getParameters(jasperReport);
		// Returns null when the report declares no parameters or the input is null; exportHtmlFile
		// reads that map directly, so callers must not pass a null result to it.
		if(parameters!=null&&parameters.length!=0&&inputParamsMap!=null){//1. paras遍历
			Map<String,Object> params = new HashMap<>();			
			Set<String> keySet = inputParamsMap.keySet();			
			// Copies only input keys that equal a declared parameter name and drops every other
			// key; e.g. declared {start, end} with input {start:"1", x:"2"} gives {start:"1"}
			// before the data source is added.
			for(String parameter : parameters){//映射<key,value>
				for(String key : keySet){
					if(parameter.equals(key)){
						params.put(key, inputParamsMap.get(key));
						break;
					}
				}
			}
			// 默认为mes库
			String dataSourceName = CfgTool.getStringPropertiesWithDefault("jasper.dataSource", "mes");
			// Added after the copy loop, so it replaces any input value under the same key; the
			// name comes from config key jasper.dataSource, and "mes" is used when that key is
			// unset.
			params.put("dataSourceName", dataSourceName);
			return params;
		}
		return null;
	}
	
	/**
	 * 获取参数名数组
	 * @param jasperReport
	 * @return
	 */
	public String[] getParameters(JasperReport jasperReport){
		// A null report gives null, which setParamsMap treats the same as a report with no
		// parameters.
		if(jasperReport==null)return null;
		JRParameter[] parameters = jasperReport.getParameters();
		String[] params = new String[parameters.length];
		for(int i=0;i<parameters.length;i++){
			JRParameter parameter = parameters[i];
			params[i]= parameter.getName();
		}
		return params;
	}

	/**
	 * 初始化JasperReport对象
	 * @param jasperFilePath
	 * @return
	 */
	public JasperReport getJasperReport(String jasperFilePath) {
		JasperReport jasperReport = null;
		// The suffix check is case-sensitive, so a path ending in ".JASPER" is rejected; a null
		// path throws before this check can run.
		if(!jasperFilePath.endsWith(".jasper")){
			throw new JRRuntimeException("The file must be a jasper report");
		} else {
			File reportFile = new File(jasperFilePath);
			if (!reportFile.exists()) {
				throw new JRRuntimeException("Jasper report file not found. The report design must be compiled first.");
			}

			try {
				// A load failure prints its stack trace and is rethrown as the unchecked
				// JRRuntimeException, so callers need no checked-exception handling.
				jasperReport = (JasperReport) JRLoader.loadObjectFromFile(reportFile.getPath());
			} catch (JRException e) {
				e.printStackTrace();
				throw new JRRuntimeException("Load jasper report file exception");
			}
		}
		return jasperReport;
	}
	
	/**
	 * 导出Html文件
	 * @param jasperReport
	 * @param params
	 * @param outFilePath
	 */
	public void exportHtmlFile(JasperReport jasperReport, Map<String, Object> params, String outFilePath) {
		Map<String, DbHander> connections = null;
		PrintWriter pw = null;
		try {
			// The data-source name set by setParamsMap picks the single connection used to fill
			// the report.
			String dataSourceName = (String)params.get("dataSourceName");
			List<String> socNames = new ArrayList<>(); 
			socNames.add(dataSourceName);
			connections = getConnection(socNames);
			// getConnection keys its map by the bean's soc_name, so this lookup assumes that name
			// equals the requested one.
			Connection connection = connections.get(dataSourceName).getConnection();

			// The file is created first, and then the PrintWriter opens it for the HTML exporter
			// to write into.
			FileTool.createFile(outFilePath);
	        pw = new PrintWriter(new File(outFilePath));
	        // The report is filled with the merged parameters and the live connection, and the
	        // resulting print is then exported as HTML through the writer.
	        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, params, connection);
	        HtmlExporter htmlExporter = new HtmlExporter();
	        htmlExporter.setExporterInput(new SimpleExporterInput(jasperPrint));
	        htmlExporter.setExporterOutput(new SimpleHtmlExporterOutput(pw));
	        htmlExporter.exportReport();
		} catch (Exception e){
			e.printStackTrace();
			// Any failure, including a missing data source, is rethrown unchecked with the
			// original cause attached.
			throw new JRRuntimeException("Export html file exception", e);
		} finally {
			// Runs on success and on failure: database handlers close first, then the output
			// writer.
			if(connections!=null)closeConnection(connections);
			if(pw!=null)pw.close();
		}
	}
	
	/**
	 *关闭数据源名字列表所对应的连接
	 * @param cons
	 */
	private void closeConnection(Map<String,DbHander> cons){
		for(Map.Entry<String,DbHander> m : cons.entrySet()){
			DbHander db = m.getValue();
			// Each handler's session is ended with the flag true before the handler is closed.
			db.endSession(true);
			db.close();
		}
	}
	
	/**
	 * 关联数据源名数组
	 * @param socNames
	 * @return
	 */
	private Map<String,DbHander> getConnection(List<String> socNames){
		Map<String,DbHander> cons;
		cons = new HashMap<String,DbHander>();
		for(String socName : socNames){
			// Repeated names are skipped, so each data source is opened at most once per call.
			if(cons.containsKey(socName)){
				continue;
			} else {
				JDBCBean bean = jdbcSvc.createJDBCBean(socName);
				DbHander db = jdbcSvc.getDbHander(bean);
				cons.put(bean.getSoc_name(), db);
			}
		}		
		return cons;
	}
	
	
}
