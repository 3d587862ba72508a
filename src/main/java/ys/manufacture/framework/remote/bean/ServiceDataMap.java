/*
 * Adapts a ServiceData to the java.util.Map interface. Writes go through putBean, and reads go
 * through entrySet, which AbstractMap uses for get, containsKey, size and toString. Each entrySet
 * call builds a new set, so edits to that set do not reach the ServiceData.
 */
package ys.manufacture.framework.remote.bean;

import com.wk.sdo.Field;
import com.wk.sdo.ServiceData;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.assertj.core.data.MapEntry;

public class ServiceDataMap extends AbstractMap<String, Object> {

    ServiceData serviceData;

    public ServiceDataMap(ServiceData serviceData) {
        this.serviceData = serviceData;
    }

    public ServiceDataMap() {
        this(new ServiceData());
    }

    @Override
    public Object put(String key, Object value) {

        // Returns null rather than the old value, so the return value cannot show whether a key
        // was replaced.
        serviceData.putBean(key, value);
        return null;
    }


    @Override
    public Set<Map.Entry<String, Object>> entrySet() {

        Set<Map.Entry<String, Field>> entries = serviceData.entrySet();
        HashSet<Map.Entry<String, Object>> mapSet = new HashSet<>(entries.size());
        entries.forEach(x -> {

            // Each Field is unwrapped to its plain value, and the pair is stored as an AssertJ
            // MapEntry.
            MapEntry<String, Object> mapEntry = MapEntry.entry(x.getKey(), x.getValue().getValue());
            mapSet.add(mapEntry);
        });
        return mapSet;
    }

    /**
     * Demo that prints a map holding one double put directly on the ServiceData and one string put
     * through the adapter.
     */
    public static void main(String[] args) {

        ServiceData serviceData = new ServiceData();
        serviceData.putDouble("zzz", 1.2d);
        ServiceDataMap serviceDataMap = new ServiceDataMap(serviceData);
        serviceDataMap.put("xxxx","zzzzzzzzz");
        System.out.println(serviceDataMap);
    }


}
