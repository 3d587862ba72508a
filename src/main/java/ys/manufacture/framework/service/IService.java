/*
 * Contract for generated service wrappers: execute forwards to a service, create methods build
 * beans, and flags record which were generated.
 */
package ys.manufacture.framework.service;

import java.util.HashMap;
import java.util.Map;

public interface IService {
    //生成标志，所有实现类共用
    static Map<String, String> param = new HashMap<String, String>();

    Object execute(Object service, Object arg);

    Object createMOutput();

    Object createMInput();

    void setGenInputFlag(boolean flag);

    boolean getGenInputFlag();

    void setGenOutputFlag(boolean flag);

    boolean getGenOutputFlag();
}
