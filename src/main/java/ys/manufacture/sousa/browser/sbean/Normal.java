/*
 * Style values for a node or a label. Instances can be built only through the two constructors,
 * since there is no no-argument one, and null strings are left out of the JSON.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Drawing style of a node or a link label. formatter and show stay null, and are left out, for
 * nodes.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Normal {
    private String color;
    private String formatter;
    private String show;
    /**
     * fontSize is an int, so it is always written, as 0 if no size was given.
     */
    private int fontSize;

    public Normal(String color, int fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /**
     * The four-argument form adds formatter and show for labels. show is a String, not a boolean,
     * so it serializes as quoted text.
     */
    public Normal(String color, String formatter, String show, int fontSize) {
        this.color = color;
        this.formatter = formatter;
        this.show = show;
        this.fontSize = fontSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFormatter() {
        return formatter;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
