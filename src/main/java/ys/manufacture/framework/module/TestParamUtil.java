/*
 * Exercises ParamUtil's expansion of ${name} placeholders in command text against parameters held
 * in a DefaultEnv. The chain under test runs getParamInCode to pull the placeholder names, then
 * getParamsByNames to fetch the matching Param objects from the env. Next, descartes combines
 * their value lists into one name-to-value map per row, and replaceCmd or resolveParam produces
 * the final command strings. Tests that need parameters build a fresh env by registering each
 * Param under its own name, so no state passes from one test to another. Grouped parameters and
 * phase-specific refs show how value lists are paired or substituted.
 */
package ys.manufacture.framework.module;

import com.wk.test.TestCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.module.impl.DefaultEnv;
import ys.manufacture.framework.module.info.Param;
import ys.manufacture.framework.module.info.ParamInfo;

public class TestParamUtil extends TestCase {
	/**
	 * Names come back in the order they appear in the text, with the ${ and } delimiters stripped,
	 * so index 0 is the leftmost placeholder.
	 */
	public void testGetParamInCode() {
		// test single
		String code = "cd ${dir}";
		List<String> params = ParamUtil.getParamInCode(code);
		assertEquals(1, params.size());
		assertEquals("dir", params.get(0));

		// test multi
		code = "cp ${dir1} ${dir2}";
		params = ParamUtil.getParamInCode(code);
		assertEquals(2, params.size());
		assertEquals("dir1", params.get(0));
		assertEquals("dir2", params.get(1));
	}

	/**
	 * Each Param here carries a single value, read back through getSingleValue, and the returned
	 * list is checked position by position against the order of the name list.
	 */
	public void testGetParamsByNames() {
		DefaultEnv env = new DefaultEnv();
		{
			ParamInfo info = new ParamInfo();
			info.setParam_name("dir1");
			Param param = new Param(info, "aaa");
			// The key given to setParam is the Param's own name, which is what the placeholder
			// text has to match.
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_name("dir2");
			param = new Param(info, "bbb");
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_name("dir3");
			param = new Param(info, "ccc");
			env.setParam(param.getName(), param);
		}

		String code = "cp ${dir1} ${dir2} ${dir3}";
		List<String> param_names = ParamUtil.getParamInCode(code);
		List<Param> params = ParamUtil.getParamsByNames(param_names, env);
		assertEquals(3, params.size());
		assertEquals("dir1", params.get(0).getName());
		assertEquals("aaa", params.get(0).getSingleValue());
		assertEquals("dir2", params.get(1).getName());
		assertEquals("bbb", params.get(1).getSingleValue());
		assertEquals("dir3", params.get(2).getName());
		assertEquals("ccc", params.get(2).getSingleValue());
	}

	/**
	 * Parameters sharing a group advance together instead of multiplying. g.dir1 and g.dir3 pair
	 * as aaa/x, bbb/y and ccc/z, so the group is one three-step axis and the ungrouped dir2 adds a
	 * second, giving 3 × 3 = 9 rows rather than 27.
	 */
	public void testDescartesWithGroup() {
		DefaultEnv env = new DefaultEnv();
		{
			ParamInfo info = new ParamInfo();
			// The group is set separately from the name, and the name itself carries the g. prefix
			// that the placeholder uses.
			info.setParam_group("g");
			info.setParam_name("g.dir1");
			Param param = new Param(info, new String[] { "aaa", "bbb", "ccc" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_name("dir2");
			param = new Param(info, new String[] { "111", "222", "333" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_group("g");
			info.setParam_name("g.dir3");
			param = new Param(info, new String[] { "x", "y", "z" });
			env.setParam(param.getName(), param);
		}

		String code = "cp ${g.dir1} ${dir2} ${g.dir3}";
		List<String> param_names = ParamUtil.getParamInCode(code);
		List<Param> params = ParamUtil.getParamsByNames(param_names, env);
		List<Map<String, String>> paramvals = ParamUtil.descartes(params);
		// The group axis is outer and dir2 is inner: rows 0 to 2 keep aaa/x while dir2 runs 111,
		// 222, 333, then the group steps to bbb/y.
		assertEquals(9, paramvals.size());
		Map<String, String> v = paramvals.get(0);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("g.dir1"));
		assertEquals("111", v.get("dir2"));
		assertEquals("x", v.get("g.dir3"));

		v = paramvals.get(1);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("g.dir1"));
		assertEquals("222", v.get("dir2"));
		assertEquals("x", v.get("g.dir3"));

		v = paramvals.get(2);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("g.dir1"));
		assertEquals("333", v.get("dir2"));
		assertEquals("x", v.get("g.dir3"));

		v = paramvals.get(3);
		assertEquals(3, v.size());
		assertEquals("bbb", v.get("g.dir1"));
		assertEquals("111", v.get("dir2"));
		assertEquals("y", v.get("g.dir3"));

		v = paramvals.get(4);
		assertEquals(3, v.size());
		assertEquals("bbb", v.get("g.dir1"));
		assertEquals("222", v.get("dir2"));
		assertEquals("y", v.get("g.dir3"));

		v = paramvals.get(5);
		assertEquals(3, v.size());
		assertEquals("bbb", v.get("g.dir1"));
		assertEquals("333", v.get("dir2"));
		assertEquals("y", v.get("g.dir3"));

		v = paramvals.get(6);
		assertEquals(3, v.size());
		assertEquals("ccc", v.get("g.dir1"));
		assertEquals("111", v.get("dir2"));
		assertEquals("z", v.get("g.dir3"));

		v = paramvals.get(7);
		assertEquals(3, v.size());
		assertEquals("ccc", v.get("g.dir1"));
		assertEquals("222", v.get("dir2"));
		assertEquals("z", v.get("g.dir3"));

		v = paramvals.get(8);
		assertEquals(3, v.size());
		assertEquals("ccc", v.get("g.dir1"));
		assertEquals("333", v.get("dir2"));
		assertEquals("z", v.get("g.dir3"));

		// resolveParam takes the code as an array of lines and returns one substituted string per
		// combination, in the same order descartes produced above.
		String values[] = ParamUtil.resolveParam(code.split("\n"), env);
		assertEquals("cp aaa 111 x", values[0]);
		assertEquals("cp aaa 222 x", values[1]);
		assertEquals("cp aaa 333 x", values[2]);
		assertEquals("cp bbb 111 y", values[3]);
		assertEquals("cp bbb 222 y", values[4]);
		assertEquals("cp bbb 333 y", values[5]);
		assertEquals("cp ccc 111 z", values[6]);
		assertEquals("cp ccc 222 z", values[7]);
		assertEquals("cp ccc 333 z", values[8]);
	}

	public void testTwoGroups() {
		DefaultEnv env = new DefaultEnv();
		{
			ParamInfo info = new ParamInfo();
			info.setParam_group("g1");
			info.setParam_name("g1.dir1");
			Param param = new Param(info, new String[] { "aaa", "bbb", "ccc" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_name("dir2");
			param = new Param(info, new String[] { "111", "222", "333" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_group("g1");
			info.setParam_name("g1.dir3");
			param = new Param(info, new String[] { "x", "y", "z" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_group("g2");
			info.setParam_name("g2.dir4");
			// Both g2 members have two values, which pair index by index: !!! with *** and ###
			// with ~~~.
			param = new Param(info, new String[] { "!!!", "###" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_group("g2");
			info.setParam_name("g2.dir5");
			param = new Param(info, new String[] { "***", "~~~" });
			env.setParam(param.getName(), param);
		}

		String code = "cp ${g1.dir1} ${dir2} ${g1.dir3} ${g2.dir4} ${g2.dir5}";
		String[] values = ParamUtil.resolveParam(code.split("\n"), env);
		assertEquals(18, values.length);
		assertEquals("cp aaa 111 x !!! ***", values[0]);
		assertEquals("cp aaa 222 x !!! ***", values[1]);
		assertEquals("cp aaa 333 x !!! ***", values[2]);
		assertEquals("cp bbb 111 y !!! ***", values[3]);
		assertEquals("cp bbb 222 y !!! ***", values[4]);
		assertEquals("cp bbb 333 y !!! ***", values[5]);
		assertEquals("cp ccc 111 z !!! ***", values[6]);
		assertEquals("cp ccc 222 z !!! ***", values[7]);
		assertEquals("cp ccc 333 z !!! ***", values[8]);
		assertEquals("cp aaa 111 x ### ~~~", values[9]);
		assertEquals("cp aaa 222 x ### ~~~", values[10]);
		assertEquals("cp aaa 333 x ### ~~~", values[11]);
		assertEquals("cp bbb 111 y ### ~~~", values[12]);
		assertEquals("cp bbb 222 y ### ~~~", values[13]);
		assertEquals("cp bbb 333 y ### ~~~", values[14]);
		assertEquals("cp ccc 111 z ### ~~~", values[15]);
		assertEquals("cp ccc 222 z ### ~~~", values[16]);
		assertEquals("cp ccc 333 z ### ~~~", values[17]);
	}

	/**
	 * With no groups, each parameter is its own axis and the last placeholder varies fastest: dir3
	 * cycles x, y, z, then dir2 steps, then dir1, for 3 × 3 × 3 = 27 maps. The asserts cover the
	 * first nine, all with dir1 = aaa.
	 */
	public void testDescartes() {
		Env env = buildEnv();
		String code = "cp ${dir1} ${dir2} ${dir3}";
		List<String> param_names = ParamUtil.getParamInCode(code);
		List<Param> params = ParamUtil.getParamsByNames(param_names, env);
		List<Map<String, String>> paramvals = ParamUtil.descartes(params);
		assertEquals(27, paramvals.size());
		Map<String, String> v = paramvals.get(0);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("111", v.get("dir2"));
		assertEquals("x", v.get("dir3"));

		v = paramvals.get(1);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("111", v.get("dir2"));
		assertEquals("y", v.get("dir3"));

		v = paramvals.get(2);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("111", v.get("dir2"));
		assertEquals("z", v.get("dir3"));

		v = paramvals.get(3);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("222", v.get("dir2"));
		assertEquals("x", v.get("dir3"));

		v = paramvals.get(4);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("222", v.get("dir2"));
		assertEquals("y", v.get("dir3"));

		v = paramvals.get(5);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("222", v.get("dir2"));
		assertEquals("z", v.get("dir3"));

		v = paramvals.get(6);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("333", v.get("dir2"));
		assertEquals("x", v.get("dir3"));

		v = paramvals.get(7);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("333", v.get("dir2"));
		assertEquals("y", v.get("dir3"));

		v = paramvals.get(8);
		assertEquals(3, v.size());
		assertEquals("aaa", v.get("dir1"));
		assertEquals("333", v.get("dir2"));
		assertEquals("z", v.get("dir3"));
	}

	/**
	 * replaceCmd substitutes from a plain name-to-value map with no env involved, putting each
	 * mapped value in place of its ${name}.
	 */
	public void testReplaceParams() {
		Map<String, String> values = new HashMap<>();
		values.put("dir1", "111");
		values.put("dir2", "222");
		values.put("dir3", "333");
		String code = "cp ${dir1} ${dir2} ${dir3}";
		assertEquals("cp 111 222 333", ParamUtil.replaceCmd(code, values));
	}

	/**
	 * These are the same 27 combinations as in testDescartes, rendered as strings. The checks run
	 * through index 17, where dir1 has moved on to bbb.
	 */
	public void testResolveParams() {
		Env env = buildEnv();
		String code = "cp ${dir1} ${dir2} ${dir3}";
		String[] values = ParamUtil.resolveParam(code.split("\n"), env);
		assertEquals("cp aaa 111 x", values[0]);
		assertEquals("cp aaa 111 y", values[1]);
		assertEquals("cp aaa 111 z", values[2]);
		assertEquals("cp aaa 222 x", values[3]);
		assertEquals("cp aaa 222 y", values[4]);
		assertEquals("cp aaa 222 z", values[5]);
		assertEquals("cp aaa 333 x", values[6]);
		assertEquals("cp aaa 333 y", values[7]);
		assertEquals("cp aaa 333 z", values[8]);
		assertEquals("cp bbb 111 x", values[9]);
		assertEquals("cp bbb 111 y", values[10]);
		assertEquals("cp bbb 111 z", values[11]);
		assertEquals("cp bbb 222 x", values[12]);
		assertEquals("cp bbb 222 y", values[13]);
		assertEquals("cp bbb 222 z", values[14]);
		assertEquals("cp bbb 333 x", values[15]);
		assertEquals("cp bbb 333 y", values[16]);
		assertEquals("cp bbb 333 z", values[17]);
	}

	/**
	 * Shared fixture of three ungrouped parameters with three values each, registered under their
	 * names; testDescartes and testResolveParams both rely on this exact ordering of values.
	 */
	private Env buildEnv() {
		DefaultEnv env = new DefaultEnv();
		{
			ParamInfo info = new ParamInfo();
			info.setParam_name("dir1");
			Param param = new Param(info, new String[] { "aaa", "bbb", "ccc" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_name("dir2");
			param = new Param(info, new String[] { "111", "222", "333" });
			env.setParam(param.getName(), param);

			info = new ParamInfo();
			info.setParam_name("dir3");
			param = new Param(info, new String[] { "x", "y", "z" });
			env.setParam(param.getName(), param);
		}
		return env;
	}

	/**
	 * Refs swap a parameter's values for another's during one phase only. info3 redirects dir1 to
	 * dir2 in phase 0, and info8 and info9 redirect g1.dir3 and g1.dir4 to g1.dir5 and g1.dir6.
	 */
	public void testRefParams() {
		List<ParamInfo> infos = new ArrayList<>();
		ParamInfo info1 = new ParamInfo();
		info1.setParam_name("dir1");

		ParamInfo info2 = new ParamInfo();
		info2.setParam_name("dir2");

		ParamInfo info3 = new ParamInfo();
		info3.setParam_name("dir1");
		// This entry reuses info1's name but adds phase 0 and a ref to dir2, so it supplies the
		// phase rule while info1 backs the Param.
		info3.setPhase_no(0);
		info3.setRef("dir2");

		// group
		ParamInfo info4 = new ParamInfo();
		info4.setParam_group("g1");
		info4.setParam_name("g1.dir3");

		ParamInfo info5 = new ParamInfo();
		info5.setParam_group("g1");
		info5.setParam_name("g1.dir4");

		ParamInfo info6 = new ParamInfo();
		info6.setParam_group("g1");
		info6.setParam_name("g1.dir5");

		ParamInfo info7 = new ParamInfo();
		info7.setParam_group("g1");
		info7.setParam_name("g1.dir6");

		ParamInfo info8 = new ParamInfo();
		info8.setParam_group("g1");
		info8.setParam_name("g1.dir3");
		info8.setPhase_no(0);
		// The ref is written without the g1. prefix, yet the phase-0 results below come from
		// g1.dir5, so a ref inside a group is matched against that group's names.
		info8.setRef("dir5");

		ParamInfo info9 = new ParamInfo();
		info9.setParam_group("g1");
		info9.setParam_name("g1.dir4");
		info9.setPhase_no(0);
		info9.setRef("dir6");

		infos.add(info1);
		infos.add(info2);
		infos.add(info3);
		infos.add(info4);
		infos.add(info5);
		infos.add(info6);
		infos.add(info7);
		infos.add(info8);
		infos.add(info9);
		DefaultEnv env = new DefaultEnv();
		Param param1 = new Param(info1, new String[] { "aaa", "bbb", "ccc" });
		Param param2 = new Param(info2, new String[] { "111", "222", "333" });
		// Only info1, info2 and info4 to info7 back Params, while the ref-carrying info3, info8
		// and info9 reach the env solely through setParamInfos.
		Param param3 = new Param(info4, new String[] { "!!!", "###" });
		Param param4 = new Param(info5, new String[] { "999", "888" });
		Param param5 = new Param(info6, new String[] { "@@@", "^^^" });
		Param param6 = new Param(info7, new String[] { "666", "777" });
		env.setParam(param1.getName(), param1);
		env.setParam(param2.getName(), param2);
		env.setParam(param3.getName(), param3);
		env.setParam(param4.getName(), param4);
		env.setParam(param5.getName(), param5);
		env.setParam(param6.getName(), param6);
		// The infos array registered here is what lets resolveParam find the phase-specific refs
		// for the phase number it is given.
		env.setParamInfos(infos.toArray(new ParamInfo[infos.size()]));

		String code = "cp ${dir1}\ncd ${dir2}";
		// In phase 0, dir1's placeholder takes dir2's values (111, 222, 333). Each line is
		// expanded on its own and the results are joined in line order, so the three cp rows come
		// first and the three cd rows follow.
		String values[] = ParamUtil.resolveParam(0, code.split("\n"), env);
		assertEquals("cp 111", values[0]);
		assertEquals("cp 222", values[1]);
		assertEquals("cp 333", values[2]);
		assertEquals("cd 111", values[3]);
		assertEquals("cd 222", values[4]);
		assertEquals("cd 333", values[5]);
		// Phase 1 has no ref rule, so dir1 uses its own values aaa, bbb, ccc while the cd line
		// comes out unchanged.
		values = ParamUtil.resolveParam(1, code.split("\n"), env);
		assertEquals("cp aaa", values[0]);
		assertEquals("cp bbb", values[1]);
		assertEquals("cp ccc", values[2]);
		assertEquals("cd 111", values[3]);
		assertEquals("cd 222", values[4]);
		assertEquals("cd 333", values[5]);

		// group
		code = "cp ${g1.dir3} ${g1.dir4}";
		// Phase 0 reads g1.dir5 and g1.dir6 as a pair, giving @@@/666 then ^^^/777. Phase 1 below
		// uses the group's own pairs !!!/999 and ###/888.
		values = ParamUtil.resolveParam(0, code.split("\n"), env);
		assertEquals("cp @@@ 666", values[0]);
		assertEquals("cp ^^^ 777", values[1]);
		values = ParamUtil.resolveParam(1, code.split("\n"), env);
		assertEquals("cp !!! 999", values[0]);
		assertEquals("cp ### 888", values[1]);
	}
}
