/*
 * Declares an OpenFeign client for the service registered as server-user, mapping its reply onto
 * the User type from the user domain package.
 */
package com.zenrirex.springcloud02.feign.client;

import com.zenrirex.springcloud02.user.domain.User;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "server-user")
public interface UserClient {
    /**
     * The path variable binds the id into the URL, so getById(7) sends GET /user/getById/7.
     */
    @GetMapping(value = "/user/getById/{id}")
    User getById(@PathVariable("id") Integer id);
}
