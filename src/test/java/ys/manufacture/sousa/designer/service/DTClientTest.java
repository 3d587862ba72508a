package ys.manufacture.sousa.designer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.bean.ViewEnumOutputBean;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.remote.agent.service.AgentServer;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.sousa.designer.bean.RootInput;

/**
 * The sources of a node and of a relation (DT_SOURCE rows named by SA_NODE), and a call to the agent the node's
 * graph source names, which runs the registered service sa_ViewEnumAction_getEnumList.
 */
public class DTClientTest extends AppTestBase {

	public static class EnumListInput extends RootInput {
		private String class_name;

		public String getClass_name() {
			return class_name;
		}

		public void setClass_name(String class_name) {
			this.class_name = class_name;
		}
	}

	@After
	public void dropModel() {
		TryModel.rollback();
	}

	@Test
	public void sourcesAndRemoteCall() throws Exception {
		TryModel.define();
		DTClient client = (DTClient) BeanTool.getBeanByClzz(DTClient.class);

		JDBCBean jdbc = client.jdbcBeanCreate("saTryMaria");
		assertEquals("org.mariadb.jdbc.Driver", jdbc.getJdbc_driver());
		assertTrue(jdbc.getJdbc_url().startsWith("jdbc:mysql://127.0.0.1:3306/sa_try"));
		assertEquals("root", jdbc.getRemote_uname());

		DtSourceInfo kgb = client.getKgbSource("N_TRY_PERSON");
		assertEquals("saTryAgent", kgb.getSoc_name());
		assertEquals("saTryAgent", client.getRelKgbSource("R_TRY_WORKS_IN").getSoc_name());

		ServerSocket server = ((AgentServer) BeanTool.getBeanByClzz(AgentServer.class)).start(kgb.getSoc_port());
		try {
			EnumListInput input = new EnumListInput();
			input.setService_id("sa_ViewEnumAction_getEnumList");
			input.setClass_name("ys.manufacture.framework.enu.CMD_STATUS");
			ViewEnumOutputBean output = client.remoteCall(kgb, input, new ViewEnumOutputBean());
			assertEquals(4, output.getEnum_list().size());
		} finally {
			server.close();
		}
	}
}
