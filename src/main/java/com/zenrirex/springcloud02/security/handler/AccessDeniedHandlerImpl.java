/*
 * Answers requests that Spring Security refuses for lack of permission with a JSON body instead of
 * a default error page. As a @Component it can be registered as the access-denied handler in the
 * security configuration.
 */
package com.zenrirex.springcloud02.security.handler;

import com.alibaba.fastjson.JSON;
import com.zenrirex.springcloud02.security.domain.ResponseResult;
import com.zenrirex.springcloud02.security.utils.WebUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.stereotype.Component;

@Component
public class AccessDeniedHandlerImpl implements AccessDeniedHandler {
    @Override
    public void handle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AccessDeniedException e) throws IOException, ServletException {
        //鉴权异常
        ResponseResult<Object> responseResult = new ResponseResult<>(HttpStatus.FORBIDDEN.value(), "您的权限不足");

        WebUtils.renderString(httpServletResponse, JSON.toJSONString(responseResult));
    }
}
