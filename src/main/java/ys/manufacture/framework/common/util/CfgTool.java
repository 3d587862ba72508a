/*
 * Central access to configuration: loads classpath properties files once and caches them by
 * resource name, derives project, resource and web directories, reads scheduling values with
 * fallbacks, and checks the license file. getProperties(String) decodes a resource as UTF-8 under
 * the class lock and caches it in proCache, while getGBKProperties loads through GBKProperties
 * into a separate cache. Most accessors read cms.properties through getProperties(), so after the
 * first load, changes to that file are not seen until removeProCache drops the entry.
 */
package ys.manufacture.framework.common.util;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.startup.License;
import com.wk.util.GBKProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import ys.manufacture.framework.controller.AppServlet;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.FileLoadErrorException;
import ys.manufacture.framework.exc.ReadConfigFileException;

public class CfgTool {

    /**
     * Keyed by the resource name exactly as passed, so "./cms.properties" and "cms.properties" are
     * cached as separate entries.
     */
    private static final Map<String, Properties> proCache = new HashMap<String, Properties>();

    /**
     * Filled by getGBKProperties, which does not lock; removeProCache does not clear this cache.
     */
    private static final Map<String, GBKProperties> GBKProCache = new HashMap<String, GBKProperties>();

    public static final long FORK_WT = 2000;

    private final static Log logger = LogFactory.getLog();

    /**
     * 获取常用配置的属性
     */
    public static Properties getAppProperties() {

        return getProperties("./application.properties");

    }

    /**
     * 获取符合语义化的属性.
     */
    public static Properties getProperties() {

        return getProperties("./cms.properties");

    }


    public static boolean isTestMode() {
        Properties pro = getProperties();
        // The mode is on when the key is absent; Boolean.valueOf is true only for "true" in any
        // case, so any other text turns it off.
        return Boolean.valueOf(pro.getProperty("cms.test.mode", "true"));
    }

    public static boolean isIntegrationMode() {
        Properties pro = getProperties();
        // The mode is off unless the key is set to "true".
        return Boolean.valueOf(pro.getProperty("cms.integration.mode", "false"));
    }

    /**
     * 根据路径读取属性
     *
     * @param proName
     * @return
     */
    public static synchronized Properties getProperties(String proName) {
        InputStream in = null;
        try {
            // A cached entry is returned without reading the resource again.
            Properties pro = proCache.get(proName);
            if (null == pro) {
                in = CfgTool.class.getClassLoader().getResourceAsStream(proName);
                // A missing resource gives a null stream, so this line throws; the catch below
                // turns that into FileLoadErrorException.
                Reader reader = new InputStreamReader(in, "UTF-8");
                pro = new Properties();
                pro.load(reader);
                proCache.put(proName, pro);
            }

            return pro;

        } catch (Exception e) {
            // Every failure is rethrown as FileLoadErrorException naming the resource.
            throw new FileLoadErrorException().addScene("FILE", proName);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 根据路径读取属性
     *
     * @param proName
     * @return
     */
    public static GBKProperties getGBKProperties(String proName) {
        InputStream in = null;
        try {
            GBKProperties pro = GBKProCache.get(proName);
            if (null == pro) {
                in = CfgTool.class.getClassLoader().getResourceAsStream(proName);
                pro = new GBKProperties();
                pro.load(in);
                GBKProCache.put(proName, pro);
            }
            return pro;
        } catch (IOException e) {
            throw new FileLoadErrorException().addScene("FILE", proName);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    throw new FileLoadErrorException().addScene("FILE", proName);
                }
            }
        }
    }

    /**
     * 将properties从UTF-8转为GBK
     *
     * @param props 待转换的properties文件
     * @return
     */
    public static GBKProperties convertGBKProperties(Properties props) {
        GBKProperties gbkProperties = new GBKProperties();
        for (String key : props.stringPropertyNames()) {
            // Each value is turned into bytes with the platform default charset, and
            // bytesToGBString then turns those bytes back into a string.
            gbkProperties.setProperty(key, com.wk.util.StringUtil.bytesToGBString(props.getProperty(key).getBytes()));
        }
        return gbkProperties;
    }

    /**
     * 保存属性到文件
     *
     * @param prop
     */
    public static void saveProperties(Properties prop, String file_name) {
        File f = null;
        FileOutputStream fo = null;
        try {
            f = new File(file_name);
            fo = new FileOutputStream(f);
            // The file is written without a header comment; an I/O failure is only logged, so
            // callers cannot tell that the save failed.
            prop.store(fo, null);
        } catch (IOException e) {
            logger.warn(e.getMessage());
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    logger.warn(e.getMessage());
                }
            }
        }

    }

    /**
     * 获取项目根目录路径
     *
     * @return
     */

    public static String getProjectRootPath() {
        // cms.properties must be on the classpath, or url is null and this throws
        // NullPointerException.
        URL url = CfgTool.class.getClassLoader().getResource("cms.properties");
        File config_file = new File(url.getFile());
        // Goes two levels up from the file; for ".../proj/target/classes/cms.properties" the
        // result is ".../proj/target".
        return config_file.getParentFile().getParent();
    }

    /**
     * 获取资源目录
     *
     * @return
     */

    public static String getResourcePath() {
        URL url = CfgTool.class.getClassLoader().getResource("cms.properties");
        File config_file = new File(url.getFile());
        // This is the directory holding cms.properties, e.g. ".../proj/target/classes".
        return config_file.getParentFile().getPath();
    }

    /**
     * 去掉src/main与target后的项目根目录路径
     *
     * @return
     */

    public static String getProjectRootPath2() {
        String root = getProjectRootPath();
        // Example: a root of "C:\proj\src\main" becomes "C:\proj\", and ".../proj/target" becomes
        // ".../proj/".
        String p = com.wk.util.StringUtil.replace(root, "src\\main", "");
        p = com.wk.util.StringUtil.replace(p, "target", "");
        return com.wk.util.StringUtil.replace(p, "src/main", "");
    }

    /**
     * 获取项目属性配置
     *
     * @param key
     * @return properties对应key的value值
     */
    public static String getProjectPropterty(String key) {
        Properties pro = getProperties();
        // This is null when the key is absent.
        String value = pro.getProperty(key);
        return value;
    }

    /**
     * 清除属性缓存
     */
    public static synchronized void removeProCache(String key) {
        // The key must match the name given to getProperties; the next call for it reloads the
        // file.
        proCache.remove(key);
    }

    /**
     * 获取本地资源根目录
     *
     * @return
     */

    public static String getWebRootPath() {

        String web_path = AppServlet.getWebRootPath();
        // The trailing "/" lets callers append file names directly; a null or empty path is
        // returned unchanged.
        if (!Assert.isEmpty(web_path) && !web_path.endsWith("/")) {
            web_path += "/";
        }
        return web_path;

    }

    public static String replaceWebRootPath(String path) {
        if (!Assert.isEmpty(path)) {
            // String.replace removes every occurrence of the root text. With no web root, the
            // argument is null and this throws NullPointerException.
            return path.replace(CfgTool.getWebRootPath(), "");
        }
        return null;
    }

    public static String getRemoteRootPath() {
        String remote_root = CfgTool.getProjectPropterty("remote.upload.path");
        if (Assert.isEmpty(remote_root)) {
            // A missing or empty key fails with an exception naming the file and the key.
            throw new ReadConfigFileException().addScene("FILE", "cms.properties").addScene("CONFIG", "remote.upload.path");
        }
        if (!remote_root.endsWith("/")) {
            remote_root += "/";
        }
        return remote_root;

    }


    public static int getSchedulingTimeConfig(String key, int default_value) {
        String value = CfgTool.getProjectPropterty(key);
        int config_value = 0;
        try {
            // A missing or non-numeric value lands in the catch.
            config_value = Integer.parseInt(value);
        } catch (Exception e) {
            // The default is returned without scaling, so it must already be in milliseconds.
            return default_value;
        }
        // The value is taken as seconds: "30" gives 30000. Values above 2147483 seconds overflow
        // int.
        return config_value * 1000;
    }

    public static int getSchedulingSizeConfig(String key, int default_value) {
        int config_value = 0;
        try {
            String value = CfgTool.getProjectPropterty(key);
            config_value = Integer.parseInt(value);
        } catch (Exception e) {
            // Here the default and the parsed value are both returned unscaled.
            return default_value;
        }
        return config_value;
    }

    public static String getSchedulingConfig(String key) {
        String value = "";
        try {
            // A missing key gives null rather than an exception, so "off" is returned only when
            // loading cms.properties fails.
            value = CfgTool.getProjectPropterty(key);
        } catch (Exception e) {
            return "off";
        }
        return value;
    }

    public static String getStringPropertiesWithDefault(String key,String defaultValue) {
        Properties pro = getProperties();
        return pro.getProperty(key,defaultValue);
    }

    public static void checkLicense(){
        // The license check reads license.properties through the GBK cache.
        if(!licheck()){
            throw new CorsManagerSystemErrorException("LICENSE_EXPIRED!!!");
        }
    }

    public static String getLogicKGB(){
        return getStringPropertiesWithDefault("neo4j.logic.source","kgbLogic");
    }

    public static String getEntityKGB(){
        return getStringPropertiesWithDefault("neo4j.entity.source","kgbLocal");
    }

    public static String getDlearnMachine(){
        return getStringPropertiesWithDefault("dlearn.machine","dlearn39");
    }

    public static String getWebRootPathUltimate(){
        // The fallback applies only when the web root is null; an empty string is returned as-is.
        return CfgTool.getWebRootPath() == null ? CfgTool.getProjectRootPath2()+"/":CfgTool.getWebRootPath();
    }

    public static String getClassPath(){
        // URL.getFile does not decode escapes, so a space in the path stays as "%20".
        return CfgTool.class.getResource("/").getFile();
    }

    public static String getWebappPath(){
        return CfgTool.getClassPath()+"webapp"+ File.separator;
    }

    public static boolean licheck(){
        return License.checkLicenseFile(getGBKProperties("license.properties"));
    }

    public static String getWebDownloadPath(){
        // Goes two levels up from the class root: ".../proj/target/classes/" gives
        // ".../proj/webDownLoad/".
        return new File(new File(CfgTool.getClassPath()).getParentFile().getParentFile(),"webDownLoad").getAbsolutePath()+File.separator;
    }

    /**
     * Prints diagnostics: whether the webapp directory exists, its path, the converted license
     * properties and the license check result.
     */
    public static void main(String[] args) {
        System.out.println(new File(CfgTool.getWebappPath()).exists());
        System.out.println(new File(CfgTool.getWebappPath()));
        System.out.println(convertGBKProperties(getProperties("license.properties")));
        System.out.println(licheck());
    }
}
