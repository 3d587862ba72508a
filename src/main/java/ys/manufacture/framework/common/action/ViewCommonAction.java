/*
 * Creates upload directories on disk for the web layer and returns each directory's path in two
 * forms. The relative form is the configured upload directory plus a UUID, and the absolute form
 * resolves the full path with java.io.File. getTempUploadDir places directories under the web root
 * and switches to an "fs/" subfolder when the file-load type is fastDFS. newTempUploadDir places
 * them under the download servlet's base path and can skip the UUID. Paths are joined by plain
 * string concatenation, so configured values must carry their own trailing separators.
 */
package ys.manufacture.framework.common.action;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.util.UUID;

import ys.manufacture.framework.common.bean.ViewCommonInputBean;
import ys.manufacture.framework.common.bean.ViewCommonOutputBean;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.controller.AppFileDownLoadServlet;
import ys.manufacture.framework.exc.ReadConfigFileException;
import ys.manufacture.framework.service.IViewActionBasic;

/**
 * 共用action
 * ClassName:ViewCommonAction <br/>
 */
public class ViewCommonAction extends IViewActionBasic<ViewCommonInputBean, ViewCommonOutputBean> {

    private static final Log logger = LogFactory.getLog();

    /**
     * 获取upload文件夹
     * @Title: getTempUploadDir 
     * @Description: 获取upload文件夹
     * @param input 具体信息请参考输入输出部分定义的ViewCommonInputBean，输出部分只需要赋值在输出
     * @return 具体信息请参考输入输出部分定义的ViewCommonOutputBean，输出部分只需要赋值在输出
     * @see ViewCommonInputBean
     * @see ViewCommonOutputBean
     */
    public ViewCommonOutputBean getTempUploadDir(ViewCommonInputBean input) {
        logger.info("---------------ViewCommonAction getTempUploadDir Begin---------------");
        ViewCommonOutputBean output = new ViewCommonOutputBean();
        String uuid = UUID.randomUUID().toString();
        String web_path = CfgTool.getWebRootPath();
        String upload_dir = CfgTool.getProjectPropterty("cv.common.upload");
        // A missing cv.fileload_type setting raises ReadConfigFileException and falls back to the
        // non-fastDFS layout. The comparison ignores case, so "FASTDFS" also matches.
        boolean is_fs = false;
        try {
            String fs = CfgTool.getProjectPropterty("cv.fileload_type");
            if (fs.equalsIgnoreCase("fastDFS")) {
                is_fs = true;
            } else {
                is_fs = false;
            }  
        } catch (ReadConfigFileException e) {
            is_fs = false;
        }
        if (is_fs) {
            upload_dir = upload_dir + "fs/";
        }
        
                
        // For example, a web root of "/app/", an upload directory of "upload/" and fastDFS give
        // "/app/upload/fs/" followed by the UUID. The returned upload_path is then "upload/fs/"
        // plus the UUID.
        String path = web_path + upload_dir + uuid;
        FileTool.mkdir(path);
        logger.info("upload_dir=[{}]" + upload_dir);
        output.setUpload_absolute_path(new File(path).getAbsolutePath());
        output.setUpload_path(upload_dir + uuid);
        logger.info("---------------ViewCommonAction getTempUploadDir End---------------");
        return output;
    }

    /**
     * 获取upload文件夹
     * @Title: newTempUploadDir 
     * @Description: 获取upload文件夹
     * @param input 具体信息请参考输入输出部分定义的ViewCommonInputBean，输出部分只需要赋值在输出
     * @return 具体信息请参考输入输出部分定义的ViewCommonOutputBean，输出部分只需要赋值在输出
     * @see ViewCommonInputBean
     * @see ViewCommonOutputBean
     */
    public ViewCommonOutputBean newTempUploadDir(ViewCommonInputBean input) {
        logger.info("---------------ViewCommonAction newTempUploadDir Begin---------------");
        ViewCommonOutputBean output = new ViewCommonOutputBean();
        String uuid = UUID.randomUUID().toString();
        // Only an isUUID of exactly 1 drops the random suffix. The directory is then the shared
        // upload directory itself, reused by every such call. The default 0 and any other value
        // keep a fresh UUID directory.
        if(input.getIsUUID()==1){
            uuid="";
        }
        String web_path = AppFileDownLoadServlet.DOWN_PATH + File.separator;
        
        String upload_dir = CfgTool.getProjectPropterty("cv.common.upload");
        
                
        String path = web_path + upload_dir + uuid;
        FileTool.mkdir(path);
        logger.info("upload_dir=[{}]" + upload_dir);
        output.setUpload_absolute_path(new File(path).getAbsolutePath());
        output.setUpload_path(upload_dir + uuid);
        logger.info("---------------ViewCommonAction getTempUploadDir End---------------");
        return output;
    }
    
    /**
     * Factory hooks for the IViewActionBasic type parameters, returning empty beans.
     */
    @Override
    public ViewCommonInputBean createInput() {
        return new ViewCommonInputBean();
    }

    @Override
    public ViewCommonOutputBean createOutput() {
        return new ViewCommonOutputBean();
    }
}
