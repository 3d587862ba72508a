/*
 * Runs the prediction path on seeded factors. RealTimeDataSrv reads the TRY_PM factor values, and
 * ComputeSrv turns them into model input, evaluates the PMML regression file and maps the output
 * back to a factor. All of this runs inside one com.wk transaction, which is committed before the
 * stored result is read back with plain JDBC.
 */
package ys.manufacture.sousa.intelligent.service;

import static org.junit.Assert.assertEquals;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.sousa.intelligent.TryRows;
import ys.manufacture.sousa.intelligent.sbean.AllValue;
import ys.manufacture.sousa.intelligent.sbean.Model;

public class ComputeSrvTest extends AppTestBase {

	@Test
	public void computesTheModelOutputFromTheFactorValues() throws Exception {
		TryRows.update("delete from SA_MODEL_FACTOR where MODEL_NO = 'TRY_PM'");
		TryRows.update("delete from SA_FACTOR_DEFINITION where FACTOR_NO like 'TRY_PM_%'");
		TryRows.update("delete from SA_FACTOR_VALUE where FACTOR_NO like 'TRY_PM_%'");
		TryRows.update("insert into SA_FACTOR_DEFINITION (FACTOR_NO, FACTOR_NAME) values ('TRY_PM_X1', '温度'), ('TRY_PM_X2', '压力'), ('TRY_PM_Y', '产量')");
		TryRows.update("insert into SA_MODEL_FACTOR (MODEL_NO, FACTOR_NO, RELATION_TYPE) values ('TRY_PM', 'TRY_PM_X1', 1), ('TRY_PM', 'TRY_PM_X2', 2), ('TRY_PM', 'TRY_PM_Y', 3)");
		// X1 has only a standard value and X2 only a current value; formatData must take whichever
		// is present, keyed by MODEL_FIELD, and leave out the output factor Y.
		TryRows.update("insert into SA_FACTOR_VALUE (FACTOR_NO, ENABLED, STANDARD_DATA, CURRENT_DATA, HISTORY_DATA, MODEL_FIELD) values"
				+ " ('TRY_PM_X1', 1, '3.14159', null, null, 'x1'), ('TRY_PM_X2', 1, null, '4', null, 'x2'), ('TRY_PM_Y', 1, null, null, '7', 'y')");

		DBTransaction tran = DBTransaction.get();
		SessionHandle handle = new SessionHandle();
		try {
			check();
			tran.commit(handle);
		} finally {
			tran.closeAllSession(handle, true);
		}
		// Read after the commit: the 9.78318 from compute is expected as 9.78, rounded to two
		// decimals, on the output factor's STANDARD_DATA.
		assertEquals("[9.78]", TryRows.column("select STANDARD_DATA from SA_FACTOR_VALUE where FACTOR_NO = 'TRY_PM_Y'").toString());
	}

	private void check() {
		List<AllValue> values = BeanTool.getBeanByClzz(RealTimeDataSrv.class).getModelRealTimeData("TRY_PM");
		ComputeSrv srv = BeanTool.getBeanByClzz(ComputeSrv.class);
		Model model = srv.parseModel(CfgTool.getResourcePath() + "/pmml/factor_regression.pmml");
		Map<String, String> data = srv.formatData(values);
		// The TreeMap sorts the keys, so the string comparison does not depend on the order of the
		// returned map.
		assertEquals("{x1=3.14159, x2=4}", new TreeMap<String, String>(data).toString());
		Map<String, ?> result = srv.compute(model, data);
		assertEquals(9.78318, ((Number) result.get("y")).doubleValue(), 1e-9);

		List<AllValue> outputs = srv.formatResult(result, values);
		assertEquals(1, outputs.size());
		assertEquals("TRY_PM_Y", outputs.get(0).getFactor_no());
		assertEquals("9.78", outputs.get(0).getCompute_value());
	}
}
