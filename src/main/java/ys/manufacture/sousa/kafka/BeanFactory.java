/*
 * Loads a class by its fully qualified name and keeps it for later reflective creation.
 */
package ys.manufacture.sousa.kafka;

/**
 * @Description 反射创建Bean对象的工厂
 **/
public class BeanFactory<T>{
    public Class<T> cls;

    public BeanFactory(String clsName) throws ClassNotFoundException {
        // The cast is unchecked; a class that does not match T fails only where the class is used.
        this.cls = (Class<T>) Class.forName(clsName);
    }
}
