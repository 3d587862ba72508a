/*
 * Exercises several intelligent-module services and DAO mappers against the local MySQL. Each test
 * seeds its own TRY_ rows through TryRows and, where service writes must persist, wraps the calls
 * in committed. The mes try table is built once for the class because the real-time SQL and
 * getNewData read it. Results are checked through the service return values or by reading rows
 * back with plain JDBC.
 */
package ys.manufacture.sousa.intelligent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.exc.InputParamIsNullException;
import ys.manufacture.sousa.intelligent.MesTryData;
import ys.manufacture.sousa.intelligent.TryRows;
import ys.manufacture.sousa.intelligent.bean.BusinessExecuteViewInputBean;
import ys.manufacture.sousa.intelligent.dao.BiInnerParamDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepCateCycleDaoService;
import ys.manufacture.sousa.intelligent.dao.BiStyleDaoService;
import ys.manufacture.sousa.intelligent.dao.BiWidgetDaoService;
import ys.manufacture.sousa.intelligent.dao.SaBusinessDetailDaoService;
import ys.manufacture.sousa.intelligent.info.BiInnerParamInfo;
import ys.manufacture.sousa.intelligent.info.BiStyleInfo;
import ys.manufacture.sousa.intelligent.info.BiWidgetInfo;
import ys.manufacture.sousa.intelligent.info.SaScenarioFactorInfo;
import ys.manufacture.sousa.intelligent.sbean.AllValue;
import ys.manufacture.sousa.intelligent.sbean.FactorBean;
import ys.manufacture.sousa.intelligent.service.palgo.ParamGenDateImpl;
import ys.manufacture.sousa.intelligent.service.palgo.ParamGenDirImpl;

public class IntelligentServicesTest extends AppTestBase {

	/**
	 * The four DAO fields are injected by Spring; the other services are looked up with BeanTool.
	 */
	@Autowired
	private BiStyleDaoService styles;
	@Autowired
	private BiWidgetDaoService widgets;
	@Autowired
	private BiInnerParamDaoService innerParams;
	@Autowired
	private BiRepCateCycleDaoService cycles;

	@BeforeClass
	public static void tryData() throws Exception {
		MesTryData.create();
	}

	/** Runs work in one com.wk transaction, committed at its end. */
	private static void committed(Runnable work) {
		DBTransaction tran = DBTransaction.get();
		SessionHandle handle = new SessionHandle();
		// If work throws, the commit is skipped, but the sessions are still closed in finally.
		try {
			work.run();
			tran.commit(handle);
		} finally {
			tran.closeAllSession(handle, true);
		}
	}

	@Test
	public void realTimeDataOfAModelsFactors() throws Exception {
		TryRows.update("delete from SA_MODEL_FACTOR where MODEL_NO = 'TRY_RT'");
		TryRows.update("delete from SA_FACTOR_DEFINITION where FACTOR_NO like 'TRY_RT_%'");
		TryRows.update("delete from SA_FACTOR_VALUE where FACTOR_NO like 'TRY_RT_%'");
		TryRows.update("insert into SA_FACTOR_DEFINITION (FACTOR_NO, FACTOR_NAME) values ('TRY_RT_A', 'a'), ('TRY_RT_B', 'b'), ('TRY_RT_C', 'c')");
		TryRows.update("insert into SA_MODEL_FACTOR (MODEL_NO, FACTOR_NO, RELATION_TYPE) values ('TRY_RT', 'TRY_RT_A', 2), ('TRY_RT', 'TRY_RT_B', 1), ('TRY_RT', 'TRY_RT_C', 3)");
		// A's live value comes from its SQL on source insql (16 / 3); C is disabled, B has no row: both take the defaults
		TryRows.update("insert into SA_FACTOR_VALUE (FACTOR_NO, ENABLED, VALUE_SQL, HISTORY_DATA) values (?, 1, ?, null), ('TRY_RT_C', 0, null, '9')",
				"TRY_RT_A", "select line_no tagname, qty / 3 value, 'v' vvalue from bi_try_output where id = 5");

		List<AllValue> values = BeanTool.getBeanByClzz(RealTimeDataSrv.class).getModelRealTimeData("TRY_RT");
		assertEquals(3, values.size());
		for (AllValue v : values) {
			// The string joins factor, standard and current value. A's 16 / 3 = 5.333 must come
			// out as 5.33; C's standard value stays null although its row has HISTORY_DATA 9,
			// while B, without any row, gets 20.00.
			String got = v.getFactor_value() + "/" + v.getStandard_value() + "/" + v.getCurrent_value();
			if ("TRY_RT_A".equals(v.getFactor_no())) assertEquals("5.33/null/null", got);
			if ("TRY_RT_B".equals(v.getFactor_no())) assertEquals("null/20.00/18.75", got);
			if ("TRY_RT_C".equals(v.getFactor_no())) assertEquals("null/null/18.75", got);
		}
		try {
			// A model number with no SA_MODEL_FACTOR rows must raise InputParamIsNullException
			// rather than return an empty list.
			BeanTool.getBeanByClzz(RealTimeDataSrv.class).getModelRealTimeData("TRY_RT_NONE");
			fail();
		} catch (InputParamIsNullException e) {
			// a model without factors
		}
	}

	@Test
	public void newDataDeliveryDetailsAndModelFactors() throws Exception {
		// getNewData reads column qty of bi_try_output on source mes, and all five seeded values
		// must come back.
		assertEquals("[2, 4, 4, 8, 16]", new QueryNewData().getNewData("bi_try_output", "qty", "mes").toString());

		TryRows.update("delete from SA_BUSINESS_DETAIL where BATCH_NO = 'TRY_BATCH'");
		final BusinessExecuteViewInputBean bean = new BusinessExecuteViewInputBean();
		bean.setDtbs_bk_date(new JaDate("2024-05-06"));
		bean.setDtbs_bk_time(new JaTime("10:20:30"));
		bean.setBatch_no("TRY_BATCH");
		bean.setStep_seq(1);
		bean.setBusiness_no("TRY_B1");
		bean.setBusiness_name("业务");
		bean.setModel_no("TRY_M1");
		bean.setModel_name("模型");
		bean.setFactor_name("因子");
		bean.setFactor_value("1.5");
		final DeliverySrv delivery = BeanTool.getBeanByClzz(DeliverySrv.class);
		// Both writes share one transaction. They give one success detail with EXEC_STATUS 1 and
		// one fail detail with EXEC_STATUS 2, and each copies the bean's date, time and factor
		// value, as the query below checks.
		committed(new Runnable() {
			public void run() {
				delivery.writeSuccessDetail(bean);
				delivery.writeFailDetail(bean);
			}
		});
		assertEquals("[1 2024-05-06 10:20:30 1.5, 2 2024-05-06 10:20:30 1.5]", TryRows.column(
				"select concat_ws(' ', EXEC_STATUS, CREATE_DATE, CREATE_TIME, FACTOR_VALUE) from SA_BUSINESS_DETAIL where BATCH_NO = 'TRY_BATCH' order by EXEC_STATUS").toString());
		// The page query for TRY_B1 with arguments 0 and 10 must return both details.
		assertEquals(2, BeanTool.getBeanByClzz(SaBusinessDetailDaoService.class).queryBusinessDetailPageList("TRY_B1", 0, 10).size());

		TryRows.update("delete from SA_MODEL_FACTOR where MODEL_NO = 'TRY_MF'");
		TryRows.update("insert into SA_MODEL_FACTOR (MODEL_NO, FACTOR_NO, RELATION_TYPE) values ('TRY_MF', 'F1', 1), ('TRY_MF', 'F2', 3)");
		// A one-element array is used because the anonymous Runnable can capture only effectively
		// final locals; the count it stores is the number of relation rows cleared, 2 here.
		final int[] cleared = new int[1];
		committed(new Runnable() {
			public void run() {
				cleared[0] = BeanTool.getBeanByClzz(ModelFactorSrv.class).clearModelFactorRelation("TRY_MF");
			}
		});
		assertEquals(2, cleared[0]);
		assertEquals(0, TryRows.column("select FACTOR_NO from SA_MODEL_FACTOR where MODEL_NO = 'TRY_MF'").size());
	}

	@Test
	public void detailsOfDatesAskedInTurnGetNumbersOfTheirOwn() throws Exception {
		TryRows.update("delete from SA_BUSINESS_DETAIL where BATCH_NO = 'TRY_DAYS'");
		final DeliverySrv delivery = BeanTool.getBeanByClzz(DeliverySrv.class);
		// The third write repeats the first date. Each write runs in its own committed
		// transaction, and three detail rows must result, so a repeated date must not clash with
		// the earlier row of that date.
		for (final String day : new String[] { "2000-01-01", "2000-01-02", "2000-01-01" }) {
			final BusinessExecuteViewInputBean bean = new BusinessExecuteViewInputBean();
			bean.setDtbs_bk_date(new JaDate(day));
			bean.setBatch_no("TRY_DAYS");
			committed(new Runnable() {
				public void run() {
					delivery.writeSuccessDetail(bean);
				}
			});
		}
		assertEquals(3, TryRows.column("select DATA_SEQ from SA_BUSINESS_DETAIL where BATCH_NO = 'TRY_DAYS'").size());
	}

	@Test
	public void factorCurveAndParameterGenerators() {
		SaScenarioFactorInfo one = new SaScenarioFactorInfo();
		one.setCurve_value(1.234567);
		one.setCurvature(0.1);
		one.setX_value(3);
		one.setY_value(7);
		one.setY_symbols("y");
		// calculateFactor must round the curve value to four decimals (1.234567 to 1.2346) and set
		// x to that plus the curvature (1.2346 + 0.1 = 1.3346). It must also move the old x, 3,
		// into y and keep the old y, 7, as org_yvalue.
		FactorBean f = FactorCalculater.calculateFactor(one);
		assertEquals(1.2346, f.getCurve_value(), 0);
		assertEquals(1.3346, f.getX_value(), 0);
		assertEquals(3, f.getY_value(), 0);
		assertEquals(7, f.getOrg_yvalue(), 0);

		// The date generator must return today's date in ISO form, as LocalDate.toString gives it,
		// and the directory generator must return the path of an existing directory.
		assertEquals(LocalDate.now().toString(), new ParamGenDateImpl().getValue("date", "日期"));
		assertTrue(new File(new ParamGenDirImpl().getValue("dir", "目录")).isDirectory());
	}

	@Test
	public void myBatisMappers() throws Exception {
		// Each mapper block first removes its TRY_ key, so a leftover from a failed run cannot
		// break the insert; it removes the key again at the end and expects exactly one row.
		styles.removeInfo("TRY_STYLE");
		BiStyleInfo style = new BiStyleInfo();
		style.setStyle_no("TRY_STYLE");
		style.setStyle_name("深色");
		style.setIcon_url("i.png");
		style.setCss_url("s.css");
		style.setRcd_state("1");
		assertEquals(1, styles.insertBiStyleByBean(style));
		// Inserting the same key again returns 0 rows instead of throwing.
		assertEquals(0, styles.insertBiStyleByBean(style));
		// getByKey fills the URL columns but not the name, which only selectBiStyleInfo returns.
		BiStyleInfo urls = styles.getByKey("TRY_STYLE");
		assertEquals("s.css", urls.getCss_url());
		assertNull(urls.getStyle_name());
		assertEquals("深色", styles.selectBiStyleInfo("TRY_STYLE").getStyle_name());
		assertEquals(1, styles.removeInfo("TRY_STYLE"));

		widgets.delByKey("TRY_WID");
		BiWidgetInfo widget = new BiWidgetInfo();
		widget.setWidget_no("TRY_WID");
		widget.setWidget_name("折线图");
		widget.setCondition_division(2);
		assertEquals(1, widgets.insertWidgetInfo(widget));
		assertEquals(2, widgets.queryWidByKey("TRY_WID").getCondition_division());
		// countWid and findAll must agree on the number of widgets.
		assertEquals(widgets.countWid(), widgets.findAll().size());
		assertEquals(1, widgets.delByKey("TRY_WID"));

		innerParams.delInnerByKey("TRY_PARAM");
		BiInnerParamInfo param = new BiInnerParamInfo();
		param.setParam_no("TRY_PARAM");
		param.setParam_name("try_date");
		param.setParam_class_name(ParamGenDateImpl.class.getName());
		param.setRcd_state("1");
		assertEquals(1, innerParams.insertInner(param));
		// insertParamOutput stores the output under the param number, and queryByParamname then
		// finds it by the param name try_date.
		assertEquals(1, innerParams.insertParamOutput("2024-05-06", "TRY_PARAM"));
		assertEquals("2024-05-06", innerParams.queryByParamname("try_date").getParam_method_output());
		assertEquals(1, innerParams.delInnerByKey("TRY_PARAM"));

		// No DAO delete is used for the cycle table, so the row is reset with plain SQL before
		// getByKey reads it.
		TryRows.update("delete from BI_REP_CATE_CYCLE where TYPE_NO = 'TRY_CYCLE'");
		TryRows.update("insert into BI_REP_CATE_CYCLE (TYPE_NO, CRT_TYPE, TYPE_NAME) values ('TRY_CYCLE', '1', '日报')");
		assertEquals("日报", cycles.getByKey("TRY_CYCLE").getType_name());
	}
}
