/*
 * Wraps a node's Normal style. Because of NON_NULL inclusion, an unset normal is left out of the
 * JSON entirely.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ItemStyle {
    private Normal normal;

    public Normal getNormal() {
        return normal;
    }

    public void setNormal(Normal normal) {
        this.normal = normal;
    }
}
