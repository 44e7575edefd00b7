/*
 * Spring picks up this WebMvcConfigurer bean and adds the injected BaseInterceptor to the MVC
 * interceptor registry.
 */
package cn.dravalia.interceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Component
public class WebMvcConfig implements WebMvcConfigurer{
	
	@Autowired
    private BaseInterceptor baseInterceptor;
		
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
    	// No path patterns are given, so the interceptor runs for every request that Spring MVC
    	// maps to a handler.
    	registry.addInterceptor(baseInterceptor);
    }
}
