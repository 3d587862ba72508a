/*
 * Turns a report file into HTML, a parameter list or a flat list of cells. generateHtml and
 * getReportData both go through fill, which reads the file, opens a database handle for the data
 * source the report names and fills the grid. getParams only reads the file and never touches the
 * database. HTML results are kept in a static map that all instances share, keyed by file and
 * sorted parameters.
 */
package ys.manufacture.sousa.rq;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import standin.raq.RaqEngine;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.service.DbHander;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.sousa.exc.FileNotFoundException;
import ys.manufacture.sousa.intelligent.service.ReportGernateIntf;

/**
 * .raq报表引擎
 * Reads the report file, fills it from the DT_SOURCE source the report names.
 */
public class RQProvider implements ReportGernateIntf {

	private static final Log logger = LogFactory.getLog();

	/** HTML of the last generation, by report file and parameters */
	private static final Map<String, String> html_cache = new ConcurrentHashMap<String, String>();

	@Inject
	private JDBCRCallService jdbcSvc;

	/**
	 * With openCache an earlier HTML of the same file and parameters is returned as it was. The
	 * stand-in engine has one page style, whatever ratType.
	 */
	@Override
	public String generateHtml(String reportFile, Map<String, String> params, String ratType, boolean openCache) {
		// Parameters are copied into a TreeMap so their order does not matter: {b=2, a=1} and
		// {a=1, b=2} both give "x.raq{a=1, b=2}". A null map and an empty map both give "x.raq{}".
		String key = reportFile + (params == null ? "{}" : new TreeMap<String, String>(params).toString());
		if (openCache && html_cache.containsKey(key)) {
			return html_cache.get(key);
		}
		String html = RaqEngine.toHtml(fill(reportFile, params));
		// The cache is written even when openCache is false, so a later cached call gets the
		// newest HTML.
		html_cache.put(key, html);
		return html;
	}

	@Override
	public List<RPTParamBean> getParams(String reportFile) {
		List<RPTParamBean> list = new ArrayList<RPTParamBean>();
		for (RaqEngine.Param p : read(reportFile).params) {
			RPTParamBean bean = new RPTParamBean();
			bean.setParam_name(p.name);
			bean.setParam_type(p.type);
			bean.setParam_value(p.value);
			bean.setParam_desc(p.desc);
			list.add(bean);
		}
		return list;
	}

	@Override
	public List<DCellBean> getReportData(String reportFile, Map<String, String> params) {
		List<List<String>> grid = fill(reportFile, params);
		List<DCellBean> list = new ArrayList<DCellBean>();
		for (int r = 0; r < grid.size(); r++) {
			List<String> line = grid.get(r);
			for (int c = 0; c < line.size(); c++) {
				DCellBean cell = new DCellBean();
				// Grid indexes start at 0 and cell numbers at 1, so grid row 0 becomes row_no 1.
				// Each row is walked to its own length, so rows of different lengths are kept as
				// they are.
				cell.setRow_no(r + 1);
				cell.setCol_no(c + 1);
				cell.setCell_value(line.get(c));
				list.add(cell);
			}
		}
		return list;
	}

	private RaqEngine.Report read(String reportFile) {
		File file = new File(reportFile);
		// A missing path or a directory fails here, with the file as scene, before the engine is
		// called.
		if (!file.isFile()) {
			throw new FileNotFoundException().addScene("FILE", reportFile);
		}
		try {
			return RaqEngine.read(file);
		} catch (IOException e) {
			logger.error("读取报表文件[{}]失败", reportFile, e);
			throw new CorsManagerSystemErrorException("读取报表文件失败").addScene("FILE", reportFile);
		}
	}

	private List<List<String>> fill(String reportFile, Map<String, String> params) {
		RaqEngine.Report report = read(reportFile);
		JDBCBean bean = jdbcSvc.createJDBCBean(report.datasource);
		DbHander db = jdbcSvc.getDbHander(bean);
		try {
			return RaqEngine.fill(report, db.getConnection(), params);
		} catch (SQLException e) {
			logger.error("报表[{}]取数失败", reportFile, e);
			throw new CorsManagerSystemErrorException("报表取数失败").addScene("FILE", reportFile);
		} finally {
			// This finally block runs on success and on failure, so the session is ended and the
			// handle closed once the grid is built or the query has failed.
			db.endSession(true);
			db.close();
		}
	}
}
