/*
 * Exposes a folder on disk as static web content under /webDownLoad/.
 */
package ys.manufacture.framework.controller;

import java.io.File;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

import ys.manufacture.framework.common.util.CfgTool;

@Configuration
public class WebStaticConfig extends WebMvcConfigurerAdapter {

    /**
     * 默认路径
     */
    public static final String WEB_DOWN_LOAD = "webDownLoad";

    /**
     * Two directories above the class path, plus webDownLoad and a trailing separator; a class
     * path of /app/lib/classes gives /app/webDownLoad/. It is computed once, when the class loads.
     */
    public static final String DOWN_PATH = new File(new File(CfgTool.getClassPath()).getParentFile().getParentFile(), WEB_DOWN_LOAD).getAbsolutePath() + File.separator;
    
    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // The file: prefix makes Spring read from the file system, and the trailing separator
        // marks the location as a directory.
        registry.addResourceHandler("/" + WEB_DOWN_LOAD + "/**").addResourceLocations(
                "file:" + DOWN_PATH);
        System.out.println("WebStaticConfig done" + DOWN_PATH);
        super.addResourceHandlers(registry);
    }

 

     
}
