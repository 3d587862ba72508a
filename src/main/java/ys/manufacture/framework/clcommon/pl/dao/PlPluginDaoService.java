/*
 * Thin service over the injected PlPluginDao that forwards key lookups, inserts, updates, deletes
 * and listing. The plugin name is the key for each of these. Its only logic is converting plugin
 * types into the comma-separated code list the type query expects.
 */
package ys.manufacture.framework.clcommon.pl.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.clcommon.enu.PLUGIN_TYPE;
import ys.manufacture.framework.clcommon.pl.info.PlPluginInfo;
import ys.manufacture.framework.common.util.Assert;

public class PlPluginDaoService {
    
    @Inject 
    private PlPluginDao dao;
    
    public PlPluginInfo getInfoByKey(String plugin_name){
        return dao.get(plugin_name);
    } 
    
    public PlPluginInfo getInfoByKeyForUpdate(String plugin_name){
        return dao.getForUpdate(plugin_name);
    } 
      
    public int insertInfo(PlPluginInfo info){
        return dao.insert(info);
    }      
      
    public int insertListInfo(List<PlPluginInfo> infos){
        return dao.insert(infos);
    }
    
    public int countByKey(String plugin_name){
        return dao.countByKey(plugin_name);
    }
    
    public int updateInfo(PlPluginInfo info){
        return dao.update(info);
    }
    
    public int deleteByKey(String plugin_name){
        return dao.delete(plugin_name);
    }
        
    public List<PlPluginInfo> queryPlugin(){
        return dao.listAll();
    }
    
    /**
     * Builds the code list from the varargs. For example, DLL and JAR give "1,3,", and the
     * trailing comma is then cut to "1,3". When no types are passed, the notEmpty check fails and
     * the method returns null rather than an empty list, so callers must handle null.
     */
    public List<PlPluginInfo> queryPluginByType(PLUGIN_TYPE... plugin_types){
        if(Assert.notEmpty(plugin_types)){
            StringBuilder sb=new StringBuilder();
            for(PLUGIN_TYPE type:plugin_types){
                sb.append(type.getValue()).append(",");
            }
            if(Assert.notEmpty(sb)){
                // Removes the trailing comma left by the loop, which appends a comma after every
                // code.
                sb.deleteCharAt(sb.length()-1);
                return dao.queryPluginByTypes(sb.toString());
            }
        }
        return null;
    }

}
