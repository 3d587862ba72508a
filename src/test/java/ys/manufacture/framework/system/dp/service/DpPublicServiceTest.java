/*
 * Before each test, raw SQL inserts three departments and their resource, data source, table,
 * column and operation privilege rows; @After rolls back the thread transaction. The first test
 * checks that DpPublicService grants dptest_a what its rows allow and refuses dptest_b.
 * Single-department checks fail with RecordNotFoundException; the list forms of the resource and
 * data source checks pass when a department in the list holds the right and otherwise throw
 * IllegalOperaterException. The second test covers name uniqueness, sub-department lookup and
 * allowed or forbidden operations.
 */
package ys.manufacture.framework.system.dp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.exc.RecordAlreadyExistException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.bean.DeptExtendsBean;
import ys.manufacture.framework.system.dp.info.DpDeptOptPrivInfo;
import ys.manufacture.framework.system.exc.IllegalOperaterException;

/**
 * Departments dptest_a (granted), dptest_b (not granted) and dptest_c (under dptest_a); runs on
 * the thread's transaction, rolled back after each test.
 */
public class DpPublicServiceTest extends AppTestBase {

	private DpPublicService service;

	/**
	 * Created before each test and passed to closeAllSession after the rollback.
	 */
	private SessionHandle handle;

	@Before
	public void rows() throws Exception {
		handle = new SessionHandle();
		service = BeanTool.getBeanByClzz(DpPublicService.class);
		insert("insert into DP_DEPT (DEPT_ID, DEPT_CN_NAME, DEPT_FULL_CNAME, DEPT_LEVEL, ENT_NO) values ('dptest_a', '甲部', '甲部门', 0, 'E1')");
		insert("insert into DP_DEPT (DEPT_ID, DEPT_CN_NAME, DEPT_FULL_CNAME, DEPT_LEVEL, ENT_NO) values ('dptest_b', '乙部', '乙部门', 0, 'E1')");
		insert("insert into DP_DEPT (DEPT_ID, DEPT_CN_NAME, DEPT_LEVEL, SUPER_DEPT_ID) values ('dptest_c', '甲部一组', 1, 'dptest_a')");
		// PUBLIC_YN_FLAG 2: not public, RCD_STATE 1: normal
		insert("insert into RS_RES (RS_CODE, RS_CN_NAME, PUBLIC_YN_FLAG, RCD_STATE) values ('dptest_rs', '测试资源', 2, 1)");
		insert("insert into DP_DEPT_RS_PRIV (DEPT_ID, RS_CODE, RCD_STATE) values ('dptest_a', 'dptest_rs', 1)");
		// PRIV_FLAG 1: yes, 2: no
		insert("insert into DP_DEPT_SQL_PRIV (DEPT_ID, SOC_NAME, TBL_NAME, INS_PRIV_FLAG, DEL_PRIV_FLAG) values ('dptest_a', 'dptest_soc', 'T1', 1, 2)");
		insert("insert into DP_DEPT_SOC_PRIV (DEPT_ID, SOC_NAME) values ('dptest_a', 'dptest_soc')");
		insert("insert into DP_DEPT_COL_PRIV (DEPT_ID, SOC_NAME, TBL_NAME, COL_NAME, SEL_PRIV_FLAG) values ('dptest_a', 'dptest_soc', 'T1', 'C1', 1)");
		insert("insert into DP_DEPT_OPT_PRIV (DEPT_ID, OPT_CODE, PRIV_FLAG) values ('dptest_a', 'opt1', 1)");
		insert("insert into DP_DEPT_OPT_PRIV (DEPT_ID, OPT_CODE, PRIV_FLAG) values ('dptest_c', 'opt1', 1)");
		insert("insert into DP_DEPT_OPT_PRIV (DEPT_ID, OPT_CODE, PRIV_FLAG) values ('dptest_c', 'opt2', 2)");
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	private static void insert(String sql) throws Exception {
		PreparedStatement ps = DBSource.getDefault().getSession().getConnection().prepareStatement(sql);
		ps.executeUpdate();
		ps.close();
	}

	@Test
	public void privilegeGrantedToOneDepartmentIsRefusedToAnother() {
		// Returns quietly, since dptest_a has an active DP_DEPT_RS_PRIV row for the resource.
		service.checkDeptRsPrivState("dptest_a", "dptest_rs");
		try {
			service.checkDeptRsPrivState("dptest_b", "dptest_rs");
			fail();
		} catch (RecordNotFoundException e) {
			// The FIELD scene holds the refused department id.
			assertEquals("dptest_b", e.getScenes().get("FIELD"));
		}
		// The list passes because dptest_a, the second entry, holds the right.
		service.checkDeptRsPrivState(Arrays.asList("dptest_b", "dptest_a"), "dptest_rs");
		try {
			service.checkDeptRsPrivState(Collections.singletonList("dptest_b"), "dptest_rs");
			fail();
		} catch (IllegalOperaterException e) {
			// PARM2 is built from the resource row as 资源 + RS_CN_NAME + [RS_CODE], giving
			// 资源测试资源[dptest_rs].
			assertEquals("资源测试资源[dptest_rs]", e.getScenes().get("PARM2"));
		}

		service.checkDeptSocPrivState("dptest_a", "dptest_soc");
		try {
			service.checkDeptSocPrivState(Collections.singletonList("dptest_b"), "dptest_soc");
			fail();
		} catch (IllegalOperaterException e) {
			// For a data source, PARM2 is 数据源 followed by the source name, with no brackets.
			assertEquals("数据源dptest_soc", e.getScenes().get("PARM2"));
		}
		// True when any listed department has a select flag of 1 on column C1 of T1; the
		// single-entry list with dptest_b gives false.
		assertTrue(service.isDeptColSelPriv(Arrays.asList("dptest_b", "dptest_a"), "dptest_soc", "T1", "C1"));
		assertFalse(service.isDeptColSelPriv(Collections.singletonList("dptest_b"), "dptest_soc", "T1", "C1"));
		// 1 for dptest_a, which has one SQL privilege row for T1; 0 for dptest_b, which has none.
		assertEquals(1, service.checkDeptSqlPriv("dptest_a", "dptest_soc", "T1"));
		assertEquals(0, service.checkDeptSqlPriv("dptest_b", "dptest_soc", "T1"));
		// Passes with dptest_b in the list because dptest_a's INSERT flag is 1.
		service.checkDeptTabInsPriv(Arrays.asList("dptest_a", "dptest_b"), "dptest_soc", "T1");
		try {
			// dptest_a's DELETE flag is no
			service.checkDeptTabDelPriv(Arrays.asList("dptest_a", "dptest_b"), "dptest_soc", "T1");
			fail();
		} catch (IllegalOperaterException e) {
			// PARM1 shows the whole list in List.toString form.
			assertEquals("[dptest_a, dptest_b]", e.getScenes().get("PARM1"));
		}
	}

	@Test
	public void namesAreUniqueAndSubDepartmentsFound() {
		// a department may keep its own names
		service.checkDeptNameRepeat("dptest_a", "甲部", "甲部门");
		try {
			// dptest_b already uses the full name 乙部门, so a new department cannot take it, and
			// FIELD reads 部门全称为 followed by that name.
			service.checkDeptNameRepeat("dptest_new", "新部", "乙部门");
			fail();
		} catch (RecordAlreadyExistException e) {
			assertEquals("部门全称为乙部门", e.getScenes().get("FIELD"));
		}

		// Only dptest_c names dptest_a as its SUPER_DEPT_ID.
		assertEquals(Collections.singletonList("dptest_c"), service.querySubDeptIdsByDeptId("dptest_a"));
		int found = 0;
		// The result covers all departments, so only the dptest_ ones are checked; each reports
		// its sub-department count as a string: "1" for dptest_a and "0" for dptest_b and
		// dptest_c.
		for (DeptExtendsBean dept : service.queryLowDeptNum()) {
			if (dept.getDept_id().startsWith("dptest_")) {
				assertEquals(dept.getDept_id().equals("dptest_a") ? "1" : "0", dept.getLowdpt_bk_num());
				found++;
			}
		}
		assertEquals(3, found);

		List<DpDeptOptPrivInfo> allow = service.queryOptAllowPrivByDepts(Arrays.asList("dptest_a", "dptest_c"));
		// Both departments allow opt1, yet one row comes back, and it belongs to dptest_a.
		assertEquals(1, allow.size());
		assertEquals("dptest_a", allow.get(0).getDept_id());
		List<DpDeptOptPrivInfo> forbid = service.queryOptForbidPrivByDepts(Arrays.asList("dptest_a", "dptest_c"));
		assertEquals(1, forbid.size());
		// The only forbidden operation is dptest_c's opt2, with PRIV_FLAG 2.
		assertEquals("opt2", forbid.get(0).getOpt_code());
	}
}
