/*
 * Writes the designer model that several tests share. It creates SA_NODE rows person and dept over
 * the sa_try tables of source saTryMaria, with kgb source saTryAgent. It adds their SA_NODE_PRO
 * properties, with id as the only unique key, and the relation works_in from person.dept_id to
 * dept.id. define() opens a session handle kept in a static field and writes every row in the
 * thread's transaction; rollback() undoes them and closes that session, so each define() must be
 * followed by rollback() on the same thread.
 */
package ys.manufacture.sousa.designer.service;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaNodeProDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.enu.IS_UNQINDEX;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.rdb.bean.ColumnBean;

/**
 * Nodes person and dept over the try tables and the relation works_in (person.dept_id = dept.id), written in a
 * transaction of the thread; rollback() takes them away.
 */
public final class TryModel {

	/**
	 * Set by define() and cleared by rollback(); null means there is no session to close.
	 */
	private static SessionHandle handle;

	private TryModel() {
	}

	public static void define() {
		// Opened before the DAO inserts, so they run in this session.
		handle = new SessionHandle();
		SaNodeDaoService nodes = BeanTool.getBeanByClzz(SaNodeDaoService.class);
		SaNodeProDaoService pros = BeanTool.getBeanByClzz(SaNodeProDaoService.class);
		node(nodes, "N_TRY_PERSON", "person");
		node(nodes, "N_TRY_DEPT", "dept");
		pros.insertInfo(pro("person", "id", true));
		pros.insertInfo(pro("person", "name", false));
		pros.insertInfo(pro("person", "dept_id", false));
		pros.insertInfo(pro("person", "amt", false));
		pros.insertInfo(pro("dept", "id", true));
		pros.insertInfo(pro("dept", "dept_name", false));
		SaRelInfo rel = new SaRelInfo();
		rel.setRel_no("R_TRY_WORKS_IN");
		rel.setRel_cm_name("works_in");
		rel.setFrom_node_name("person");
		rel.setFrom_ent_proper("dept_id");
		rel.setEnd_node_name("dept");
		rel.setTo_ent_proper("id");
		BeanTool.getBeanByClzz(SaRelDaoService.class).insertInfo(rel);
	}

	public static void rollback() {
		DBTransaction.get().rollback();
		// rollback() may run without an earlier define(); then only the transaction is rolled
		// back.
		if (handle != null) {
			DBTransaction.get().closeAllSession(handle, true);
			handle = null;
		}
	}

	private static void node(SaNodeDaoService nodes, String node_no, String name) {
		SaNodeInfo node = new SaNodeInfo();
		node.setNode_no(node_no);
		node.setNode_cm_name(name);
		// Each node maps to the one sa_try table of the same name that TrySources creates.
		node.init_tables_name(new String[] { "sa_try." + name });
		node.setDb_soc_name("saTryMaria");
		node.setKgb_soc_name("saTryAgent");
		nodes.insertInfo(node);
	}

	private static SaNodeProInfo pro(String node, String name, boolean key) {
		SaNodeProInfo pro = new SaNodeProInfo(node, name);
		ColumnBean col = new ColumnBean();
		// Fully qualified as schema.table.column, the same form the tests use in condition param1,
		// such as sa_try.person.amt.
		col.setColumn_name("sa_try." + node + "." + name);
		col.setPrimary_key(key);
		pro.init_table_column(col);
		// The unique-index flag follows the primary-key flag, so id is the only unique property.
		pro.setIs_unqindex(key ? IS_UNQINDEX.YES : IS_UNQINDEX.NO);
		return pro;
	}
}
