/*
 * Encodes every Feign request body as JSON and, for ActionRootInputBean inputs, fills in a token
 * before serialising.
 */
package ys.manufacture.framework.controller.feign;

import cn.hutool.core.util.StrUtil;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import feign.RequestTemplate;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.lang.reflect.Type;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.common.util.RestUtil;

public class FeignEncoder implements Encoder{
    private static final Log logger = LogFactory.getLog();
    @Override
    public void encode(Object object, Type bodyType, RequestTemplate request) throws EncodeException {
        request.header("Content-Type","application/json;charset=UTF-8");
        // The token is set on the caller's own bean before serialising, so the JSON carries it. A
        // token that is already set is kept, while an empty or null one is replaced by the token
        // of RestUtil.REST_USER.
        if(object instanceof ActionRootInputBean){
            ActionRootInputBean actionRootInputBean=(ActionRootInputBean)object;
            if(StrUtil.isEmpty(actionRootInputBean.getToken())){
                String token = RestUtil.getTokenByUserId(RestUtil.REST_USER);
                actionRootInputBean.setToken(token);
            }
        }
        String inputJson = RestUtil.getInputJson(object);
        request.body(inputJson);
        // The log records both the built request and the JSON text sent.
        logger.plog("do feign url=[{}],body=[{}]",request.request(),inputJson);
    }
}
