/*
 * Uploads a stream to FastDFS as an appender file. The tracker list is read once from project
 * configuration and handed to ClientGlobal under a class-wide lock, guarded by the inited flag,
 * before any connection is opened. Each upload then opens its own tracker connection, stores
 * through a StorageClient and closes the connection in finally, even when the upload fails.
 */
package ys.manufacture.framework.common.util;

import java.io.IOException;

import org.csource.common.MyException;
import org.csource.common.NameValuePair;
import org.csource.fastdfs.ClientGlobal;
import org.csource.fastdfs.StorageClient;
import org.csource.fastdfs.TrackerClient;
import org.csource.fastdfs.TrackerServer;
import org.csource.fastdfs.UploadStream;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

public class FastDfsUtil {

    private static final Log logger = LogFactory.getLog();

    /**
     * Set only after initByTrackers returns, so a failed initialization is tried again on the next
     * upload.
     */
    private static boolean inited = false;

    /**
     * Trackers come from fastdfs.tracker_servers in cms.properties ("host:port", comma separated).
     */
    private static synchronized void init() throws IOException, MyException {
        if (!inited) {
            String trackers = CfgTool.getProjectPropterty("fastdfs.tracker_servers");
            logger.info("fastdfs tracker_servers=" + trackers);
            ClientGlobal.initByTrackers(trackers);
            inited = true;
        }
    }

    /**
     * Uploads an appender file with the extension of file_name and the author as metadata.
     * Returns {group name, remote file name}.
     */
    public static String[] upload(String author, String file_name, UploadStream stream, long file_size)
            throws IOException, MyException {
        init();
        TrackerServer tracker = new TrackerClient().getConnection();
        try {
            StorageClient client = new StorageClient(tracker, null);
            // The extension is the text after the last dot: "a.tar.gz" gives "gz", and a name with
            // no dot gives null.
            String ext = file_name.lastIndexOf('.') < 0 ? null : file_name.substring(file_name.lastIndexOf('.') + 1);
            NameValuePair[] meta = Assert.isEmpty(author) ? null : new NameValuePair[] { new NameValuePair("author", author) };
            String[] result = client.upload_appender_file(null, file_size, stream, ext, meta);
            if (result == null) {
                throw new MyException("fastdfs upload failed, error code " + client.getErrorCode());
            }
            return result;
        } finally {
            tracker.close();
        }
    }
}
