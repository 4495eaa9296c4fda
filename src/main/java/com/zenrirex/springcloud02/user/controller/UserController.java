/*
 * REST endpoint under /user that returns one user by id. The lookup is delegated to a
 * UserApplication supplied through the constructor.
 */
package com.zenrirex.springcloud02.user.controller;

import com.zenrirex.springcloud02.user.domain.User;
import com.zenrirex.springcloud02.user.service.UserApplication;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("user")
public class UserController {

    private UserApplication userApplication;

    /**
     * The full path is user/getById/{id}. The id segment must parse as an Integer, and the
     * returned User is serialized as the response body.
     */
    @GetMapping("getById/{id}")
    public User getById(@PathVariable("id") Integer id){
        return userApplication.queryById(id);
    }

    public UserController(UserApplication userApplication) {
        this.userApplication = userApplication;
    }
}
