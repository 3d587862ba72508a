/*
 * Starts a Neo4j community server from a home folder and blocks until the process is killed, or
 * bulk-loads tab-separated files straight into a store folder. For import, main passes the store
 * and two comma lists to importFiles, which expands them with split and converts typed cells with
 * value. Node files are loaded before relationship files, because relationships name their ends by
 * row number. Those numbers are resolved through the node ids gathered on the first pass.
 */
import java.io.BufferedReader;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.neo4j.graphdb.Label;
import org.neo4j.graphdb.RelationshipType;
import org.neo4j.server.CommunityBootstrapper;
import org.neo4j.server.ServerBootstrapper;
import org.neo4j.unsafe.batchinsert.BatchInserter;
import org.neo4j.unsafe.batchinsert.BatchInserters;

/**
 * Launcher of the Neo4j 3.5 server that .ci/neo4j.sh installs (not part of the program's build).
 *   server HOME                      runs the community server with HOME/conf/neo4j.conf until killed
 *   import STORE NODES RELS          batch-inserts tab-separated files into the store folder STORE (server stopped)
 * NODES and RELS are comma-separated file lists, either may be empty. A node file has a header of
 * name[:type] columns (type string, int, long, float, double, boolean or label; a label column holds
 * comma-separated labels); each row is one node, numbered from 0 over all node files in order.
 * A relationship file has the columns start, end (those row numbers), type, then name[:type] properties.
 */
public class CmsNeo4j {

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("server")) {
            CommunityBootstrapper boot = new CommunityBootstrapper();
            // Config is read from HOME/conf. A non-zero status means startup failed and becomes
            // the exit code, before any shutdown hook is added or the ready line is printed.
            int status = ServerBootstrapper.start(boot, "--home-dir=" + args[1], "--config-dir=" + args[1] + "/conf");
            if (status != 0) {
                System.exit(status);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(boot::stop));
            System.out.println("NEO4J READY");
            Thread.currentThread().join();
        } else if (args.length >= 2 && args[0].equals("import")) {
            importFiles(new File(args[1]), args.length > 2 ? args[2] : "", args.length > 3 ? args[3] : "");
        } else {
            System.err.println("usage: server HOME | import STORE NODES RELS");
            System.exit(2);
        }
    }

    private static void importFiles(File store, String nodes, String rels) throws Exception {
        BatchInserter inserter = BatchInserters.inserter(store);
        try {
            // Index i holds the id the inserter gave the i-th non-blank node row over all node
            // files; with files of 3 and 2 rows, the second file's first row is index 3.
            List<Long> ids = new ArrayList<>();
            for (String f : split(nodes)) {
                try (BufferedReader in = Files.newBufferedReader(new File(f).toPath(), StandardCharsets.UTF_8)) {
                    // Limit -1 keeps trailing empty fields, so a line ending in a tab still has
                    // its last column.
                    String[] head = in.readLine().split("\t", -1);
                    String line;
                    while ((line = in.readLine()) != null) {
                        // Blank lines are skipped before an id is recorded, so they do not shift
                        // the row numbers.
                        if (line.isEmpty()) continue;
                        String[] val = line.split("\t", -1);
                        List<Label> labels = new ArrayList<>();
                        Map<String, Object> props = new HashMap<>();
                        for (int i = 0; i < head.length && i < val.length; i++) {
                            String[] nt = head[i].split(":");
                            // Example: header name, age:int, tags:label with row Ann, 42,
                            // "Person,Admin" gives name="Ann", age=42 and labels Person and Admin.
                            // Columns missing from the header or the row, and empty cells, set
                            // nothing.
                            if (nt.length > 1 && nt[1].equalsIgnoreCase("label")) {
                                for (String l : val[i].split(",")) {
                                    if (!l.trim().isEmpty()) labels.add(Label.label(l.trim()));
                                }
                            } else if (!val[i].isEmpty()) {
                                props.put(nt[0], value(nt.length > 1 ? nt[1] : "string", val[i]));
                            }
                        }
                        ids.add(inserter.createNode(props, labels.toArray(new Label[0])));
                    }
                }
            }
            int count = 0;
            for (String f : split(rels)) {
                try (BufferedReader in = Files.newBufferedReader(new File(f).toPath(), StandardCharsets.UTF_8)) {
                    String[] head = in.readLine().split("\t", -1);
                    String line;
                    while ((line = in.readLine()) != null) {
                        if (line.isEmpty()) continue;
                        String[] val = line.split("\t", -1);
                        Map<String, Object> props = new HashMap<>();
                        for (int i = 3; i < head.length && i < val.length; i++) {
                            String[] nt = head[i].split(":");
                            if (!val[i].isEmpty()) props.put(nt[0], value(nt.length > 1 ? nt[1] : "string", val[i]));
                        }
                        // Start and end are trimmed row numbers into ids; a number outside the
                        // loaded rows makes ids.get throw and ends the import. Column 2 is the
                        // type name and is used untrimmed.
                        inserter.createRelationship(ids.get(Integer.parseInt(val[0].trim())), ids.get(Integer.parseInt(val[1].trim())),
                                RelationshipType.withName(val[2]), props);
                        count++;
                    }
                }
            }
            System.out.println("imported nodes=" + ids.size() + " relationships=" + count + " into " + store);
        } finally {
            // Runs even when a file is missing or a cell fails to parse, so the store is closed in
            // every case.
            inserter.shutdown();
        }
    }

    /**
     * Turns "a.tsv, ,b.tsv" into [a.tsv, b.tsv], and an empty string into an empty list.
     */
    private static List<String> split(String files) {
        List<String> lst = new ArrayList<>();
        for (String f : files.split(",")) {
            if (!f.trim().isEmpty()) lst.add(f.trim());
        }
        return lst;
    }

    /**
     * The type is matched ignoring case. Numeric and boolean cells are trimmed, while string and
     * unknown types keep the cell as read. A malformed number throws NumberFormatException.
     */
    private static Object value(String type, String v) {
        switch (type.toLowerCase()) {
            case "int": return Integer.valueOf(v.trim());
            case "long": return Long.valueOf(v.trim());
            case "float": return Float.valueOf(v.trim());
            case "double": return Double.valueOf(v.trim());
            case "boolean": return Boolean.valueOf(v.trim());
            default: return v;
        }
    }
}
