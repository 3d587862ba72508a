/*
 * Turns a Feign response body into the declared return type, or throws the business exception the
 * body describes.
 */
package ys.manufacture.framework.controller.feign;

import cn.hutool.core.io.IoUtil;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import feign.FeignException;
import feign.Response;
import feign.codec.Decoder;

import java.io.IOException;
import java.lang.reflect.Type;

import ys.manufacture.framework.common.util.RestUtil;
import ys.manufacture.framework.exc.RuntimeBussinessException;

public class FeignResultDecoder implements Decoder {
    private static final Log logger = LogFactory.getLog();
    @Override
    public Object decode(Response response, Type type) throws IOException, FeignException {
        logger.plog("do feign  ok ,response=[{}]",response);
        // A response without a body decodes to null rather than failing.
        if(response.body()==null){
            return null;
        }
        String body=IoUtil.read(response.body().asReader());
        // The body is read once into a string because both the error check and the conversion need
        // it. A non-null result from getExceptJSON marks a failed call and is thrown as is.
        RuntimeBussinessException exceptJSON = RestUtil.getExceptJSON(body );
        if(exceptJSON==null){
            return RestUtil.getOutputJson(body, type);
        }else{
            throw exceptJSON;
        }

    }
}
