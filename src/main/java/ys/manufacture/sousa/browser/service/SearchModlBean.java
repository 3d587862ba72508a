/*
 * Serializable holder for a cypher string, a map of string lists and a global string list. clear
 * sets all three to null so one instance can be reused. clone gives a shallow copy whose map and
 * list are shared with the source.
 */
package ys.manufacture.sousa.browser.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchModlBean implements Serializable, Cloneable{
    private static final long serialVersionUID=1L;
    private String cypher;

    /**
     * Stored as given, not copied, so outside changes to the map show up here.
     */
    private Map<String, List<String>> entity_idx_list;

    private List<String> global_idx_list;

    public String getCypher() {
        return cypher;
    }

    public void setCypher(String cypher) {
        this.cypher = cypher;
    }

    public Map<String, List<String>> getEntity_idx_list() {
        return entity_idx_list;
    }

    public void setEntity_idx_list(Map<String, List<String>> entity_idx_list) {
        this.entity_idx_list = entity_idx_list;
    }

    public List<String> getGlobal_idx_list() {
        return global_idx_list;
    }

    public void setGlobal_idx_list(List<String> global_idx_list) {
        this.global_idx_list = global_idx_list;
    }

    /**
     * Reached only through Object.clone, which copies field references, not the collections.
     */
    public SearchModlBean clone() {
        try{
            return (SearchModlBean) super.clone();
        }catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public void clear() {
        cypher = null;
        entity_idx_list = null;
        global_idx_list = null;
    }
}
