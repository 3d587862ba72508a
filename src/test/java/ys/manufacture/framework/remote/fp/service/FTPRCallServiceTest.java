/*
 * Sends files through FTPRCallService over FTP on port 21 and SFTP on port 22 of the local host.
 * Each test builds an FTPBean with bean(). putAndGet uploads random bytes, downloads them under
 * another local name and compares them byte for byte. Two more tests cover the error paths: a get
 * of a missing file fails and leaves the local file as it was, and a wrong password raises
 * FtpLoginFailException.
 */
package ys.manufacture.framework.remote.fp.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.exc.BaseException;
import ys.manufacture.framework.remote.exc.FtpLoginFailException;
import ys.manufacture.framework.remote.fp.bean.FTPBean;

/**
 * Needs vsftpd (21) and OpenSSH (22) with the user of .ci/remote-servers.sh on 127.0.0.1.
 */
public class FTPRCallServiceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final FTPRCallService svc = new FTPRCallService();

    /**
     * Only the protocol, port and password vary between tests; user, host, timeout 10, encoding
     * and work sequence are fixed.
     */
    static FTPBean bean(PROTOCOL_TYPE type, int port, String passwd) {
        FTPBean bean = new FTPBean();
        bean.setProtocol_type(type);
        bean.setSoc_name("remote_test");
        bean.setSoc_ip("127.0.0.1");
        bean.setSoc_port(port);
        bean.setRemote_uname("cmsremote");
        bean.setRemote_passwd(passwd);
        bean.setTimeout(10);
        bean.setFtp_encoding("UTF-8");
        bean.setWork_seq("remote_test_seq");
        return bean;
    }

    /**
     * Puts a 3M file and gets it back under another name.
     */
    static void putAndGet(FTPRCallService svc, FTPBean bean, File dir, String remote_file) throws Exception {
        // 3 MiB plus 17 bytes, 3145745 in all, with seed 7 so the content repeats between runs.
        byte[] data = new byte[3 * 1024 * 1024 + 17];
        new Random(7).nextBytes(data);
        // The protocol name in the file names keeps the FTP and SFTP copies apart within one
        // folder.
        File local = new File(dir, "up-" + bean.getProtocol_type().getName() + ".bin");
        Files.write(local.toPath(), data);
        svc.putFile(bean, local.getPath(), remote_file);
        File back = new File(dir, "down-" + bean.getProtocol_type().getName() + ".bin");
        svc.getFile(bean, remote_file, back.getPath());
        assertArrayEquals(data, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void ftpPutAndGet() throws Exception {
        putAndGet(svc, bean(PROTOCOL_TYPE.PLT_FTP, 21, "cmsremote"), tmp.getRoot(), "/home/cmsremote/remote-ftp-test.bin");
    }

    @Test
    public void sftpPutAndGet() throws Exception {
        putAndGet(svc, bean(PROTOCOL_TYPE.SFTP, 22, "cmsremote"), tmp.getRoot(), "/home/cmsremote/remote-sftp-test.bin");
    }

    @Test
    public void ftpGetOfAMissingFileKeepsTheLocalOne() throws Exception {
        File local = tmp.newFile("keep.txt");
        Files.write(local.toPath(), "keep".getBytes("UTF-8"));
        try {
            // The call must throw BaseException; the catch then proves the four bytes "keep" were
            // not overwritten or truncated.
            svc.getFile(bean(PROTOCOL_TYPE.PLT_FTP, 21, "cmsremote"), "/home/cmsremote/no-such-file.bin", local.getPath());
            fail();
        } catch (BaseException e) {
            assertEquals("keep", new String(Files.readAllBytes(local.toPath()), "UTF-8"));
        }
    }

    @Test(expected = FtpLoginFailException.class)
    public void ftpWrongPasswordFails() throws Exception {
        File local = tmp.newFile("x.txt");
        // The empty file is never sent: the login with the wrong password fails first, which the
        // expected attribute checks.
        svc.putFile(bean(PROTOCOL_TYPE.PLT_FTP, 21, "wrong-password"), local.getPath(), "/home/cmsremote/x.txt");
    }
}
