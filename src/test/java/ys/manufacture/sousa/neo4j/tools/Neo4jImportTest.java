/*
 * Tests Neo4jImport.batchImport for kgbLocal. Two tab-separated files are written into the import
 * folder under neo4j.root.path, the store is rebuilt from them, and the server is read again
 * afterwards. The Old node written before the import must be gone, so the store is replaced, not
 * added to. removeFiles deletes both files after each test.
 */
package ys.manufacture.sousa.neo4j.tools;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;

/**
 * The batch import of this machine's Neo4j: neo4j.root.path/bin/neo4j stop, the store neo4j.graph.db rebuilt by the
 * batch inserter from tab-separated files of the import folder, start.
 */
public class Neo4jImportTest extends AppTestBase {

	private static File file(String name, String... lines) throws Exception {
		File f = new File(CfgTool.getProjectPropterty("neo4j.root.path") + "/import", name);
		Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return f;
	}

	@After
	public void removeFiles() {
		new File(CfgTool.getProjectPropterty("neo4j.root.path") + "/import", "neo_batch_nodes.tsv").delete();
		new File(CfgTool.getProjectPropterty("neo4j.root.path") + "/import", "neo_batch_rels.tsv").delete();
	}

	@Test
	public void batchImportRebuildsTheStoreWhileTheServerIsStopped() throws Exception {
		Neo4jTryGraph.reset("CREATE (:Old)");
		// The header names each column with an optional type after the colon; labels in the l
		// column are comma separated, so 高卷5# gets both 设备 and 机台.
		file("neo_batch_nodes.tsv", "title\tqty:int\tl:label", "高卷5#\t3\t设备,机台", "高包5#\t5\t设备", "L1\t\t产线");
		// start and end are zero-based row numbers of the nodes file: 0 is 高卷5#, 1 is 高包5# and 2
		// is L1.
		file("neo_batch_rels.tsv", "start\tend\ttype\tsince:int", "0\t2\t属于\t2019", "1\t2\t属于\t2020");
		new Neo4jImport("kgbLocal").batchImport(true, true, "neo_batch_nodes.tsv", "neo_batch_rels.tsv");

		assertEquals(0, Neo4jTryGraph.count("MATCH (n:Old) RETURN count(n)"));
		assertEquals(3, Neo4jTryGraph.count("MATCH (n) RETURN count(n)"));
		// 3 + 5 = 8 for the two 设备 rows, read back as integers through qty:int.
		assertEquals(8, Neo4jTryGraph.count("MATCH (n:`设备`) RETURN sum(n.qty)"));
		assertEquals(1, Neo4jTryGraph.count("MATCH (n:`机台` {title:'高卷5#'}) RETURN count(n)"));
		// Both relationships point to L1, and their two since values add up to 4039.
		assertEquals(4039, Neo4jTryGraph.count("MATCH (:`设备`)-[r:`属于`]->(:`产线` {title:'L1'}) RETURN sum(r.since)"));
	}
}
