/*
 * Contract for logging a user in and out. Both operations return a ResponseResult to send back to
 * the client.
 */
package com.zenrirex.springcloud02.security.service;

import com.zenrirex.springcloud02.security.domain.ResponseResult;
import com.zenrirex.springcloud02.security.domain.User;

public interface LoginService {
    ResponseResult login(User user);
    ResponseResult loginOut();


}
