/*
 * Loads the user with id 1 through the user module's mapper and prints it. This serves as a quick
 * check of the database wiring inside a full Spring Boot context.
 */
package com.zenrirex.springcloud02.user;

import com.zenrirex.springcloud02.user.domain.User;
import com.zenrirex.springcloud02.user.mapper.UserMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
public class Test {

    @Autowired
    private UserMapper userMapper;

    @org.junit.Test
    public void test1(){
        // If no row has id 1, selectById returns null and null is printed.
        User user = userMapper.selectById(1);

        System.out.println(user);
    }
}
