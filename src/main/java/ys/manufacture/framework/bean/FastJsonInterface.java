/*
 * Supplies FastJson parsing and serialization feature arrays through default methods that return
 * empty arrays, so implementers add no features unless they override them.
 */
package ys.manufacture.framework.bean;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * FastJson 解析与序列化配置
 */
public interface FastJsonInterface {

    /**
     * json转bean的配置
     */
    default Feature[] configFeature(){
        return new Feature[]{};
    }

    /**
     * bean转json的配置
     */
    default SerializerFeature[] configSerializerFeature(){
        return new SerializerFeature[]{};
    }

}
