package com.zenrirex.springcloud02.security.filter;

import com.zenrirex.springcloud02.security.domain.LoginUser;
import com.zenrirex.springcloud02.security.utils.JwtUtil;

import io.jsonwebtoken.JwtException;

import java.io.IOException;
import java.util.Objects;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.cache.Cache;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Lets in the request whose token header names a kept LoginUser. Any other request passes on
 * unauthenticated, and the entry point answers it where the path needs a login.
 */
@Component
public class JwtAuthenticationTokenFilter extends OncePerRequestFilter {
    private final Cache loginUserCache;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain) throws ServletException, IOException {
        String token = request.getHeader("token");
        if (!StringUtils.hasText(token)) {
            filterChain.doFilter(request, response);
            return;
        }
        LoginUser loginUser = null;
        try {
            // The subject is the user id, under which login keeps the LoginUser.
            String userId = JwtUtil.parseJWT(token).getSubject();
            loginUser = loginUserCache.get(userId, LoginUser.class);
        } catch (JwtException e) {
            // A token that does not parse lets nobody in.
        }
        if (Objects.nonNull(loginUser)) {
            UsernamePasswordAuthenticationToken authenticationToken =
                    new UsernamePasswordAuthenticationToken(loginUser, null, loginUser.getAuthorities());
            SecurityContextHolder.getContext().setAuthentication(authenticationToken);
        }
        filterChain.doFilter(request, response);
    }

    public JwtAuthenticationTokenFilter(Cache loginUserCache) {
        this.loginUserCache = loginUserCache;
    }
}
