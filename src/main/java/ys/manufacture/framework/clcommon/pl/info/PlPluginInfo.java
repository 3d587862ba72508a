/*
 * Row bean mapped to table PL_PLUGIN with plugin_name as primary key. It holds a plugin's name,
 * description, type, file name and install and uninstall commands. Each field has a paired CN
 * constant holding its Chinese display label, alongside TABLECN for the table. PlPluginDaoService
 * reads and writes these beans whole and filters them by the integer code of plugin_type.
 */
package ys.manufacture.framework.clcommon.pl.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.clcommon.enu.PLUGIN_TYPE;

@Table("PL_PLUGIN")
@PrimaryKey("plugin_name")
public class PlPluginInfo implements Serializable {
        
    /**
     * Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLECN="插件信息表";

        /**
         * Primary key, so this string is what getInfoByKey, getInfoByKeyForUpdate, countByKey and
         * deleteByKey are given. Setting it on a bean identifies which row update and insert
         * target.
         */
        private String plugin_name;
        public static final String PLUGIN_NAMECN="插件名称";
        
        /**
         * The uninstall and install commands are kept as plain strings. This bean does not parse
         * or run them.
         */
        private String uninstall_command;
   public static final String UNINSTALL_COMMANDCN="卸载命令";
        
        private String install_command;
   public static final String INSTALL_COMMANDCN="安装命令";
        
        private String plugin_bk_desc;
        public static final String PLUGIN_BK_DESCCN="插件描述";
    
        /**
         * Held as the PLUGIN_TYPE constant rather than a raw code. The DAO's type query matches on
         * that constant's integer value.
         */
        private PLUGIN_TYPE plugin_type;
        public static final String PLUGIN_TYPECN="插件类型";
    
        /**
         * Plugin file name is stored separately from plugin_name, so the key need not equal the
         * file on disk.
         */
        private String plugin_file_name;
        public static final String PLUGIN_FILE_NAMECN="插件文件";
    
        /**
         *plugin_name:插件名称.
         *
         * @return  the plugin_name
        */

    public String getPlugin_name() {
            return plugin_name;
        }

        /**
         * @param plugin_name the plugin_name to set
         */
       
    public void setPlugin_name(String plugin_name) {
            this.plugin_name = plugin_name;
        }
    
        /**
         *plugin_bk_desc:插件描述.
         *
         * @return  the plugin_bk_desc
        */

    public String getPlugin_bk_desc() {
            return plugin_bk_desc;
        }

        /**
         * @param plugin_bk_desc the plugin_bk_desc to set
         */
       
    public void setPlugin_bk_desc(String plugin_bk_desc) {
            this.plugin_bk_desc = plugin_bk_desc;
        }
    
        /**
         *plugin_type:插件类型.
         *
         * @return  the plugin_type
        */

    public PLUGIN_TYPE getPlugin_type() {
            return plugin_type;
        }

        /**
         * @param plugin_type the plugin_type to set
         */
       
    public void setPlugin_type(PLUGIN_TYPE plugin_type) {
            this.plugin_type = plugin_type;
        }
    
        /**
         *plugin_file_name:插件文件.
         *
         * @return  the plugin_file_name
        */

    public String getPlugin_file_name() {
            return plugin_file_name;
        }

        /**
         * @param plugin_file_name the plugin_file_name to set
         */
       
    public void setPlugin_file_name(String plugin_file_name) {
            this.plugin_file_name = plugin_file_name;
        }
    
          
    /**
     *install_command:安装命令.
     *
     * @return  the install_command
    */

public String getInstall_command() {
        return install_command;
    }

    /**
     * @param install_command the install_command to set
     */
   
public void setInstall_command(String install_command) {
        this.install_command = install_command;
    }
        
          
    /**
     *uninstall_command:卸载命令.
     *
     * @return  the uninstall_command
    */

public String getUninstall_command() {
        return uninstall_command;
    }

    /**
     * @param uninstall_command the uninstall_command to set
     */
   
public void setUninstall_command(String uninstall_command) {
        this.uninstall_command = uninstall_command;
    }
        
          
  }
