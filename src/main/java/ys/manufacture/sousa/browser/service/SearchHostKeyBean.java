/*
 * Cache entry tying a lookup string to a SaSearchHostInfo. Entries order by host_num, and by the
 * day interval between last times when host_num ties. clone is shallow, so a copy shares the same
 * info object.
 */
package ys.manufacture.sousa.browser.service;

import com.wk.util.JaDateTime;

import ys.manufacture.sousa.browser.info.SaSearchHostInfo;

public class SearchHostKeyBean implements Comparable<SearchHostKeyBean>, Cloneable {
    private String key;
    private SaSearchHostInfo info;

    @Override
    public int compareTo(SearchHostKeyBean o) {

        // The host_num difference decides order; e.g. 5 against 3 gives 2, so this entry sorts
        // after the other.
        Long l = info.getHost_num() - o.info.getHost_num();
        if (l == 0L) {
            return JaDateTime.getIntervalDays(info.getLast_time(), o.info.getLast_time());
        }
        else {
            return l.intValue();
        }
    }

    public SaSearchHostInfo getInfo() {
        return info;
    }

    public void setInfo(SaSearchHostInfo info) {
        this.info = info;
    }

    /**
     * The class implements Cloneable, so super.clone does not throw here; the null return only
     * gives every path a return.
     */
    public SearchHostKeyBean clone() {
        try {
            return (SearchHostKeyBean) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
