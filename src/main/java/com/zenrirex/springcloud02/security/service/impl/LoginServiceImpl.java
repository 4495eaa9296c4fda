/*
 * Logs a user in by checking the name and password, keeps the resulting LoginUser in a cache under
 * the user's id, and returns a JWT whose subject is that id. Logout removes the entry again. The
 * filter looks up the same cache with the token's subject, so the id must be turned into the same
 * string in all three places.
 */
package com.zenrirex.springcloud02.security.service.impl;

import com.zenrirex.springcloud02.security.domain.LoginUser;
import com.zenrirex.springcloud02.security.domain.ResponseResult;
import com.zenrirex.springcloud02.security.domain.User;
import com.zenrirex.springcloud02.security.service.LoginService;
import com.zenrirex.springcloud02.security.utils.JwtUtil;

import java.util.Collections;

import org.springframework.cache.Cache;
import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements LoginService {
    private final AuthenticationManager authenticationManager;
    private final Cache loginUserCache;

    @Override
    public ResponseResult login(User user) {
        // A wrong password or an unknown name throws an AuthenticationException, which the entry
        // point answers.
        Authentication authenticate = authenticationManager.authenticate(
                new UsernamePasswordAuthenticationToken(user.getName(), user.getPassword()));
        // The cast expects the authentication provider to return a LoginUser as the principal.
        LoginUser loginUser = (LoginUser) authenticate.getPrincipal();
        String userId = loginUser.getUser().getId().toString();
        // A second login by the same user overwrites this entry. Every token for user 1 has the
        // subject "1", so earlier tokens keep working until logout.
        loginUserCache.put(userId, loginUser);
        return new ResponseResult<>(HttpStatus.OK.value(), "登录成功", Collections.singletonMap("token", JwtUtil.createJWT(userId)));
    }

    @Override
    public ResponseResult loginOut() {
        // Once the kept LoginUser is gone, the filter lets its token in no more.
        LoginUser loginUser = (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        // Evicting by id ends every token of that user at once, not only the one that was sent.
        loginUserCache.evict(loginUser.getUser().getId().toString());
        return new ResponseResult<>(HttpStatus.OK.value(), "注销成功");
    }

    public LoginServiceImpl(AuthenticationManager authenticationManager, Cache loginUserCache) {
        this.authenticationManager = authenticationManager;
        this.loginUserCache = loginUserCache;
    }
}
