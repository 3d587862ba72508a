/*
 * Checks the five report-instance batch tasks against fixed models. plans seeds one report model
 * with a linked model, one brain model, creation requests and push users; the test then runs every
 * task twice and reads the created instances back with TryRows. It shows that a second run adds no
 * duplicate for the current period, that linked reports and push details follow each instance, and
 * that instance data carries the model's property values.
 */
package ys.manufacture.sousa.intelligent.batch;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.wk.util.Base64;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.batch.BatchTaskStarter;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.ZipUtil;
import ys.manufacture.sousa.intelligent.TryRows;
import ys.manufacture.sousa.intelligent.service.CreateDateRange;

public class CreateRepInstanceTaskTest extends AppTestBase {

	private static final String[] TASKS = { "CreateRepInstanceByDayTask", "CreateRepInstanceByWeekTask",
			"CreateRepInstanceByMonthTask", "CreateRepInstanceByQuarterTask", "CreateRepInstanceByYearTask" };

	private static final String TEMPLATE = "{\"title\":\"产量\",\"chart\":{\"line\":\"?\",\"rows\":[{\"line\":\"?\"}]}}";

	/**
	 * Model data is Base64-encoded and then gzipped; the test reverses this with gunzip followed
	 * by Base64 decoding, so the two steps must keep this order.
	 */
	private static String packed(String json) {
		return ZipUtil.gzip(Base64.encode(json));
	}

	@Before
	public void plans() throws Exception {
		// Link rows go first because their subquery finds report numbers through BI_REP_INSTANCE,
		// which is emptied two statements later; every delete clears leftovers of earlier runs by
		// their TRY_ keys.
		TryRows.update("delete from BI_REP_LINK_RLAT where REPORT_NO in (select REPORT_NO from BI_REP_INSTANCE where REP_MODEL_ID like 'TRY_RM%')");
		TryRows.update("delete from BI_REP_PUSHDETAIL where BOARD_MODEL_NO in ('TRY_RM1', 'TRY_BM1')");
		TryRows.update("delete from BI_REP_INSTANCE where REP_MODEL_ID like 'TRY_RM%'");
		TryRows.update("delete from BI_BRAIN_INSTANCE where BRAIN_MODEL_ID = 'TRY_BM1'");
		TryRows.update("delete from BI_REP_MODEL where REP_MODEL_ID like 'TRY_RM%'");
		TryRows.update("delete from BI_BRAIN_MODEL where BRAIN_MODEL_ID = 'TRY_BM1'");
		TryRows.update("delete from BI_REP_CRTREQ where REP_CRTREQ_NO like 'TRY_REQ%'");
		TryRows.update("delete from BI_REP_PUSHREQ where BOARD_MODEL_NO in ('TRY_RM1', 'TRY_BM1')");
		TryRows.update("delete from BI_LINK_RLAT where REP_MODEL_ID = 'TRY_RM1'");

		String insertModel = "insert into BI_REP_MODEL (REP_MODEL_ID, REP_MODEL_NAME, MODEL_TEXT, REP_DATA, REPORT_TYPE_NO, PROPERTY_LIST) values (?, ?, ?, ?, ?, ?)";
		// Only TRY_RM1 and TRY_BM1 carry a PROPERTY_LIST; the test expects rows[0].line of
		// TRY_RM1's kind-1 instance to read L1 in place of the template's "?".
		TryRows.update(insertModel, "TRY_RM1", "产线日报", "text 1", packed(TEMPLATE), "TRY_CATE", "{\"line\":\"L1\"}");
		TryRows.update(insertModel, "TRY_RM2", "关联报表", "text 2", packed(TEMPLATE), "TRY_CATE", null);
		TryRows.update("insert into BI_BRAIN_MODEL (BRAIN_MODEL_ID, BRAIN_MODEL_NAME, BRAIN_MODEL_TEXT, BRAIN_DATA, BRAIN_TYPE_NO, PROPERTY_LIST) values (?, ?, ?, ?, ?, ?)",
				"TRY_BM1", "脑图", "brain", packed(TEMPLATE), "TRY_CATE", "{\"line\":\"L2\"}");
		// TRY_REQ1 asks TRY_RM1 for cycle types 1 to 5 and TRY_REQ2 asks TRY_BM1 for 1 and 2 only,
		// so the brain model ends with kinds [1, 2].
		TryRows.update("insert into BI_REP_CRTREQ (REP_CRTREQ_NO, REP_MODEL_NO, CYCLE_TYPE) values ('TRY_REQ1', 'TRY_RM1', '1;2;3;4;5'), ('TRY_REQ2', 'TRY_BM1', '1;2')");
		TryRows.update("insert into BI_REP_PUSHREQ (USER_ID, BOARD_MODEL_NO) values ('try_u1', 'TRY_RM1'), ('try_u2', 'TRY_RM1'), ('try_u1', 'TRY_BM1')");
		TryRows.update("insert into BI_LINK_RLAT (REP_MODEL_ID, LINK_MODEL_NO, RCD_STATE) values ('TRY_RM1', 'TRY_RM2', 1)");
	}

	@Test
	public void eachTaskCreatesThisPeriodsInstancesOnce() throws Exception {
		// Two full passes: the checks below expect exactly one instance per kind after both, so a
		// rerun within a period must not create a second one.
		for (int run = 0; run < 2; run++) {
			for (String task : TASKS) {
				BatchTaskStarter.getTask("ys.manufacture.sousa.intelligent.batch." + task).run();
			}
		}
		CreateDateRange range = BeanTool.getBeanByClzz(CreateDateRange.class);
		for (int kind = 1; kind <= 5; kind++) {
			String k = String.valueOf(kind);
			// REP_RANGE must equal what CreateDateRange gives for the same kind now, which ties
			// the instance to the current period.
			List<String> reports = TryRows.column("select REPORT_NO from BI_REP_INSTANCE where REP_MODEL_ID = 'TRY_RM1' and REPORT_KIND = ? and REP_RANGE = ?", k, range.dateRange(k));
			List<String> linked = TryRows.column("select REPORT_NO from BI_REP_INSTANCE where REP_MODEL_ID = 'TRY_RM2' and REPORT_KIND = ?", k);
			assertEquals(1, reports.size());
			assertEquals(1, linked.size());
			// The link table must point from the TRY_RM1 instance to the single TRY_RM2 instance
			// of the same kind, following the BI_LINK_RLAT row seeded for the models.
			assertEquals(linked, TryRows.column("select LINK_REPORT_NO from BI_REP_LINK_RLAT where REPORT_NO = ?", reports.get(0)));
			assertEquals("[try_u1, try_u2]", TryRows.column("select USER_ID from BI_REP_PUSHDETAIL where REPORT_NO = ? order by USER_ID", reports.get(0)).toString());
		}
		String data = TryRows.column("select REP_DATA from BI_REP_INSTANCE where REP_MODEL_ID = 'TRY_RM1' and REPORT_KIND = '1'").get(0);
		assertEquals("L1", JSON.parseObject(Base64.decodeString(ZipUtil.gunzip(data))).getJSONObject("chart").getJSONArray("rows").getJSONObject(0).getString("line"));

		assertEquals("[1, 2]", TryRows.column("select BRAIN_KIND from BI_BRAIN_INSTANCE where BRAIN_MODEL_ID = 'TRY_BM1' order by BRAIN_KIND").toString());
		String brain = TryRows.column("select BRAIN_NO from BI_BRAIN_INSTANCE where BRAIN_MODEL_ID = 'TRY_BM1' and BRAIN_KIND = '2'").get(0);
		// TRY_BM1 has only try_u1 in BI_REP_PUSHREQ, so its kind-2 brain instance gets that single
		// push detail.
		assertEquals("[try_u1]", TryRows.column("select USER_ID from BI_REP_PUSHDETAIL where REPORT_NO = ?", brain).toString());
	}
}
