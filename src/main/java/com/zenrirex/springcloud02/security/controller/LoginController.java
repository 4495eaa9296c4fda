/*
 * Takes the login and logout calls and passes each straight to LoginService, answering with the
 * ResponseResult it builds.
 */
package com.zenrirex.springcloud02.security.controller;

import com.zenrirex.springcloud02.security.domain.ResponseResult;
import com.zenrirex.springcloud02.security.domain.User;
import com.zenrirex.springcloud02.security.service.LoginService;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * /user/logout, since /logout itself belongs to Spring Security.
 */
@RestController
public class LoginController {
    private final LoginService loginService;

    /**
     * The JSON body binds to name and password, for example {"name":"alice","password":"1234"}.
     */
    @PostMapping("/user/login")
    public ResponseResult login(@RequestBody User user) {
        return loginService.login(user);
    }

    /**
     * The service reads the logged-in user from the security context, so this call needs a token
     * that the filter accepted.
     */
    @GetMapping("/user/logout")
    public ResponseResult logout() {
        return loginService.loginOut();
    }

    public LoginController(LoginService loginService) {
        this.loginService = loginService;
    }
}
