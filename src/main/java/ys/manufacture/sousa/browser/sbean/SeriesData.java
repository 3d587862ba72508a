/*
 * A node for JSON output, carrying an id, a name and a value, a category, a symbol size, item and
 * label styles, a list of shown properties and efficiency data. Object fields that are null are
 * omitted, but primitives are always written.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * One graph node. equ_eff is set for equipment nodes that have efficiency records only.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SeriesData {
    /**
     * id and symbolSize are primitives, so they are never dropped. An unset symbolSize goes out as
     * 0.
     */
    private long id;
    private String name;
    private String value;
    private String category;
    private int symbolSize;
    private ItemStyle itemStyle;
    private Label label;
    /**
     * A null infos drops the key entirely, while an empty list is still written as an empty array,
     * because NON_NULL excludes only nulls.
     */
    private List<Infos> infos;
    private EquEfficiency equ_eff;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public void setSymbolSize(int symbolSize) {
        this.symbolSize = symbolSize;
    }

    public ItemStyle getItemStyle() {
        return itemStyle;
    }

    public void setItemStyle(ItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public List<Infos> getInfos() {
        return infos;
    }

    public void setInfos(List<Infos> infos) {
        this.infos = infos;
    }

    public EquEfficiency getEqu_eff() {
        return equ_eff;
    }

    public void setEqu_eff(EquEfficiency equ_eff) {
        this.equ_eff = equ_eff;
    }
}
