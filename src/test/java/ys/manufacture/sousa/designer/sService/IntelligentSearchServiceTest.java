/*
 * Round trip through IntelligentSearchService. create() stores one pedigree model under a fixed
 * number, and selectByPedigreeName finds it by display name and returns null for a name that
 * doesn't exist. findAll must include the new model. After each test the row is deleted by number
 * through JdbcTemplate, so the next run can create it again.
 */
package ys.manufacture.sousa.designer.sService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import ys.manufacture.AppTestBase;
import ys.manufacture.sousa.designer.sInfo.SaPedigreeModelInfo;

/**
 * The pedigree models through the MyBatis mapper SaPedigreeModelDao on table SA_PEDIGREE_MODL.
 */
public class IntelligentSearchServiceTest extends AppTestBase {

	/**
	 * Shared by the create call and the cleanup delete.
	 */
	private static final String NO = "PDG_TRY_1";

	@Autowired
	private IntelligentSearchService svc;

	@Autowired
	private JdbcTemplate jdbc;

	@After
	public void remove() {
		// Runs even when the test fails, so a half-finished run leaves no row with this number.
		jdbc.update("delete from SA_PEDIGREE_MODL where PEDIGREE_NO = ?", NO);
	}

	@Test
	public void createThenFind() {
		SaPedigreeModelInfo info = new SaPedigreeModelInfo();
		info.setPedigree_no(NO);
		info.setPedigree_cm_name("pedigree try");
		info.setPedigree_node("person,dept");
		info.setDdl_text("match (n) return n");
		info.setCrt_user_name("tester");
		svc.create(info);

		SaPedigreeModelInfo found = svc.selectByPedigreeName("pedigree try");
		assertEquals(NO, found.getPedigree_no());
		assertEquals("person,dept", found.getPedigree_node());
		assertEquals("tester", found.getCrt_user_name());
		assertNull(svc.selectByPedigreeName("no such pedigree"));

		List<SaPedigreeModelInfo> all = svc.findAll();
		boolean listed = false;
		for (SaPedigreeModelInfo i : all) {
			// The |= keeps listed true once any entry matches, so other rows in the table don't
			// affect the result.
			listed |= NO.equals(i.getPedigree_no());
		}
		assertTrue(listed);
	}
}
