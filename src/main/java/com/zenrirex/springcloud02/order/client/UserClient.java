/*
 * Declares a Feign client that fetches one user by id over HTTP from the service registered as
 * server-user, returning the reply as User.
 */
package com.zenrirex.springcloud02.order.client;

import com.zenrirex.springcloud02.user.domain.User;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "server-user")
public interface UserClient {
    @GetMapping("/user/getById/{id}")
    public User getById(@PathVariable("id") Integer id);
}
