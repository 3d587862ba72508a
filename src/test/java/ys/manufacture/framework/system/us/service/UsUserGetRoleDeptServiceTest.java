/*
 * Checks how the role and department lookups resolve a user through US_USER_ROLE into dept-role
 * codes, role codes, the home department and role descriptions. The before-method inserts two
 * users, two dept roles in different departments, and two role links straight through JDBC.
 * ustest_none has a user row but no role links, which the role query must reject. All rows are
 * rolled back after each test.
 */
package ys.manufacture.framework.system.us.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import ys.manufacture.framework.exc.DataErrorException;

/**
 * User ustest_u of department ustest_d holds a role there and one in ustest_x; runs on the
 * thread's transaction, rolled back after each test.
 */
public class UsUserGetRoleDeptServiceTest extends AppTestBase {

	private SessionHandle handle;

	@Before
	public void rows() throws Exception {
		handle = new SessionHandle();
		insert("insert into US_USER (USER_ID, USER_CN_NAME, BL_DEPT_ID) values ('ustest_u', '张三', 'ustest_d')");
		insert("insert into US_USER (USER_ID, USER_CN_NAME, BL_DEPT_ID) values ('ustest_none', '李四', 'ustest_d')");
		insert("insert into US_DEPT_ROLE (DPRL_CODE, DEPT_ID, ROLE_CODE, BK_EXPL) values ('ustest_dr1', 'ustest_d', 'R1', '审核岗')");
		insert("insert into US_DEPT_ROLE (DPRL_CODE, DEPT_ID, ROLE_CODE, BK_EXPL) values ('ustest_dr2', 'ustest_x', 'R2', '管理岗')");
		insert("insert into US_USER_ROLE (USER_ID, DPRL_CODE) values ('ustest_u', 'ustest_dr1')");
		insert("insert into US_USER_ROLE (USER_ID, DPRL_CODE) values ('ustest_u', 'ustest_dr2')");
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	/**
	 * No parameters are bound, since every value is a literal in the SQL text.
	 */
	private static void insert(String sql) throws Exception {
		PreparedStatement ps = DBSource.getDefault().getSession().getConnection().prepareStatement(sql);
		ps.executeUpdate();
		ps.close();
	}

	@Test
	public void rolesAndDepartmentsOfTheUser() {
		UsUserGetRoleDeptService service = BeanTool.getBeanByClzz(UsUserGetRoleDeptService.class);

		// The dept-role codes are compared in their returned order, while the role codes below are
		// sorted first because their order is not asserted.
		assertEquals(Arrays.asList("ustest_dr1", "ustest_dr2"), service.queryDprlByUserId("ustest_u"));
		List<String> roles = service.queryUserRole("ustest_u");
		Collections.sort(roles);
		assertEquals(Arrays.asList("R1", "R2"), roles);
		assertEquals(Collections.singletonList("ustest_d"), service.queryDeptByUserId("ustest_u"));
		// An empty user id gives null, not an empty list.
		assertNull(service.queryDeptByUserId(""));
		// only the role held in the given department
		assertEquals(Collections.singletonList("审核岗"), service.queryBlDrExplByUserId("ustest_u", "ustest_d"));
		try {
			service.queryUserRole("ustest_none");
			fail();
		} catch (DataErrorException e) {
			// A user with no role links makes the role lookup throw instead of returning an empty
			// list.
			assertEquals("输入列表信息", e.getScenes().get("INPUT"));
		}
	}
}
