/*
 * Runs NodeAndRelImportUtil against the local MySQL and Neo4j. The first test stores a node
 * definition and a relation definition, writes CSV files under the web root and imports them. It
 * then checks the graph, the import status rows and an index on the new label. The second test
 * checks where training-batch CSV paths point and that a download file is moved. cleanUp removes
 * the rows, upload folders and files that either test leaves behind.
 */
package ys.manufacture.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.springframework.util.FileSystemUtils;

import com.wk.db.DBTransaction;

import ys.manufacture.AppTestBase;
import ys.manufacture.sousa.designer.bean.NodeImportActionInputBean;
import ys.manufacture.sousa.designer.bean.RelImportActionInputBean;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaNodeImpDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.dao.SaRelImpDaoService;
import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.designer.sbean.NodeBean;
import ys.manufacture.sousa.intelligent.bean.TrainDownloadCsvViewInputBean;
import ys.manufacture.sousa.intelligent.bean.TrainUploadCSVViewInputBean;
import ys.manufacture.sousa.intelligent.enu.CONTINUE_FLAG;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;
import ys.manufacture.sousa.neo4j.tools.Neo4jImport;

/**
 * CSV files of the web root loaded into this machine's Neo4j (kgbLocal) by LOAD CSV from its import folder
 * (neo4j.root.path/import). The import status updates commit, so the rows are removed afterwards.
 */
public class NodeAndRelImportUtilTest extends AppTestBase {

	@After
	public void cleanUp() throws Exception {
		// The thread's open transaction is rolled back first. Rows that were already committed are
		// then deleted over a separate JDBC connection that is not part of that transaction.
		DBTransaction.get().rollback();
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/manufacture", "root", "");
				Statement s = c.createStatement()) {
			s.execute("delete from SA_NODE where NODE_NO = 'N_NEO_PERSON'");
			s.execute("delete from SA_REL where REL_NO = 'R_NEO_WORKS'");
			s.execute("delete from SA_NODE_IMP where TASK_NO = 'T_NEO_N1'");
			s.execute("delete from SA_REL_IMP where TASK_NO = 'T_NEO_R1'");
		}
		FileSystemUtils.deleteRecursively(new File(CfgTool.getWebRootPath(), "neo_try"));
		// These import folders match the csv_name values given to the two imports.
		FileSystemUtils.deleteRecursively(new File(CfgTool.getProjectPropterty("neo4j.root.path"), "import/upload/T_NEO_N1"));
		FileSystemUtils.deleteRecursively(new File(CfgTool.getProjectPropterty("neo4j.root.path"), "import/upload/T_NEO_R1"));
	}

	/**
	 * Writes the lines to a file under the web root, creating its folders and replacing any
	 * earlier content.
	 */
	private static void csv(String path, String... lines) throws Exception {
		File f = new File(CfgTool.getWebRootPath(), path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	@Test
	public void nodesAndRelationsAreLoadedFromTheImportFolder() throws Exception {
		// Starts the graph with one 部门 node, D1, for the relation import to link to; the person
		// nodes come from the node import.
		Neo4jTryGraph.reset("CREATE (:`部门` {did:'D1', name:'生产部'})");
		NodeAndRelImportUtil util = BeanTool.getBeanByClzz(NodeAndRelImportUtil.class);
		SaNodeInfo node = new SaNodeInfo();
		node.setNode_no("N_NEO_PERSON");
		node.setNode_cm_name("人员");
		// The property keys pid and name match the header of person.csv written below.
		node.setNode_pro_list("{\"pid\":\"编号\",\"name\":\"姓名\"}");
		BeanTool.getBeanByClzz(SaNodeDaoService.class).insertInfo(node);
		SaRelInfo rel = new SaRelInfo();
		rel.setRel_no("R_NEO_WORKS");
		rel.setRel_cm_name("任职");
		rel.setFrom_node_name("人员");
		rel.setFrom_ent_proper("pid");
		// As the assertion below shows, start_id and end_id name the CSV columns person_id and
		// dept_id. Together with from_ent_proper pid and to_ent_proper did, these columns pick the
		// two end nodes of each relation.
		rel.setStart_id("person_id");
		rel.setEnd_node_name("部门");
		rel.setTo_ent_proper("did");
		rel.setEnd_id("dept_id");
		rel.setRel_pro_list("{\"since\":\"起始年\"}");
		BeanTool.getBeanByClzz(SaRelDaoService.class).insertInfo(rel);

		csv("neo_try/person.csv", "pid,name", "P1,张伟", "P2,李娜");
		NodeImportActionInputBean ni = new NodeImportActionInputBean();
		ni.setTask_no("T_NEO_N1");
		ni.setNode_no("N_NEO_PERSON");
		ni.setNode_cm_name("人员");
		ni.setCsv_temp_name("neo_try/person.csv");
		ni.setCsv_name("upload/T_NEO_N1/person.csv");
		util.importNode(ni);
		// Two data rows below the header give two 人员 nodes.
		assertEquals(2, Neo4jTryGraph.count("MATCH (n:`人员`) RETURN count(n)"));
		assertEquals(IMPORT_STATUS.IMPORT_SUCCESS,
				BeanTool.getBeanByClzz(SaNodeImpDaoService.class).getImportStatus("T_NEO_N1"));

		csv("neo_try/works.csv", "person_id,dept_id,since", "P1,D1,2019", "P2,D1,2020");
		RelImportActionInputBean ri = new RelImportActionInputBean();
		ri.setTask_no("T_NEO_R1");
		ri.setRel_no("R_NEO_WORKS");
		ri.setCsv_temp_name("neo_try/works.csv");
		ri.setCsv_name("upload/T_NEO_R1/works.csv");
		util.importRelation(ri);
		// The row P2,D1,2020 links 李娜 (pid P2) to D1, so the relation's since is "2020", read as a
		// string.
		assertEquals("2020", Neo4jTryGraph.query("MATCH (:`人员` {name:'李娜'})-[r:`任职`]->(:`部门` {did:'D1'}) RETURN r.since")
				.get(0).get(0).asString());
		assertEquals(IMPORT_STATUS.IMPORT_SUCCESS,
				BeanTool.getBeanByClzz(SaRelImpDaoService.class).getInfoByKey("T_NEO_R1").getImport_status());

		NodeBean idx = new NodeBean();
		idx.setNodeName("人员");
		idx.setIndexs(Arrays.asList("name"));
		new Neo4jImport("kgbLocal").doIndex(idx);
		assertEquals(1, Neo4jTryGraph.count("CALL db.indexes() YIELD description WHERE description = 'INDEX ON :人员(name)' RETURN count(*)"));
		// The index is dropped again, so the graph keeps no index from this test.
		Neo4jTryGraph.query("DROP INDEX ON :`人员`(name)");
	}

	@Test
	public void csvPathsOfATrainingBatch() throws Exception {
		NodeAndRelImportUtil util = BeanTool.getBeanByClzz(NodeAndRelImportUtil.class);
		TrainUploadCSVViewInputBean up = new TrainUploadCSVViewInputBean();
		up.setCsv_name("neo_try/upload/black.csv");
		up.setBatch_no("B1");
		// Only a path is computed here: upload in neo_try/upload/black.csv is replaced by the
		// batch B1, and black.csv is never written.
		assertEquals(CfgTool.getWebRootPath() + "neo_try/B1/black.csv", util.importCsv(up));

		csv("neo_try/upload/seat_map.csv", "a,b");
		TrainDownloadCsvViewInputBean down = new TrainDownloadCsvViewInputBean();
		down.setCsv_name("neo_try/upload/seat_map.csv");
		down.setBatch_no("B1");
		down.setContinue_flag(CONTINUE_FLAG.NEW);
		String moved = util.uploadCsv(down);
		// The file moves from neo_try/upload to download/B1 under the web root, and afterwards the
		// source no longer exists.
		assertEquals(CfgTool.getWebRootPath() + "download/B1/seat_map.csv", moved);
		assertTrue(new File(moved).exists());
		assertFalse(new File(CfgTool.getWebRootPath(), "neo_try/upload/seat_map.csv").exists());
		// cleanUp does not cover download/B1, so that folder is removed here.
		FileSystemUtils.deleteRecursively(new File(CfgTool.getWebRootPath(), "download/B1"));
	}
}
