// Stands in for the RunQian report engine (.raq files; no registry serves it): reads a plain JSON report definition, fills it over JDBC and writes HTML.
package standin.raq;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.fastjson.JSON;

/**
 * A report file holds {"datasource":..., "params":[{"name","type","value","desc"}], "sql":...,
 * "columns":[...]}. The SQL names its parameters :name; they are bound as JDBC parameters, the
 * given value or else the parameter's default. A filled report is a grid: the column titles,
 * then one line per row.
 */
public final class RaqEngine {

	private static final Pattern PARAM = Pattern.compile(":(\\w+)");

	private RaqEngine() {
	}

	public static class Param {
		public String name;
		public String type;
		public String value;
		public String desc;
	}

	public static class Report {
		public String datasource;
		public List<Param> params = new ArrayList<Param>();
		public String sql;
		public List<String> columns = new ArrayList<String>();
	}

	public static Report read(File file) throws IOException {
		return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Report.class);
	}

	public static List<List<String>> fill(Report report, Connection con, Map<String, String> values) throws SQLException {
		List<Object> args = new ArrayList<Object>();
		Matcher m = PARAM.matcher(report.sql);
		StringBuffer sql = new StringBuffer();
		while (m.find()) {
			args.add(value(report, m.group(1), values));
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		List<List<String>> grid = new ArrayList<List<String>>();
		grid.add(new ArrayList<String>(report.columns));
		PreparedStatement ps = con.prepareStatement(sql.toString());
		try {
			for (int i = 0; i < args.size(); i++) {
				ps.setObject(i + 1, args.get(i));
			}
			ResultSet rs = ps.executeQuery();
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				List<String> line = new ArrayList<String>();
				for (int i = 1; i <= n; i++) {
					line.add(rs.getString(i));
				}
				grid.add(line);
			}
			rs.close();
		} finally {
			ps.close();
		}
		return grid;
	}

	private static String value(Report report, String name, Map<String, String> values) {
		if (values != null && values.get(name) != null) return values.get(name);
		for (Param p : report.params) {
			if (p.name.equals(name)) return p.value;
		}
		throw new IllegalArgumentException("report parameter not declared: " + name);
	}

	/**
	 * The grid as an HTML table, the first line as its head; text is escaped.
	 */
	public static String toHtml(List<List<String>> grid) {
		StringBuilder sb = new StringBuilder("<table>");
		for (int r = 0; r < grid.size(); r++) {
			String tag = r == 0 ? "th" : "td";
			sb.append("<tr>");
			for (String cell : grid.get(r)) {
				sb.append('<').append(tag).append('>').append(escape(cell)).append("</").append(tag).append('>');
			}
			sb.append("</tr>");
		}
		return sb.append("</table>").toString();
	}

	private static String escape(String s) {
		if (s == null) return "";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
