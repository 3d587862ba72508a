/*
 * Checks that gzip hides the Chinese text of a JSON string and that gunzip returns the exact
 * original string.
 */
package ys.manufacture.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ZipUtilTest {

    @Test
    public void gunzipGivesBackWhatGzipPacked() {
        String json = "[{\"name\":\"节点\",\"where\":\"a > 1\"}]";
        String packed = ZipUtil.gzip(json);
        assertFalse(packed.contains("节点"));
        assertEquals(json, ZipUtil.gunzip(packed));
    }
}
