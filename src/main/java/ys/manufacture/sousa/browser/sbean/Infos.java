package ys.manufacture.sousa.browser.sbean;

/**
 * One shown property of a graph node: its name and value.
 */
public class Infos {
    private String name;
    private String value;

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
}
