/*
 * Converts Neo4j Java driver results into plain strings for callers. Single properties of a Record
 * or Node are read by name, and each overload delegates to getValueStr(Value). That method picks a
 * numeric, boolean or string conversion from the value's driver type name. getProValue and
 * getNodeType walk every key of a node to build a map of its values as strings, or of its types.
 */
package ys.manufacture.sousa.neo4j.tools;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.HashMap;
import java.util.Map;

import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.Value;
import org.neo4j.driver.v1.types.Node;
import org.neo4j.driver.v1.types.Type;

import ys.manufacture.framework.common.util.Assert;

/**
 * Title:Neo4j查询结果处理工具类
 */
public class RecordUtil {
    private static final Log logger = LogFactory.getLog();

    /**
     * 获取查询CYPHER结果的属性
     * @param record
     * @param pro_name  属性名
     * @return
     */
    public static String getValueStr(Record record, String pro_name){
        Assert.assertNotEmpty(record,"record");
        Assert.assertNotEmpty(pro_name,"pro_name");
        // The record is looked up by column or alias name, then converted like any other value.
        return getValueStr(record.get(pro_name));
    }

    public static String getValueStr(Node node, String pro_name){
        Assert.assertNotEmpty(node,"node");
        Assert.assertNotEmpty(pro_name,"pro_name");
        return getValueStr(node.get(pro_name));
    }

    //返回全部属性和值
    public static Map<String,String> getProValue(Node node) {
        Map<String,String> map = new HashMap<String,String>();
        // Each key is converted separately, so a property of an unhandled type fails the whole
        // map.
        node.keys().forEach(key-> map.put(key,getValueStr(node.get(key))));
        return map;
    }

    /**
     * 获取数据记录传入键值
     * @param value
     * @return
     */
    public static String getValueStr(Value value){
        Assert.assertNotEmpty(value,"value");
        // The driver type name is matched case-insensitively. For example INTEGER 42 gives "42"
        // through asLong, FLOAT 1.5 gives "1.5" through asDouble, and BOOLEAN gives "true" or
        // "false".
        String tname = value.type().name();
        logger.plog("record type name = [{}]--value=[{}]",tname,value.toString());
        if(tname.equalsIgnoreCase("int")
                ||tname.equalsIgnoreCase("integer"))
            return String.valueOf(value.asLong());
        else if(tname.equalsIgnoreCase("float"))
            return String.valueOf(value.asDouble());
        else if(tname.equalsIgnoreCase("double"))
            return String.valueOf(value.asDouble());
        else if(tname.equalsIgnoreCase("long"))
            return String.valueOf(value.asLong());
        else if(tname.equalsIgnoreCase("number"))
            return String.valueOf(value.asNumber().doubleValue());
        else if(tname.equalsIgnoreCase("boolean"))
            return String.valueOf(value.asBoolean());
        // Any type not matched above falls through to asString, so those types must be coercible
        // to a string by the driver.
        return value.asString();
    }

    /**
     * 获取对应节点属性类型
     * @param node
     * @return
     */
    public static Map<String, Type> getNodeType(Node node){
        Map<String,Type> map = new HashMap<String,Type>();
        // The map stores each property's driver Type, not its value, so callers can inspect types
        // before converting.
        node.keys().forEach(key-> map.put(key, node.get(key).type()));
        return map;
    }

}
