/*
 * Graph payload serialized with null lists omitted, so an unset list produces no key at all rather
 * than an empty array.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * The graph: its nodes (data), relationships (links) and node categories.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Series {
    private List<SeriesData> data;
    private List<Links> links;
    /**
     * Holds the category names as a plain list of strings, while each SeriesData carries its own
     * category string.
     */
    private List<String> categories;

    public List<SeriesData> getData() {
        return data;
    }

    public void setData(List<SeriesData> data) {
        this.data = data;
    }

    public List<Links> getLinks() {
        return links;
    }

    public void setLinks(List<Links> links) {
        this.links = links;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}
