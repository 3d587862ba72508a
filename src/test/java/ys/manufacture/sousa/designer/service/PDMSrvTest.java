/*
 * Runs PDMSrv's catalog listing and SELECT building against two live databases, MariaDB and
 * PostgreSQL, with the same checks for each source. TrySources rebuilds the sa_try tables once for
 * the class. The second test also writes the person/dept model with TryModel, and every test is
 * followed by a rollback. The generated SQL is run through JDBCRCallService and its rows are
 * compared with the fixed try data, so a dialect error shows up as a failed query or a wrong count
 * on one source.
 */
package ys.manufacture.sousa.designer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.wk.sdo.ServiceData;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.sousa.designer.dao.SaNodeProDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.ConditionBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.SchemaBean;
import ys.manufacture.sousa.rdb.bean.TableBean;

/**
 * The designer's catalog listing and SELECT building on the try sources, through the dialect each JDBC URL selects.
 */
public class PDMSrvTest extends AppTestBase {

	@BeforeClass
	public static void sources() throws Exception {
		TrySources.create();
	}

	@Test
	public void listsSchemaTablesAndColumns() {
		PDMSrv srv = BeanTool.getBeanByClzz(PDMSrv.class);
		for (String soc : new String[] { "saTryMaria", "saTryPg" }) {
			List<String> schemas = new ArrayList<String>();
			for (SchemaBean b : srv.getDBSchemas(soc)) {
				schemas.add(b.getSchema_name());
			}
			assertTrue(soc + schemas, schemas.contains("sa_try"));

			List<TableBean> tables = srv.getDBTables(soc, "sa_try");
			// Only dept and person exist; their order isn't relied on, so person is picked by
			// name.
			assertEquals(soc, 2, tables.size());
			TableBean person = tables.get(0).getTable_name().equals("person") ? tables.get(0) : tables.get(1);
			assertEquals(soc, "人员", person.getTable_comment());

			List<ColumnBean> cols = srv.getDBColumns(soc, "sa_try", "person");
			// The columns id, name, dept_id and amt, ordered key first and then by name, give id,
			// amt, dept_id, name, so index 2 is dept_id and index 3 is name.
			assertEquals(soc, 4, cols.size());
			assertEquals(soc, "id", cols.get(0).getColumn_name());
			assertTrue(soc, cols.get(0).isPrimary_key());
			// primary key first, then by name
			assertEquals(soc, "dept_id", cols.get(2).getColumn_name());
			ColumnBean name = cols.get(3);
			assertEquals(soc, "name", name.getColumn_name());
			// On PostgreSQL this comment comes from the separate comment on column statement in
			// TrySources.
			assertEquals(soc, "姓名", name.getColumn_comment());
			assertEquals(soc, "varchar", name.getData_type());
			assertEquals(soc, "varchar(32)", name.getColumn_type());
			// The length of varchar(32), returned as the String 32.
			assertEquals(soc, "32", name.getLength());
		}
	}

	@After
	public void dropModel() {
		// Also runs after the listing test, which never calls define(); rollback() then has no
		// handle to close.
		TryModel.rollback();
	}

	@Test
	public void buildsNodeAndRelSelectsThatRunOnTheSource() {
		TryModel.define();
		PDMSrv srv = BeanTool.getBeanByClzz(PDMSrv.class);
		JDBCRCallService jdbc = BeanTool.getBeanByClzz(JDBCRCallService.class);
		List<ProperBean> pros = new ArrayList<ProperBean>();
		// Properties arrive in getProper order, each carrying the column JSON that TryModel
		// stored.
		for (SaNodeProInfo info : BeanTool.getBeanByClzz(SaNodeProDaoService.class).getProper("person")) {
			ProperBean p = new ProperBean();
			p.setPro_name(info.getPro_name());
			p.setIs_unqindex(info.getIs_unqindex());
			p.init_table_column_json(info.getTable_column());
			pros.add(p);
		}
		ConditionBean amt = new ConditionBean();
		amt.setParam1("sa_try.person.amt");
		amt.setOperator(">");
		amt.setParam2("15");
		// The and joins amt to the condition that follows it in the group.
		amt.setLogic_opertor("and");
		// a date condition: to_date takes the one date on every dialect
		ConditionBean day = new ConditionBean();
		day.setParam1("2024-01-01");
		day.setParam1_dtype("date");
		day.setOperator("<");
		day.setParam2("2099-01-01");
		day.setParam2_dtype("date");
		GroupConditionBean group = new GroupConditionBean();
		// The date comparison holds for every row, so only amt > 15 filters: bob (20) and cid (30)
		// pass and ann (10.50) does not, giving 2 rows.
		group.setBean(new ConditionBean[] { amt, day });
		SaRelInfo rel = BeanTool.getBeanByClzz(SaRelDaoService.class).getInfoByKey("R_TRY_WORKS_IN");

		for (String soc : new String[] { "saTryMaria", "saTryPg" }) {
			String node_sql = srv.generateNodePDMSql("person", soc, new String[] { "sa_try.person" },
					pros.toArray(new ProperBean[0]), new GroupConditionBean[] { group });
			List<ServiceData> rows = run(jdbc, soc, node_sql);
			assertEquals(node_sql, 2, rows.size());
			// The generated SELECT carries the node name in a column named label:label:.
			assertEquals("person", rows.get(0).getString("label:label:"));
			assertEquals("bob", rows.get(0).getString("name"));
			assertEquals("cid", rows.get(1).getString("name"));

			String rel_sql = srv.generateRelPDMSql(rel.getRel_cm_name(), soc, rel.getFrom_node_name(),
					new String[] { rel.getFrom_ent_proper() }, rel.getEnd_node_name(), new String[] { rel.getTo_ent_proper() });
			rows = run(jdbc, soc, rel_sql);
			// All three persons have a dept_id present in dept, so the join yields 3 rows, each
			// typed works_in with dept_id equal to id.
			assertEquals(rel_sql, 3, rows.size());
			for (ServiceData row : rows) {
				assertEquals("works_in", row.getString("type"));
				assertEquals(row.getString("dept_id"), row.getString("id"));
			}
		}
	}

	private static List<ServiceData> run(JDBCRCallService jdbc, String soc, String sql) {
		// One statement goes in the bean's SQL list; the result rows come back as ServiceData from
		// getDt_list.
		JDBCBean bean = jdbc.createJDBCBean(soc, true);
		List<String> sqls = new ArrayList<String>();
		sqls.add(sql);
		bean.setSql_lst(sqls);
		return jdbc.executeQuerySQL(bean).getDt_list();
	}
}
