/*
 * Checks ReportService's RAQ path and JasperReportProvider against the mes try data. Parameters
 * are read from the report file, cell data and HTML are produced with default and given parameter
 * values, and a compiled Jasper report is exported to HTML.
 */
package ys.manufacture.sousa.intelligent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;

import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.sousa.intelligent.MesTryData;
import ys.manufacture.sousa.jasper.JasperReportProvider;
import ys.manufacture.sousa.rq.DCellBean;
import ys.manufacture.sousa.rq.RPTParamBean;

public class ReportServiceTest extends AppTestBase {

	/**
	 * The data is recreated before each test, not once per class, because
	 * raqReportThroughRQProvider inserts an extra L2 row that would otherwise reach the other
	 * test.
	 */
	@Before
	public void tryData() throws Exception {
		MesTryData.create();
	}

	@Test
	public void raqReportThroughRQProvider() throws Exception {
		ReportService svc = BeanTool.getBeanByClzz(ReportService.class);
		String file = CfgTool.getResourcePath() + "/raq/line_output.raq";

		List<RPTParamBean> params = svc.getParams(ReportService.RAQ, file);
		assertEquals(1, params.size());
		assertEquals("line", params.get(0).getParam_name());
		assertEquals("L1", params.get(0).getParam_value());

		// no value given: the parameter's default L1
		List<DCellBean> cells = svc.getReportData(ReportService.RAQ, file, Collections.<String, String>emptyMap());
		// A header row plus the four L1 rows, two columns each, gives 5 × 2 = 10 cells; the last
		// is row 5, column 2, holding the L1 qty 8.
		assertEquals(10, cells.size());
		assertEquals("序号", cells.get(0).getCell_value());
		DCellBean last = cells.get(9);
		assertEquals(5, last.getRow_no());
		assertEquals(2, last.getCol_no());
		assertEquals("8", last.getCell_value());

		Map<String, String> l2 = Collections.singletonMap("line", "L2");
		String html = svc.report2Html(ReportService.RAQ, file, l2);
		assertEquals("<table><tr><th>序号</th><th>产量</th></tr><tr><td>5</td><td>16</td></tr></table>", html);
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/mes", "root", "");
				Statement s = c.createStatement()) {
			// Adds a second L2 row with qty 32 after the first HTML was made.
			s.execute("insert into bi_try_output values (6, 'L2', 32)");
		}
		// The call with "hand" and true must still return the earlier HTML without 32, while the
		// plain call after it must include the new row.
		assertEquals(html, svc.report2Html(ReportService.RAQ, file, l2, "hand", true));
		assertTrue(svc.report2Html(ReportService.RAQ, file, l2).contains("<td>32</td>"));
	}

	@Test
	public void jasperReportToHtmlFromTheSource() throws Exception {
		File dir = Files.createTempDirectory("jasper").toFile();
		String jasper = new File(dir, "line_output.jasper").getPath();
		// The jrxml is compiled into a temporary directory, and the provider loads the .jasper
		// file from there.
		JasperCompileManager.compileReportToFile(CfgTool.getResourcePath() + "/jasper/line_output.jrxml", jasper);

		JasperReportProvider provider = BeanTool.getBeanByClzz(JasperReportProvider.class);
		JasperReport report = provider.getJasperReport(jasper);
		Map<String, String> input = new HashMap<String, String>();
		input.put("line", "L1");
		input.put("unknown", "x");
		// setParamsMap must keep the input keys that are report parameters and drop unknown; the
		// returned map also carries dataSourceName mes.
		Map<String, Object> params = provider.setParamsMap(report, input);
		assertEquals("L1", params.get("line"));
		assertEquals("mes", params.get("dataSourceName"));
		assertFalse(params.containsKey("unknown"));

		File out = new File(dir, "line_output.html");
		provider.exportHtmlFile(report, params, out.getPath());
		String html = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
		// L1's values 4 and 8 appear in the export while L2's 16 does not, showing that the line
		// parameter filtered the data.
		assertTrue(html, html.contains(">4<") && html.contains(">8<"));
		assertFalse(html.contains(">16<"));
	}
}
