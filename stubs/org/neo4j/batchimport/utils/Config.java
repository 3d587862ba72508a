// Replaces Config of the batch-import tool org.neo4j.batchimport (not on Maven Central): the arguments store folder, node files, relationship files.
package org.neo4j.batchimport.utils;

public class Config {

    private final String graphDbDirectory;
    private final String nodesFiles;
    private final String relsFiles;

    private Config(String graphDbDirectory, String nodesFiles, String relsFiles) {
        this.graphDbDirectory = graphDbDirectory;
        this.nodesFiles = nodesFiles;
        this.relsFiles = relsFiles;
    }

    /**
     * args: store folder, comma-separated node files, comma-separated relationship files (the last two may be missing).
     */
    public static Config convertArgumentsToConfig(String[] args) {
        if (args == null || args.length == 0 || args[0] == null || args[0].isEmpty()) {
            throw new IllegalArgumentException("usage: graph.db [nodes.csv[,nodes2.csv]] [rels.csv[,rels2.csv]]");
        }
        return new Config(args[0], args.length > 1 && args[1] != null ? args[1] : "", args.length > 2 && args[2] != null ? args[2] : "");
    }

    public String getGraphDbDirectory() {
        return graphDbDirectory;
    }

    public String getNodesFiles() {
        return nodesFiles;
    }

    public String getRelsFiles() {
        return relsFiles;
    }

    /**
     * The store is built anew: an existing one is not kept.
     */
    public boolean keepDatabase() {
        return false;
    }
}
