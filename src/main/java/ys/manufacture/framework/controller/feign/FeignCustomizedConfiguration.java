/*
 * Supplies the JSON encoder, the result decoder and FULL request and response logging as Feign
 * beans; without @Configuration, they apply only where this class is registered.
 */
package ys.manufacture.framework.controller.feign;

import feign.Logger;
import feign.codec.Decoder;
import feign.codec.Encoder;

import org.springframework.context.annotation.Bean;

public class FeignCustomizedConfiguration {
    @Bean
    public Decoder feignDecoder(){
        return new FeignResultDecoder();
    }
    @Bean
    public Encoder feignEncoder(){
        return  new FeignEncoder();
    }

    @Bean
    public Logger.Level feignLoggerLevel() {

        return Logger.Level.FULL;
    }
}
