package ys.manufacture.sousa.browser.sbean;

/**
 * A legend entry: a node label and the colour its nodes are drawn in.
 */
public class LegendData {
    private String name;
    private String color;

    public LegendData(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
