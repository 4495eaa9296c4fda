package com.zenrirex.springcloud02.feign.config;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Objects;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Hands the incoming request's token header on to every Feign request, since the called services
 * need the caller's login too.
 */
@Component
public class TokenRequestInterceptor implements RequestInterceptor {
    @Override
    public void apply(RequestTemplate template) {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (Objects.isNull(attributes)) {
            return;
        }
        String token = attributes.getRequest().getHeader("token");
        if (Objects.nonNull(token)) {
            template.header("token", token);
        }
    }
}
