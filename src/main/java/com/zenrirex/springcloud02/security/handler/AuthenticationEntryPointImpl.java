/*
 * Answers requests that reach a protected resource without valid authentication with a JSON error
 * body. The body is serialized by fastjson and written through WebUtils, and as a @Component the
 * class can act as the entry point of the security filter chain.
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
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.stereotype.Component;

@Component
public class AuthenticationEntryPointImpl implements AuthenticationEntryPoint {
    @Override
    public void commence(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AuthenticationException e) throws IOException, ServletException {
        //认证异常
        ResponseResult<Object> responseResult = new ResponseResult<>(HttpStatus.UNAUTHORIZED.value(), "用户认证失败请重新登录");

        WebUtils.renderString(httpServletResponse, JSON.toJSONString(responseResult));
    }
}
