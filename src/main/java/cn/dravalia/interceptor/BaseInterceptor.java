/*
 * Spring MVC interceptor that logs the URI of each request it is registered for at info level
 * before the handler runs, then lets the request continue.
 */
package cn.dravalia.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 请求拦截器：本版本没有后台登录，记录请求地址后放行
 */
@Component
public class BaseInterceptor implements HandlerInterceptor {

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        LOGGER.info("request uri=" + request.getRequestURI());
        // Returning true lets the handler chain proceed; returning false would end processing of
        // the request inside this interceptor.
        return true;
    }
}
