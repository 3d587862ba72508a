/*
 * Turns command templates into concrete commands. resolve finds each ${name} placeholder and looks
 * the names up in an Env, optionally by stage. It expands the found values into every combination
 * with descartes, then substitutes each combination with replaceCmd. The same regular expression
 * is used for finding and for replacing, so both see the same placeholders. Names absent from the
 * Env stay literally in the output.
 */
package ys.manufacture.framework.module;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.info.Param;

/**
 * 命令中${参数名}的解析与替换. 多值参数按笛卡尔积展开, 同组参数按行同步取值
 */
public class ParamUtil {
	/**
	 * Captures the text between ${ and the first }, so in ${a}b} the captured name is a.
	 */
	private static final Pattern PARAM_PATTERN = Pattern.compile("\\$\\{([^}]+)\\}");

	/**
	 * 命令中的参数名, 按出现次序
	 */
	public static List<String> getParamInCode(String code) {
		List<String> names = new ArrayList<String>();
		Matcher m = PARAM_PATTERN.matcher(code);
		// A repeated placeholder is returned each time it appears; duplicates are removed later,
		// in getParamsByNames.
		while (m.find()) {
			names.add(m.group(1));
		}
		return names;
	}

	/**
	 * 按名称次序从env取参数; 重复的名称只取一次, env中没有的参数不取
	 */
	public static List<Param> getParamsByNames(List<String> names, Env env) {
		return getParamsByNames(null, names, env);
	}

	/**
	 * stage为null时不按阶段取参数
	 */
	private static List<Param> getParamsByNames(Integer stage, List<String> names, Env env) {
		List<Param> params = new ArrayList<Param>();
		// Tracks names already handled, so a name used twice yields one Param and both places get
		// the same value in every row.
		List<String> done = new ArrayList<String>();
		for (String name : names) {
			if (done.contains(name)) {
				continue;
			}
			done.add(name);
			Param param = stage == null ? env.getParam(name) : env.getParam(stage, name);
			if (param != null) {
				params.add(param);
			}
		}
		return params;
	}

	/**
	 * 参数取值的全部组合. 无组参数依次展开, 后者变化最快; 每个组按行取值(组内各参数取同一下标),
	 * 后出现的组在外层变化
	 */
	public static List<Map<String, String>> descartes(List<Param> params) {
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		// Starts with one empty row so the first parameter multiplies it; with no parameters the
		// result is that single empty map, and the command comes out once, unchanged.
		result.add(new LinkedHashMap<String, String>());
		Map<String, List<Param>> groups = new LinkedHashMap<String, List<Param>>();
		for (Param param : params) {
			String group = param.getGroup();
			if (Assert.isEmpty(group)) {
				// Example: a=[1,2] then b=[x,y] give {a=1,b=x},{a=1,b=y},{a=2,b=x},{a=2,b=y}; a
				// parameter with no values empties the whole result.
				List<Map<String, String>> next = new ArrayList<Map<String, String>>();
				for (Map<String, String> values : result) {
					for (String value : param.getValues()) {
						Map<String, String> row = new LinkedHashMap<String, String>(values);
						row.put(param.getName(), value);
						next.add(row);
					}
				}
				result = next;
			} else {
				if (!groups.containsKey(group)) {
					groups.put(group, new ArrayList<Param>());
				}
				groups.get(group).add(param);
			}
		}
		// Groups are expanded only after all ungrouped parameters, whatever their position in the
		// list.
		for (List<Param> members : groups.values()) {
			// The row count is the shortest member's length: members with 3 and 2 values give 2
			// rows, and the extra values are dropped.
			int rows = Integer.MAX_VALUE;
			for (Param member : members) {
				rows = Math.min(rows, member.getValues().length);
			}
			List<Map<String, String>> next = new ArrayList<Map<String, String>>();
			// The group index is the outer loop, so with 4 existing rows and 2 group rows the
			// first 4 output rows all take index 0.
			for (int i = 0; i < rows; i++) {
				for (Map<String, String> values : result) {
					Map<String, String> row = new LinkedHashMap<String, String>(values);
					for (Param member : members) {
						row.put(member.getName(), member.getValues()[i]);
					}
					next.add(row);
				}
			}
			result = next;
		}
		return result;
	}

	/**
	 * 用values替换命令中的${参数名}; values中没有值的参数原样保留
	 */
	public static String replaceCmd(String code, Map<String, String> values) {
		Matcher m = PARAM_PATTERN.matcher(code);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String value = values.get(m.group(1));
			// quoteReplacement makes $ and \ in values literal; when there is no value, the whole
			// ${name} match is written back.
			m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * 逐条展开命令, 每条命令按其参数的组合得到多条, 依次排列
	 */
	public static String[] resolveParam(String[] codes, Env env) {
		return resolve(null, codes, env);
	}

	/**
	 * 同上, 参数按阶段stage取(见Env.getParam(int, String))
	 */
	public static String[] resolveParam(int stage, String[] codes, Env env) {
		return resolve(stage, codes, env);
	}

	private static String[] resolve(Integer stage, String[] codes, Env env) {
		List<String> cmds = new ArrayList<String>();
		// Each template's expansions stay together, in template order.
		for (String code : codes) {
			List<Param> params = getParamsByNames(stage, getParamInCode(code), env);
			for (Map<String, String> values : descartes(params)) {
				cmds.add(replaceCmd(code, values));
			}
		}
		return cmds.toArray(new String[cmds.size()]);
	}
}
