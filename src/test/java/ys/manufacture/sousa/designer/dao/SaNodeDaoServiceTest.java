package ys.manufacture.sousa.designer.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;
import ys.manufacture.sousa.designer.service.PDMSrv;
import ys.manufacture.sousa.designer.service.TryModel;
import ys.manufacture.sousa.exc.NodeNameAlreadyUsedException;
import ys.manufacture.sousa.rdb.bean.ConditionBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

/**
 * The designer DAO services over SA_NODE and SA_NODE_PRO (the lower-case views included).
 */
public class SaNodeDaoServiceTest extends AppTestBase {

	@After
	public void dropModel() {
		TryModel.rollback();
	}

	@Test
	public void nodeAndPropertyRules() {
		TryModel.define();
		SaNodeDaoService nodes = BeanTool.getBeanByClzz(SaNodeDaoService.class);
		SaNodeProDaoService pros = BeanTool.getBeanByClzz(SaNodeProDaoService.class);
		// the count of a part of a name agrees with the page
		assertEquals(1, nodes.queryNodeList("erso", 0, 100).size());
		assertEquals(1, nodes.countNodeCount("erso"));

		// in$_ properties are left out, key properties come first
		pros.insertListInfo(PDMSrv.getInnerPro("person"));
		List<String> names = new ArrayList<String>();
		for (SaNodeProInfo p : pros.getProper("person")) {
			names.add(p.getPro_name());
		}
		assertEquals(Arrays.asList("id", "amt", "dept_id", "image", "name"), names);

		try {
			nodes.checkNodeName("person");
			fail();
		} catch (NodeNameAlreadyUsedException e) {
			// name taken
		}

		// the where text is stored compressed and read back as conditions
		ConditionBean c = new ConditionBean();
		c.setParam1("sa_try.person.amt");
		c.setOperator(">");
		c.setParam2("15");
		GroupConditionBean g = new GroupConditionBean();
		g.setBean(new ConditionBean[] { c });
		SaNodeInfo node = nodes.getInfoByName("person");
		node.init_where_text(new GroupConditionBean[] { g });
		nodes.update(node);
		SaNodeInfo read = nodes.getInfoByKey("N_TRY_PERSON");
		assertNotEquals(read.find_where_text(), read.getWhere_text());
		assertEquals("sa_try.person.amt", read.find_group_Condition().get(0).getBean()[0].getParam1());
	}
}
