/*
 * Closed set of plugin kinds, each pairing an integer code with a short name given to the
 * EnumValue superclass. The constructor is private, so the eight constants below are the only
 * values this file can create, and PlPluginInfo stores one of them.
 */
package ys.manufacture.framework.clcommon.enu;

import com.wk.db.EnumValue;

/**
 * ClassName:PLUGIN_TYPE<br/>
 * Function: 插件类型描述枚举<br/>
 */
public class PLUGIN_TYPE extends EnumValue<PLUGIN_TYPE> {

    private static final long      serialVersionUID = -6091356132468866071L;
    public static final String       ENUMCN="插件类型";

    /**
     * 私有构造函数，仅在该文件内创建枚举
     * @Title: PLUGIN_TYPE 
     * @param value
     * @param name
     */
    private PLUGIN_TYPE(int value, String name) {
        super(value, name);
    }
    
    /**
     * PlPluginDaoService passes these integer codes, such as 1 for DLL, into the PLUGIN_TYPE IN
     * filter. Changing a code changes which stored rows a type query matches.
     */
    public static final PLUGIN_TYPE DLL=new PLUGIN_TYPE(1, "dll");
    
    public static final PLUGIN_TYPE SO=new PLUGIN_TYPE(2, "so");
    
    public static final PLUGIN_TYPE JAR=new PLUGIN_TYPE(3, "jar");
    
    public static final PLUGIN_TYPE PY=new PLUGIN_TYPE(4, "py");
    
    public static final PLUGIN_TYPE BAT=new PLUGIN_TYPE(5, "bat");
    
    public static final PLUGIN_TYPE VBS=new PLUGIN_TYPE(6, "vbs");
    
    public static final PLUGIN_TYPE SH=new PLUGIN_TYPE(7, "sh");
    
    public static final PLUGIN_TYPE EXEC=new PLUGIN_TYPE(8, "exec");
    
}
