/*
 * Handles every *.do request as a JSON service call. getRequestData reads the body and takes the
 * service id from the path, and toInputBean binds and validates the body into the registered
 * action's input bean. handleRequest checks the token and hands off to handlerFlowAction, which
 * either starts a workflow or runs the action; handleResponse then wraps the result under
 * sys_header and appdata. Any exception is turned into an error JSON body instead, and addLog runs
 * in every case. init must load ServiceRegistry before requests arrive, hence loadOnStartup. The
 * start flag, srv_cache and the validator factory are static and shared by all instances.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;
import com.wk.util.ClassUtil;
import com.wk.util.ConverterUtil;
import com.wk.util.JSON;
import com.wk.util.JSONCaseType;
import com.wk.util.JaDateTime;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.handler.AbstractHandlerMethodMapping;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.bean.FastJsonInterface;
import ys.manufacture.framework.bean.FlowableBean;
import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.JsonUtil;
import ys.manufacture.framework.common.util.RedisUtils;
import ys.manufacture.framework.common.util.RestUtil;
import ys.manufacture.framework.enu.SUBMIT_TYPE;
import ys.manufacture.framework.enu.SVDEAL_TYPE;
import ys.manufacture.framework.exc.BaseException;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.ValidatorException;
import ys.manufacture.framework.handler.DBActionHandlerImpl;
import ys.manufacture.framework.handler.HttpServletRqBean;
import ys.manufacture.framework.service.ApisixService;
import ys.manufacture.framework.service.DomService;
import ys.manufacture.framework.service.DynamicRoute;
import ys.manufacture.framework.service.FlowableService;
import ys.manufacture.framework.service.ServiceRegistry;
import ys.manufacture.framework.service.info.ServiceContainer;
import ys.manufacture.framework.system.lg.service.ActionLogPublicService;

/**
 * APP应用程序入口控制器
 */
@WebServlet(urlPatterns = "*.do", displayName = "default gateway", loadOnStartup = 1)
public class AppServlet extends HttpServlet {


    /**
     * Set once in init, so registry loading and APISIX registration happen only once for the
     * loaded class even if init is called again.
     */
    private static boolean start = false;

    public static final String TEMPORARY_TOKEN_FLAG = "zs";//临时的token标识


    /**
     * 应用程序日志
     */
    private static final Log logger = LogFactory.getLog();

    /**
     * Holds only the web root path under the RELPATH key; getWebRootPath returns null until init
     * has run.
     */
    private static final Map<String, String> srv_cache = new ConcurrentHashMap<>();

    private static final String RELPATH = "RELPATH";

    private static final String OPEN_FLAG = "cms.flowable.open";

    private static final String RUN_MODE = "cms.running.mode";


    /**
     * 无需token的action
     */
    private static final String[] CACHE_METHOD_TOKEN = {
            "us_ViewUsforAppActioncheckUserId", //usercode
            "us_UserLoginInAction", //login
            "us_UpdatePwdAction", //同步修改密码 Action
            "sa_UserLoginInAction_getTokenByUserName", //userName or userCode
            "us_UserLogoutAction",//登出
            "sa_UserLoginInAction_alterUserPassByEmail",//邮件修改密码
            "sa_UserLoginInAction_sendEmailVerCode",//忘记密码--发送邮箱验证码
            "us_AddUserTermAction",
            "sa_SpringUsForgetPassArlView_saveUsForgetPassInfo",
            "sa_UserLoginInAction_getTokenByUserId"
    };

    /**
     * token.outtime is read as minutes and converted to seconds, so the default 60 becomes 3600. A
     * non-numeric value makes Integer.valueOf throw during class initialization.
     */
    public static final Integer OUTTIME = 60 * Integer.valueOf(CfgTool.getStringPropertiesWithDefault("token.outtime", "60"));

    /**
     * Read per instance at construction; only the exact string "true" turns on token checks in
     * handleRequest.
     */
    String is_token_isOpen = CfgTool.getStringPropertiesWithDefault("token.isOpen", "true");

    /**
     * Stays null when the container rather than Spring creates the servlet; init then fetches the
     * context from the servlet context.
     */
    @Autowired
    ApplicationContext context;

    @Autowired
    private FlowableService flowable_svc;

    @Autowired
    DomService domService;

    @Autowired
    ApisixService apisixService;

    /**
     * 初始化系统
     */
    public synchronized void init() {

        System.out.println("*************AppServlet begin startup status=[" + start + "]********************");
        System.out.println("*************token失效时间=[" + OUTTIME+"s]********************");
        if (!start) {
            start = true;
            // getRealPath("") gives the deployed web root on disk, which is cached for
            // getWebRootPath.
            String web_context_path = getServletContext().getRealPath("");
            logger.debug("*****AppServlet startup path [{}]******", web_context_path);
            srv_cache.put(RELPATH, web_context_path);
            ServiceRegistry svc =
                    (ServiceRegistry) BeanTool.getBeanByClzz(ServiceRegistry.class);
            if (context == null) {
                context = WebApplicationContextUtils.getRequiredWebApplicationContext(this.getServletContext());
            }

            System.out.println("***************AppServlet ApplicationContext=[" + context + "]**********");
            // Runs before the request-mapping and APISIX steps, which read svc's method cache
            // keys.
            svc.load();
            //加载action 到spring action缓存
            svc.loadRequestMapping(ServiceRegistry.SA,
                    (AbstractHandlerMethodMapping) context.getBean("requestMappingHandlerMapping"));

            //将action信息中的url注册到apisix
            if ("true".equals(CfgTool.getStringPropertiesWithDefault("apisix.isOpen","false"))) {
                // Upstreams are initialised before any route is registered. None of this runs
                // unless apisix.isOpen is exactly "true".
                String apisixUrl = RestUtil.getUrl("apisix");
                apisixService.initUpstreams(apisixUrl);
                // Static action routes are registered with false. Dynamic routes are registered
                // with true unless apisix.allowReg.dynMethod is set to something other than
                // "true".
                apisixService.regApifixForAction(svc.getMethodCacheKey(), false);
                //允许注册动态路由
                if ("true".equals(CfgTool.getStringPropertiesWithDefault("apisix.allowReg.dynMethod","true"))) {
                    apisixService.regApifixForAction(svc.getDynMethodCacheKey(), true);
                }
            }

            System.out.println("*************AppServlet end startup status=[" + start + "]********************");
        }
    }

    public static String getWebRootPath() {
        return srv_cache.get(RELPATH);
    }

    protected void doOptions(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // A preflight only gets a cache lifetime of 2592000 seconds (30 × 86400, i.e. 30 days); no
        // other CORS headers are added here.
        resp.addHeader("Access-Control-Max-Age", "2592000");
    }

    /**
     * 处理 POST 请求
     *
     * @param request  请求对象
     * @param response 返回对象
     * @throws IOException 输入输出异常
     */
    public void doPost(final HttpServletRequest request,
                       final HttpServletResponse response) throws IOException {
        // Runs outside the try block, so an exception thrown here is not turned into an error JSON
        // by the handlers below.
        HttpServletRqBean httpBean = getRequestData(request);
        String servcie_id = httpBean.getServiceId();
        String work_seq = "";
        ActionRootInputBean actionRootInputBean = null;
        long bgtm = System.currentTimeMillis();
        long edtm = 0L;

        try {
            CommonService comsvc =
                    (CommonService) BeanTool.getBeanByClzz(CommonService.class);
            // Submission date and time come from CommonService, not from the client; toInputBean
            // copies them into dtbs_bk_date and dtbs_bk_time.
            JaDateTime jaDateTime = comsvc.getCurrentDateTime();
            httpBean.setSubDate(jaDateTime.jaDateValue());
            httpBean.setSubTime(jaDateTime.jaTimeValue());
            if (isLogMode()) {
                GenNoService noService = (GenNoService) BeanTool.getBeanByClzz(GenNoService.class);
                // A work sequence is generated only in log mode; otherwise none is set on httpBean
                // and work_seq stays empty.
                work_seq = noService.getWorkSeq(httpBean.getSubDate(), httpBean.getServerName(), httpBean.getServerPort());
                httpBean.setWorkSeq(work_seq);
            }
            response.setContentType("text/x-json; charset=UTF-8");
            response.setHeader("X-Content-Type-Options", "nosniff");
            response.setHeader("Strict-Transport-Security", "max-age=31536000; includeSubDomains");
            response.setHeader("Referrer-Policy", "origin-when-cross-origin, strict-origin-when-cross-origin");
            response.setHeader("X-Permitted-Cross-Domain-Policies", "master-only");
            response.setHeader("X-Download-Options", "noopen");
            response.setHeader("X-Frame-Options", "SAMEORIGIN");
            response.setHeader("X-XSS-Protection", "1; mode=block");
            // These headers are set before the input is bound, so error responses for binding,
            // token or action failures carry them too.
            response.setHeader("Content-Security-Policy", "script-src 'self' cdn.jsdelivr.net; object-src 'none'; child-src https:");
            Object resp_bean = null;

            /*将http与接口数据组装ActionRootInputBean*/
            actionRootInputBean = toInputBean(httpBean);

            /*执行action入口*/
            resp_bean = handleRequest(actionRootInputBean);
            /*返回请求*/
            handleResponse(resp_bean, response);

            edtm = System.currentTimeMillis();
            logger.debug("*****running time[{}]ms******", (edtm - bgtm));
        } catch (final BaseException ex) {
            logger.error("response fail");
            logger.error("Service [{}] execute exception", servcie_id, ex);
            sendResponseData(JsonUtil.getExceptJSON(ex), response);
            edtm = System.currentTimeMillis();
            logger.debug("*****running time[{}]ms******", (edtm - bgtm));
        } catch (Exception e) {
            logger.error("response fail");
            logger.error("Service [{}] execute exception", servcie_id, e);
            sendResponseData(JsonUtil.getExceptJSON(e), response);
            edtm = System.currentTimeMillis();
            logger.debug("*****running time[{}]ms******", (edtm - bgtm));
        } catch (Throwable ex) {
            logger.error("response fail");
            logger.error("Service [{}] execute exception", servcie_id, ex);
            sendResponseData(JsonUtil.getExceptJSON(ex), response);
            edtm = System.currentTimeMillis();
            logger.debug("*****running time[{}]ms******", (edtm - bgtm));
        } finally {
            // actionRootInputBean is still null if toInputBean failed, and addLog then records
            // nothing.
            addLog(actionRootInputBean, (edtm - bgtm));
        }
    }

    /**
     * Handle the HTTP GET method 处理GET请求
     *
     * @param request  The servlet request we are processing
     * @param response The servlet response we are producing
     */
    public void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
        // GET goes through the same path as POST, so service data is still read from the request
        // body, not from query parameters.
        doPost(request, response);
    }

    /**
     * Shared by all requests; each toInputBean call takes a fresh Validator from it.
     */
    private static ValidatorFactory factory = Validation.buildDefaultValidatorFactory();

    /**
     * 核心处理<br/>
     * 把http请求数据转成ActionRootInputBean
     *
     * @param httpBean 请求数据
     * @return ActionRootInputBean
     */
    private ActionRootInputBean toInputBean(HttpServletRqBean httpBean) {
        String service_id = httpBean.getServiceId();
        String rq_data = httpBean.getJSONData();
        // The service id must be registered. The action's createInput supplies the concrete input
        // bean type, and the registered method is looked up for its annotations.
        ServiceContainer bean = ServiceRegistry.getService(service_id);

        Object req_bean = bean.getAction().createInput();
        Method method = ServiceRegistry.getMethodByServiceContainer(bean);
        DynamicRoute dynamicRoute = method.getAnnotation(DynamicRoute.class);
        Map<String,String> pathVariable = new HashMap<>();

        // Only methods annotated with DynamicRoute contribute path variables; otherwise the map
        // stays empty and binding adds nothing.
        if(dynamicRoute != null){
            pathVariable = ServiceRegistry.getPathVariable(dynamicRoute,service_id);
        }
        //参数绑定

        String org_user_id;
        // FastJsonInterface beans are parsed with their own Feature set; other beans go through
        // ServiceData conversion.
        if (req_bean instanceof FastJsonInterface) {
            FastJsonInterface jsonInterface = (FastJsonInterface) req_bean;
            Feature[] features = jsonInterface.configFeature();
            JSONObject jsonObject = JSONObject.parseObject(rq_data, features);
            Integer submit_type = jsonObject.getInteger("submit_type");
            // An integer submit_type is replaced by the SUBMIT_TYPE constant from
            // SUBMIT_TYPE.valueOf before conversion to the bean.
            if (Assert.notEmpty(submit_type)) {
                jsonObject.put("submit_type", SUBMIT_TYPE.valueOf(SUBMIT_TYPE.class, submit_type));
            }
            // Any booking date and time sent by the client are dropped; the server-side values are
            // set on the bean below.
            jsonObject.remove("dtbs_bk_date");
            jsonObject.remove("dtbs_bk_time");
            // Read before path variables are merged, so a path variable named org_user_id does not
            // change it.
            org_user_id = jsonObject.getString("org_user_id");
            //参数绑定
            jsonObject.putAll(pathVariable);
            req_bean = jsonObject.toJavaObject(req_bean.getClass());
        } else {
            ServiceData sdo = JSON.toServiceData(rq_data);
            org_user_id = sdo.getString("org_user_id");
            //参数绑定
            for (Map.Entry<String, String> entry : pathVariable.entrySet()) {
                sdo.putString(entry.getKey(), entry.getValue());
            }
            ConverterUtil.serviceData2Bean(sdo, req_bean);
        }
        // Every action input must extend ActionRootInputBean; any other bean type fails here with
        // a ClassCastException.
        ActionRootInputBean input = (ActionRootInputBean) req_bean;
        input.setRemote_ip(httpBean.getRemoteAddr());
        input.setServer_port(httpBean.getServerPort());
        input.setServer_name(httpBean.getServerName());
        input.setDtbs_bk_date(httpBean.getSubDate());
        input.setDtbs_bk_time(httpBean.getSubTime());
        input.setOrg_srv_name(service_id);
        input.setWork_seq(httpBean.getWorkSeq());
        input.setRequest_url(httpBean.getRequestURL());
        input.setOrg_user_id(org_user_id);
        // The raw body is kept because handlerFlowAction passes it on as the workflow's form JSON.
        input.setJson_data_body(rq_data);

        //===================================参数校验===================================
        Validated annotation = method.getAnnotation(Validated.class);
        Validator validator = factory.getValidator();
        Set<ConstraintViolation<Object>> constraintViolations = null;
        // Without @Validated the default group is checked; with it, the groups it lists are
        // checked.
        if (annotation == null) {
            constraintViolations = validator.validate(req_bean);
        } else {
            Class<?>[] valiGroup = annotation.value();
            constraintViolations = validator.validate(req_bean, valiGroup);
        }
        // All messages are joined, each followed by ';' (two violations give "msg1;msg2;"), and
        // thrown as one ValidatorException, which doPost turns into an error JSON.
        if (constraintViolations.size() > 0) {

            StringBuilder sb = new StringBuilder();

            constraintViolations.forEach(x -> {
                sb.append(x.getMessage());
                sb.append(';');
            });

            throw new ValidatorException(sb.toString());
        }
        //========================================================================

        return input;
    }

    /**
     * 执行action入口
     *
     * @param input
     * @return
     */
    private Object handleRequest(ActionRootInputBean input) {
        boolean ok = CfgTool.licheck();
        // When CfgTool.licheck() returns false, the action never runs and an empty
        // ActionRootOutputBean is returned, so the client gets an ok status with empty appdata.
        if (!ok) {
            System.out.println("$");
            return new ActionRootOutputBean();
        }
        String service_id = input.getOrg_srv_name();
        String org_user_id = input.getOrg_user_id();
        ServiceContainer bean = ServiceRegistry.getService(service_id);
        String class_name = bean.getClass_name();
        String method_name = bean.getMethod_name();
        ClassUtil.getMethod(ClassUtil.getClass(class_name), method_name);
        String rq_data = input.getJson_data_body();

        if ("true".equals(is_token_isOpen)) {
            //免登录接口
            if (!ArrayUtil.contains(CACHE_METHOD_TOKEN, service_id)) {
                //校验token 临时token不更新过期时间
                String token = input.getToken();
                // Outside the exempt list a token is required and must exist in Redis; otherwise
                // SYT_TOKEN_OUT_TIME is raised.
                Assert.assertNotEmpty(token, "token必传,请传入token");
                if (!RedisUtils.existss(token)) {
                    throw new CorsManagerSystemErrorException("SYT_TOKEN_OUT_TIME", "token失效，请重新登录.");
                }
                // Tokens starting with TEMPORARY_TOKEN_FLAG keep their current expiry; all others
                // are passed to RedisUtils.upersist with OUTTIME seconds.
                if (!token.startsWith(TEMPORARY_TOKEN_FLAG)) {
                    RedisUtils.upersist(token, OUTTIME);
                }
            }


        }


        return handlerFlowAction(org_user_id, input, bean, rq_data, service_id);


    }

    /**
     * 数据返回<br/>
     *
     * @param resp_bean action执行结束后 返回的bean
     * @param response
     */
    private String handleResponse(Object resp_bean, final HttpServletResponse response) throws IOException {
        String json = getResultString(resp_bean);
        sendResponseData(json, response);
        return json;
    }

    private void sendResponseData(String json, final HttpServletResponse response) throws IOException {
        // getByteData returns null only after an UnsupportedEncodingException, and the check below
        // covers that case.
        byte[] data = getByteData(json);
        logger.info("response length [{}]", data.length);
        logger.debug("response data [\n{}]", json);
        if (data == null) {
            throw new CorsManagerSystemErrorException("SYS_RESULT_HEADER_NULL");
        } else {
            // The length is the UTF-8 byte count rather than the character count, so multi-byte
            // characters are counted correctly.
            response.setContentLength(data.length);
            OutputStream out = response.getOutputStream();
            out.write(data);
            // Closing the stream ends the response, so nothing else can be written afterwards.
            out.close();
        }
    }


    private static byte[] getByteData(String str) {
        byte[] data = null;
        try {
            data = str.getBytes("UTF-8");
            return data;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取服务执行结果信息
     *
     * @param resp_bean
     * @return
     */
    private static String getResultString(Object resp_bean) {

        // The envelope is built by hand. A null bean gives {"sys_header":{"status":"ok"}};
        // otherwise the bean JSON is added as "appdata". The status here is always ok, because
        // failures go through getExceptJSON instead.
        StringBuilder buff = new StringBuilder(2048);
        String status = getStatus();
        if (resp_bean == null) {
            buff.append("{").append(status).append("}");
        } else {
            buff.append('{').append(status);
            buff.append(",\n\"appdata\":");
            String str;

            // FastJsonInterface beans choose their own serializer features; other beans use
            // JSON.fromObject with the default case type.
            if (resp_bean instanceof FastJsonInterface) {
                FastJsonInterface jsonInterface = (FastJsonInterface) resp_bean;
                SerializerFeature[] features = jsonInterface.configSerializerFeature();
                str = JSONObject.toJSONString(resp_bean, features);
            } else {
                str = JSON.fromObject(resp_bean, JSONCaseType.DEFAULT);
            }
            buff.append(str);
            buff.append('}');
        }
        return buff.toString();
    }

    private static String getStatus() {
        return "\"sys_header\":{\n\"status\":\"ok\"\n}";
    }

    /**
     * 接收并读取客户端提交的数据
     *
     * @param request javax.servlet.HttpServletRequest
     * @return 请求数据           HttpServletRqBean
     */
    private static HttpServletRqBean getRequestData(final HttpServletRequest request) {
        // getContentLength is -1 when the length is unknown, e.g. for chunked bodies, and Math.max
        // keeps the array size non-negative.
        int length = request.getContentLength();
        logger.info("request length [{}]", length);
        byte[] data = new byte[Math.max(length, 0)];
        HttpServletRqBean httpBean = new HttpServletRqBean();
        String path = request.getServletPath();
        String pathInfo = request.getPathInfo();
        String encoding = request.getCharacterEncoding();
        if (pathInfo != null) {
            // With path-mapped requests the servlet path alone may not hold the service name, so
            // pathInfo is appended before parsing.
            path = path + pathInfo;
        }
        String serviceId = getServiceNameFrom(path);
        logger.info("Request path=[{}] Service id =[{}] Encoding=[{}]", path, serviceId, encoding);

        try {
            ServletInputStream inputStream = request.getInputStream();
            // With an unknown length the whole stream is read at once, and the counted loop below
            // does not run because 0 < length is false.
            if (length < 0) {
                data = IoUtil.readBytes(inputStream, false);
            }
            int readlen;
            // read may return fewer bytes than requested, so count advances by each read until
            // length bytes have arrived or the stream ends.
            for (int count = 0; count < length; count += readlen) {
                readlen = inputStream.read(data, count, length - count);
                if (readlen == -1) {
                    break;
                }

                logger.debug("Request lenght: [{}] count: [{}]", length, count);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json;
        // Falls back to the platform default charset when no encoding is given or the given one is
        // unsupported.
        if (encoding != null) {
            try {
                json = new String(data, encoding);
            } catch (UnsupportedEncodingException ue) {

                json = new String(data);
            }
        } else {
            json = new String(data);
        }

        logger.debug(json);

        httpBean.setRemoteAddr(ServletUtil.getClientIP(request));
        httpBean.setServerName(request.getServerName());
        httpBean.setServerPort(request.getServerPort());
        httpBean.setRequestURI(request.getRequestURI());
        httpBean.setRequestURL(request.getRequestURL().toString());
        httpBean.setServletPath(request.getServletPath());
        httpBean.setCharacterEncoding(request.getCharacterEncoding());

        //交易码
        httpBean.setServiceId(serviceId);
        //请求数据
        httpBean.setJSONData(json);
        return httpBean;
    }

    /**
     * Strips one leading slash and everything from the first dot: /us_UserLoginInAction.do gives
     * us_UserLoginInAction, and /a.b.do gives a. A null or empty path gives "default".
     */
    private static String getServiceNameFrom(String path) {
        if (path == null || path.length() == 0) {
            return "default";
        }
        int start = (path.charAt(0) == '/' ? 1 : 0);
        int dotIndex = path.indexOf('.');
        // A dot at index 0 is not treated as an extension, so the whole remaining path is
        // returned.
        if (dotIndex > 0) {
            return path.substring(start, dotIndex);
        }
        return path.substring(start);
    }

    /**
     * 流程化处理<br/>
     *
     * @param org_user_id
     * @param req_bean
     * @param bean
     * @param body
     * @return
     */
    private Object handlerFlowAction(String org_user_id,
                                     ActionRootInputBean req_bean,
                                     ServiceContainer bean,
                                     String body,
                                     String service_id) {

        // A workflow is started instead of running the action when three conditions hold:
        // is_flowable_callback is not "1", a FlowableService is injected, and it has a flow for
        // this service. The client then gets SVDEAL_TYPE.WAIT with the pending work sequence from
        // startProcess.
        if (!("1".equals(req_bean.getIs_flowable_callback()))
                && flowable_svc != null && flowable_svc.hasFlow(service_id)) {
            ActionRootOutputBean output = new ActionRootOutputBean();
            output.setSvdeal_type(SVDEAL_TYPE.WAIT);
            FlowableBean fbean = new FlowableBean();
            fbean.setForm_input(req_bean);
            fbean.setForm_json(body);
            fbean.setUserId(org_user_id);
            fbean.setService_id(service_id);
            output.setPend_work_seq(flowable_svc.startProcess(fbean));
            return output;

        } else {
            // Callbacks, services without a flow, and a missing FlowableService all run the action
            // directly through DBActionHandlerImpl.
            return new DBActionHandlerImpl(bean.getService(), bean.getAction(), req_bean).execute();
        }
    }

    /**
     * 记录日志
     *
     * @param input
     */
    private void addLog(ActionRootInputBean input, long runtime) {
        // Nothing is logged outside log mode, or when binding failed before an input bean existed.
        if (isLogMode() && input != null) {
            ActionLogPublicService logsvc = (ActionLogPublicService) BeanTool.getBeanByClzz(ActionLogPublicService.class);
            logsvc.recordLogInfo(input, runtime);
        }
    }


    /**
     * 系统运行模式为 2 时记录日志
     *
     * @return
     */
    private boolean isLogMode() {
        // Defaults to "2", so action logging and work sequence generation are on unless
        // cms.running.mode is set to another value.
        return "2".equals(CfgTool.getStringPropertiesWithDefault(RUN_MODE, "2"));
    }

}
