package ys.manufacture.framework.module;

import org.junit.Test;

/**
 * Runs the checks the code carries in TestParamUtil against ParamUtil and DefaultEnv.
 */
public class TestParamUtilRunTest {

	@Test
	public void paramUtilChecksPass() {
		TestParamUtil t = new TestParamUtil();
		t.testGetParamInCode();
		t.testGetParamsByNames();
		t.testDescartes();
		t.testDescartesWithGroup();
		t.testTwoGroups();
		t.testReplaceParams();
		t.testResolveParams();
		t.testRefParams();
	}
}
