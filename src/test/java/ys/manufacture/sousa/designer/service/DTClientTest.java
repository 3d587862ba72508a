/*
 * Checks DTClient against the model written by TryModel, which is rolled back after each test. The
 * JDBC bean built from source saTryMaria must carry the MariaDB driver, a sa_try URL and user
 * root. Node N_TRY_PERSON and relation R_TRY_WORKS_IN must both resolve to saTryAgent, the kgb
 * source name TryModel gives its nodes.
 */
package ys.manufacture.sousa.designer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * The sources of a node and of a relation (DT_SOURCE rows named by SA_NODE).
 */
public class DTClientTest extends AppTestBase {

	@After
	public void dropModel() {
		TryModel.rollback();
	}

	@Test
	public void sourcesOfNodeAndRelation() throws Exception {
		TryModel.define();
		DTClient client = BeanTool.getBeanByClzz(DTClient.class);

		JDBCBean jdbc = client.jdbcBeanCreate("saTryMaria");
		assertEquals("org.mariadb.jdbc.Driver", jdbc.getJdbc_driver());
		// startsWith leaves room for URL parameters after the database name.
		assertTrue(jdbc.getJdbc_url().startsWith("jdbc:mysql://127.0.0.1:3306/sa_try"));
		assertEquals("root", jdbc.getRemote_uname());

		DtSourceInfo kgb = client.getKgbSource("N_TRY_PERSON");
		assertEquals("saTryAgent", kgb.getSoc_name());
		assertEquals("saTryAgent", client.getRelKgbSource("R_TRY_WORKS_IN").getSoc_name());
	}
}
