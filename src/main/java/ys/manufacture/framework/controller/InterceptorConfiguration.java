/*
 * Registers one MVC interceptor that answers 403 with an empty body for every path except a short
 * list of exact paths. Only requests dispatched through Spring MVC reach it, so a separately
 * registered servlet such as the upload servlet is not affected.
 */
package ys.manufacture.framework.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/** 拦截除白名单路径外的所有请求，返回403
 */
@Configuration
public class InterceptorConfiguration extends WebMvcConfigurerAdapter {
    @Override
    public void addInterceptors(@Valid InterceptorRegistry registry) {
        registry.addInterceptor(new HandlerInterceptorAdapter() {
                    // Returning false from preHandle ends the handler chain, so no controller runs
                    // for a blocked path.
                    @Override
                    public boolean preHandle(HttpServletRequest request,
                                             HttpServletResponse response, Object handler) throws Exception {
                        // 拒绝访问
                        response.setStatus(403);
                        return false;
                    }
                })
                .addPathPatterns("/**") //拦截所有路径
                .excludePathPatterns("/")
                .excludePathPatterns("/browser")
                .excludePathPatterns("/cm")
                .excludePathPatterns("/browser")
                .excludePathPatterns("/graphql")
                .excludePathPatterns("/graphiql")
                .excludePathPatterns("/error")
                .excludePathPatterns("/websocket");
        super.addInterceptors(registry);
    }
}
