/*
 * A graph edge for JSON output. Jackson leaves out its null object fields, so a link without a
 * label carries no label key.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A relationship drawn between two nodes; source and target hold the node ids as strings.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Links {
    /**
     * id and value are primitives, so NON_NULL never drops them. An unset link still writes id 0
     * and value 0, while a null source, target or label is omitted.
     */
    private long id;
    private String source;
    private String target;
    private int value;
    private Label label;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }
}
