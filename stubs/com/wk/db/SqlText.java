// Part of the com.wk.db replacement: reads the parameters of @SqlParam SQL and binds them as JDBC parameters.
package com.wk.db;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The parameter forms and the dynamic rule are described on SqlParam.
 */
final class SqlText {

	private static final Pattern IN_BEFORE = Pattern.compile("(?is).*\\bin\\s*(\\(\\s*)?");

	/** A parameter as written in the SQL. */
	static final class Param {
		final String name;

		/** The text after "::" in ${name::alt}, or null. */
		final String alt;

		Param(String name, String alt) {
			this.name = name;
			this.alt = alt;
		}
	}

	/** A quoted literal holding parameters: its text pieces and parameters in order. */
	static final class Literal {
		final List<Object> parts = new ArrayList<Object>();
	}

	private SqlText() {
	}

	/**
	 * Splits sql into plain text (String), parameters (Param) and literals holding parameters
	 * (Literal).
	 */
	static List<Object> tokenize(String sql) {
		List<Object> tokens = new ArrayList<Object>();
		StringBuilder text = new StringBuilder();
		int n = sql.length();
		int i = 0;
		while (i < n) {
			char c = sql.charAt(i);
			if (c == '\'') {
				int end = literalEnd(sql, i);
				Literal lit = literal(sql.substring(i + 1, end));
				if (lit == null) {
					text.append(sql, i, Math.min(end + 1, n));
				} else {
					flush(tokens, text);
					tokens.add(lit);
				}
				i = end + 1;
				continue;
			}
			int[] end = new int[1];
			Param p = param(sql, i, false, end);
			if (p != null) {
				flush(tokens, text);
				tokens.add(p);
				i = end[0];
				continue;
			}
			text.append(c);
			i++;
		}
		flush(tokens, text);
		return tokens;
	}

	/** The parameters of sql in order of appearance, inside literals too. */
	static List<Param> params(String sql) {
		List<Param> params = new ArrayList<Param>();
		for (Object t : tokenize(sql)) {
			if (t instanceof Param) params.add((Param) t);
			if (t instanceof Literal) {
				for (Object part : ((Literal) t).parts) {
					if (part instanceof Param) params.add((Param) part);
				}
			}
		}
		return params;
	}

	/**
	 * Writes the tokens as SQL with ? and adds the values to bind, in order, to binds.
	 */
	static String render(String sql, Map<String, Object> values, List<Object> binds) {
		StringBuilder out = new StringBuilder();
		for (Object t : tokenize(sql)) {
			if (t instanceof String) {
				out.append((String) t);
			} else if (t instanceof Param) {
				Object v = values.get(((Param) t).name);
				if (IN_BEFORE.matcher(out).matches()) {
					List<Object> items = items(v);
					boolean open = out.toString().trim().endsWith("(");
					StringBuilder marks = new StringBuilder();
					for (int i = 0; i < items.size(); i++) {
						marks.append(i == 0 ? "?" : ", ?");
					}
					if (items.isEmpty()) marks.append("NULL");
					out.append(open ? marks : "(" + marks + ")");
					binds.addAll(items);
				} else {
					out.append('?');
					binds.add(v);
				}
			} else {
				List<Object> parts = ((Literal) t).parts;
				if (parts.size() == 1) {
					out.append('?');
				} else {
					out.append("CONCAT(");
					for (int i = 0; i < parts.size(); i++) {
						if (i > 0) out.append(", ");
						out.append(parts.get(i) instanceof Param ? "?" : "'" + parts.get(i) + "'");
					}
					out.append(')');
				}
				for (Object part : parts) {
					if (part instanceof Param) binds.add(values.get(((Param) part).name));
				}
			}
		}
		return out.toString();
	}

	/**
	 * The dynamic rule: leaves out, innermost first, each parenthesised condition holding a
	 * parameter whose value is empty, with its AND/OR (or its WHERE when it is the only
	 * condition); one whose parameter gives an alt becomes (alt).
	 */
	static String prune(String sql, Map<String, Object> values) {
		while (true) {
			int[] group = emptyGroup(sql, values);
			if (group == null) return sql;
			int s = group[0];
			int e = group[1] + 1;
			if (group[2] >= 0) {
				String alt = params(sql.substring(s, e)).get(group[2]).alt;
				sql = sql.substring(0, s) + "(" + alt + ")" + sql.substring(e);
				continue;
			}
			int ws = wordStart(sql, s);
			String before = sql.substring(ws, skipBack(sql, s)).toUpperCase(Locale.ROOT);
			int we = wordEnd(sql, e);
			String after = sql.substring(skipForward(sql, e), we).toUpperCase(Locale.ROOT);
			if (before.equals("AND") || before.equals("OR")) {
				sql = sql.substring(0, ws) + sql.substring(e);
			} else if (after.equals("AND") || after.equals("OR")) {
				sql = sql.substring(0, s) + sql.substring(skipForward(sql, we));
			} else if (before.equals("WHERE") || before.equals("HAVING")) {
				sql = sql.substring(0, ws) + sql.substring(e);
			} else {
				sql = sql.substring(0, s) + sql.substring(e);
			}
		}
	}

	/**
	 * The first group (in closing order) to prune: {start, end, -1} to leave out, or {start, end,
	 * k} to replace by the alt of its k-th parameter; null when there is none.
	 */
	private static int[] emptyGroup(String sql, Map<String, Object> values) {
		List<Integer> open = new ArrayList<Integer>();
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c == '\'') {
				i = literalEnd(sql, i);
			} else if (c == '(') {
				open.add(i);
			} else if (c == ')' && !open.isEmpty()) {
				int s = open.remove(open.size() - 1);
				if (!isCondition(sql, s)) continue;
				String inner = sql.substring(s + 1, i);
				if (inner.trim().isEmpty()) return new int[] { s, i, -1 };
				List<Param> ps = params(inner);
				int alt = -1;
				for (int k = 0; k < ps.size(); k++) {
					if (!isEmpty(values.get(ps.get(k).name))) continue;
					if (ps.get(k).alt == null) return new int[] { s, i, -1 };
					if (alt < 0) alt = k;
				}
				if (alt >= 0) return new int[] { s, i, alt };
			}
		}
		return null;
	}

	/** Whether the '(' at s opens a condition (not a call, a list or a subquery). */
	private static boolean isCondition(String sql, int s) {
		int close = sql.indexOf(')', s);
		String inner = sql.substring(s + 1, close < 0 ? sql.length() : close).trim().toUpperCase(Locale.ROOT);
		if (inner.startsWith("SELECT")) return false;
		int b = skipBack(sql, s);
		if (b == 0 || sql.charAt(b - 1) == '(') return true;
		String word = sql.substring(wordStart(sql, s), b).toUpperCase(Locale.ROOT);
		return word.equals("WHERE") || word.equals("AND") || word.equals("OR") || word.equals("NOT")
				|| word.equals("ON") || word.equals("HAVING");
	}

	static boolean isEmpty(Object v) {
		if (v == null) return true;
		if (v instanceof CharSequence) return v.toString().trim().isEmpty();
		if (v instanceof Collection) return ((Collection<?>) v).isEmpty();
		return v.getClass().isArray() && Array.getLength(v) == 0;
	}

	/** The items of an IN list value: a collection, an array, or text such as a,b or ('a','b'). */
	static List<Object> items(Object v) {
		List<Object> items = new ArrayList<Object>();
		if (v == null) return items;
		if (v instanceof Collection) {
			items.addAll((Collection<?>) v);
		} else if (v.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(v); i++) {
				items.add(Array.get(v, i));
			}
		} else if (v instanceof CharSequence) {
			String s = v.toString().trim();
			if (s.startsWith("(") && s.endsWith(")")) s = s.substring(1, s.length() - 1);
			StringBuilder item = new StringBuilder();
			boolean quoted = false;
			for (int i = 0; i <= s.length(); i++) {
				char c = i < s.length() ? s.charAt(i) : ',';
				if (c == '\'') quoted = !quoted;
				if (c == ',' && !quoted) {
					String it = item.toString().trim();
					if (it.length() >= 2 && it.startsWith("'") && it.endsWith("'")) {
						it = it.substring(1, it.length() - 1).replace("''", "'");
					}
					if (!it.isEmpty()) items.add(it);
					item.setLength(0);
				} else {
					item.append(c);
				}
			}
		} else {
			items.add(v);
		}
		return items;
	}

	/** The index of the quote closing the literal opened at i, or the end. */
	private static int literalEnd(String sql, int i) {
		for (int j = i + 1; j < sql.length(); j++) {
			if (sql.charAt(j) != '\'') continue;
			if (j + 1 < sql.length() && sql.charAt(j + 1) == '\'') {
				j++;
				continue;
			}
			return j;
		}
		return sql.length();
	}

	/** The literal's pieces when its body holds a parameter, else null. */
	private static Literal literal(String body) {
		Literal lit = new Literal();
		StringBuilder text = new StringBuilder();
		int i = 0;
		while (i < body.length()) {
			int[] end = new int[1];
			Param p = param(body, i, true, end);
			if (p == null) {
				text.append(body.charAt(i++));
				continue;
			}
			if (text.length() > 0) lit.parts.add(text.toString());
			text.setLength(0);
			lit.parts.add(p);
			i = end[0];
		}
		if (lit.parts.isEmpty()) return null;
		if (text.length() > 0) lit.parts.add(text.toString());
		return lit;
	}

	/**
	 * The parameter starting at i (its end in end[0]), or null. In a literal, :name is text.
	 */
	private static Param param(String s, int i, boolean in_literal, int[] end) {
		char c = s.charAt(i);
		if (c != '$' && c != ':') return null;
		if (i + 1 < s.length() && s.charAt(i + 1) == '{') {
			int close = s.indexOf('}', i + 2);
			if (close < 0) return null;
			String body = s.substring(i + 2, close);
			end[0] = close + 1;
			int sep = body.indexOf("::");
			return sep < 0 ? new Param(body.trim(), null) : new Param(body.substring(0, sep).trim(), body.substring(sep + 2));
		}
		if (c == ':' && (in_literal || (i > 0 && s.charAt(i - 1) == ':'))) return null;
		int j = i + 1;
		if (j >= s.length() || !Character.isLetter(s.charAt(j))) return null;
		while (j < s.length() && Character.isJavaIdentifierPart(s.charAt(j)) && s.charAt(j) != '$') j++;
		end[0] = j;
		return new Param(s.substring(i + 1, j), null);
	}

	private static void flush(List<Object> tokens, StringBuilder text) {
		if (text.length() > 0) tokens.add(text.toString());
		text.setLength(0);
	}

	private static int skipBack(String s, int i) {
		while (i > 0 && Character.isWhitespace(s.charAt(i - 1))) i--;
		return i;
	}

	private static int wordStart(String s, int i) {
		int b = skipBack(s, i);
		while (b > 0 && Character.isLetterOrDigit(s.charAt(b - 1)) || b > 0 && s.charAt(b - 1) == '_') b--;
		return b;
	}

	private static int skipForward(String s, int i) {
		while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
		return i;
	}

	private static int wordEnd(String s, int i) {
		int j = skipForward(s, i);
		while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_')) j++;
		return j;
	}
}
