/*
 * Reads a whole file into memory and encodes its bytes as a standard Base64 string with the Bouncy
 * Castle encoder; main runs this on a fixed local path and prints the result.
 */
package ys.manufacture.framework.common.util;

import cn.hutool.core.io.FileUtil;

import com.wk.util.Base64;

public class Base64Util extends Base64 {
    public static void main(String[] args) {
        String filePath = "C:\\Users\\Administrator\\Documents\\77588bff-e093-415f-b4f8-2a2bc02b1d16-2.pdf";
        byte[] bytes = FileUtil.readBytes(filePath);
        System.out.println("==============================");
        String x = org.bouncycastle.util.encoders.Base64.toBase64String(bytes);
        System.out.println(x);

        // The returned string is discarded here.
        toBase64StringByAbsPath("C:\\Users\\Administrator\\Documents\\77588bff-e093-415f-b4f8-2a2bc02b1d16-2.pdf");
    }

    /**
     * The entire file is held in memory, and the result is about four thirds of its size.
     */
    public static String toBase64StringByAbsPath(String filePath){
        byte[] bytes = FileUtil.readBytes(filePath);
        String x = org.bouncycastle.util.encoders.Base64.toBase64String(bytes);
        return x;
    }
}
