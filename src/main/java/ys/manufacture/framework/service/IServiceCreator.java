/*
 * Generates at run time an IService class that wraps one public instance method of a named service
 * class. createWrapService reflects over that class to find the method's parameter and return
 * types, and writes Java source for createMInput and createMOutput when the class declares no
 * createInput or createOutput. It then adds flag accessors and an execute method that casts and
 * calls the target, compiles everything with JssistCreator and instantiates the result. Classes
 * are resolved through getClass and held briefly in CACHE, and mstr collects the generated source
 * for debug logging.
 */
package ys.manufacture.framework.service;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewMethod;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.JssistCreator;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

public class IServiceCreator {
    private static final Log logger = LogFactory.getLog();
    /**
     * Maps class names to resolved classes; entries expire two minutes after they are written and
     * at most 1,000,000 are kept, after which names are resolved again through BeanTool.
     */
    private static final Cache<String, Class> CACHE = CacheBuilder.newBuilder()
            .maximumSize(1000000).expireAfterWrite(2, TimeUnit.MINUTES).build();

    public IService createService(String clsName, String createInputClzzName,
            String methodName) {
        return createWrapService(clsName, createInputClzzName, methodName);
    }

    //生成的方法源码，用于日志输出
    StringBuffer mstr = new StringBuffer();

    private IService createWrapService(String clsName,
            String createInputClzzName, String methodName) {

        String method_start = "public Object execute(Object svc, Object arg) {\n";
        String call_svc_start = "    return ((@ServiceType)svc).@MethodName((@InputType)arg";
        String call_end = ");\n";
        String method_end = "}\n";

        // mstr is an instance field, so it is emptied here and refilled on every build.
        mstr.setLength(0);
        JssistCreator ci = new JssistCreator();
        //类名加随机数，避免重名
        ci.setClassName(clsName + "Impl@" + getRandStr());
        ci.addInterface(IService.class);
        Class iclazz = getClass(clsName);
        boolean genInput = false;
        boolean genOutput = false;

        boolean hasInput = true;
        boolean hasOutput = true;
        String inputType = "";
        String outputType = "";
        String iname = "";
        String oname = "";
        try {
            // getDeclaredMethod only sees a no-argument method declared directly on this class, so
            // an inherited createInput counts as absent and inputType stays empty.
            Method mi = iclazz.getDeclaredMethod("createInput");
            inputType = mi.getReturnType().getName();
            logger.debug("class contain createInput/createOutput info skip");
        } catch (NoSuchMethodException e) {
            logger.debug("class not contain createInput");
            hasInput = false;
        }

        try {
            Method mo = iclazz.getDeclaredMethod("createOutput");
            outputType = mo.getReturnType().getName();
            logger.debug("class contain createInput/createOutput info skip");
        } catch (NoSuchMethodException e) {
            logger.debug("class not contain createOutput");
            hasOutput = false;
        }

        Method[] ms = iclazz.getDeclaredMethods();
        // When several methods pass the filter with the same name, each match overwrites iname and
        // oname, so the last one in getDeclaredMethods order, which is unspecified, decides;
        // package-private methods are not filtered out.
        for (Method m : ms) {
            int md = m.getModifiers();

            //只处理非抽象、非protected、非私有、非静态且名称匹配的方法
            if (Modifier.isAbstract(md) || Modifier.isProtected(md)
                    || Modifier.isPrivate(md) || Modifier.isStatic(md)) {
                continue;
            }
            if (methodName.equals(m.getName())) {
                oname = m.getReturnType().getName();
                // A match whose return type is exactly ActionRootOutputBean supplies no input
                // type; only matches with another return type set iname.
                if ("ys.manufacture.framework.bean.ActionRootOutputBean".equals(oname)) {
                    continue;
                }
                Class[] pcls = m.getParameterTypes();
                // A matching method without parameters stops the scan with a warning, leaving
                // iname as set by an earlier match, or empty.
                if (pcls.length == 0) {
                    logger.warn(
                            "method not contains parameter class=[{}] method=[{}]",
                            clsName, m.getName());
                    break;
                }
                iname = pcls[0].getName();
            }

        }
        // Without createInput, inputType is empty, so this marks the input as present only when no
        // parameter type was found; with the notEmpty test below, createMInput is generated only
        // for a class lacking createInput whose matched method has a parameter.
        if (inputType.equals(iname)) {
            hasInput = true;
        }
        if (outputType.equals(oname)) {
            hasOutput = true;
        }
        // The generated factory instantiates the type by name, e.g. iname "a.In" gives "return
        // (a.In)new a.In();", so that type needs an accessible no-argument constructor for the
        // source to compile.
        if (!hasInput && Assert.notEmpty(iname)) {
            String create_input = ""
                    + "public Object createMInput(){\n"
                    + "     return (@InputType)new @InputType();\n"
                    + "}\n";
            String minput_str = StringUtil.replace(create_input, "@InputType",
                    iname);
            mstr.append(minput_str);
            ci.addMethod(minput_str);
            genInput = true;
            logger.debug("add createMInput");
        }

        if (!hasOutput && Assert.notEmpty(oname)) {
            String create_output = ""
                    + "public Object createMOutput(){\n"
                    + "     return (@OutputType)new @OutputType();\n"
                    + "}\n";
            String moutput_str = StringUtil.replace(create_output, "@OutputType",
                    oname);
            mstr.append(moutput_str);
            ci.addMethod(moutput_str);
            genOutput = true;
            logger.debug("add createMOutput");
        }

        // The flag accessors store "true" or "false" under keys made of the generated class name
        // plus ".input" or ".output" in the shared param map, locking on it. The getters compare
        // against "true".
        String setGenIn = ""
                + "public void setGenInputFlag(boolean i) {\n"
                + "        synchronized (param) {\n"
                + "            param.put(getClass().getName() + \".input\", String.valueOf(i));\n"
                + "        }\n"
                + "}\n";
        mstr.append(setGenIn);
        ci.addMethod(setGenIn);

        // The getters call equals on the stored entry, which throws if the key is missing, so both
        // flags are set right after instantiation below, before the instance is returned.
        String getGenIn = ""
                + "public boolean getGenInputFlag() {\n"
                + "        Object v;\n"
                + "        synchronized (param) {\n"
                + "            v = param.get(getClass().getName() + \".input\");\n"
                + "        }\n"
                + "        return v.equals(\"true\");\n"
                + " }";
        mstr.append(getGenIn);
        ci.addMethod(getGenIn);

        String setGenOut = ""
                + "public void setGenOutputFlag(boolean i) {\n"
                + "        synchronized (param) {\n"
                + "            param.put(getClass().getName() + \".output\", String.valueOf(i));\n"
                + "        }\n"
                + "}\n";
        mstr.append(setGenOut);
        ci.addMethod(setGenOut);

        String getGenOut = ""
                + "public boolean getGenOutputFlag() {\n"
                + "        Object v;\n"
                + "        synchronized (param) {\n"
                + "            v = param.get(getClass().getName() + \".output\");\n"
                + "        }\n"
                + "        return v.equals(\"true\");\n"
                + " }";
        mstr.append(getGenOut);
        ci.addMethod(getGenOut);

        // If no matched method supplied a parameter type, the caller's createInputClzzName is used
        // for the cast in execute.
        if (Assert.isEmpty(iname)) {
            iname = createInputClzzName;
        }
        // Example: clsName "a.B", iname "a.In" and methodName "run" give "public Object
        // execute(Object svc, Object arg) { return ((a.B)svc).run((a.In)arg); }".
        String run_str = method_start
                + StringUtil.replace(call_svc_start, new String[] {
                    "@ServiceType", "@InputType", "@MethodName"
                }, new String[] {
                    clsName, iname, methodName
                })
                + call_end + method_end;

        mstr.append(run_str);
        String method = mstr.toString();
        ci.addMethod(run_str);

        // The whole generated source is logged at debug level only when the logger's perf level is
        // enabled.
        if (logger.isPerfEnabled()) {
            logger.debug(method);
        }

        try {
            // Any failure to compile, define or instantiate the class is logged and rethrown as
            // CorsManagerSystemErrorException.
            Class clazz = ci.makeClass(IServiceCreator.class
                    .getClassLoader());

            IService svc = (IService) clazz.newInstance();
            svc.setGenInputFlag(genInput);
            svc.setGenOutputFlag(genOutput);
            return svc;

        } catch (Exception e) {
            logger.warn("SYS_JAVASSIST_MAKECLASS_ERROR", e);
            throw new CorsManagerSystemErrorException(
                    "SYS_JAVASSIST_MAKECLASS_ERROR!");
        }
    }

    private IService jssistCreate(String clsName, String inputClzzName,
            String methodName) {
        try {
            ClassPool classPool = ClassPool.getDefault();
            CtClass intf = classPool.get("IService");
            CtClass ci = classPool.makeClass(clsName + "Impl");
            ci.addInterface(intf);

            CtMethod method2 = CtNewMethod.make(methodName, ci);
            ci.addMethod(method2);

            return (IService) ci.toClass().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new CorsManagerSystemErrorException(
                    "SYS_JAVASSIST_MAKECLASS_ERROR!");
        }
    }

    private String getRandStr() {

        // Gives the decimal text of a random double in [0, 100000); subtracting and adding 1
        // cancel out apart from rounding, e.g. 4821.37 becomes the suffix "4821.37".
        return String.valueOf((Math.random() * 100000) - 1 + 1);
    }

    /**
     * Overloads Object.getClass with a String parameter; on a miss (getIfPresent gives null) the
     * class is resolved through BeanTool and cached, so calls within two minutes of the put reuse
     * that result.
     */
    public Class getClass(String clsName) {
        Class clzz = CACHE.getIfPresent(clsName);
        if (Assert.isEmpty(clzz)) {
            clzz = BeanTool.getClazzByClassName(clsName);
            CACHE.put(clsName, clzz);
        }
        return clzz;
    }
}
