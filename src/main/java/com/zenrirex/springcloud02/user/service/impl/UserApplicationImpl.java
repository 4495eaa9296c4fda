/*
 * Serves the user service's reads and writes by handing each call to UserMapper, one row per call,
 * keyed by id.
 */
package com.zenrirex.springcloud02.user.service.impl;

import com.zenrirex.springcloud02.user.domain.User;
import com.zenrirex.springcloud02.user.mapper.UserMapper;
import com.zenrirex.springcloud02.user.service.UserApplication;

import org.springframework.stereotype.Service;

@Service
public class UserApplicationImpl implements UserApplication {
    private UserMapper userMapper;

    @Override
    public User queryById(Integer id) {
        // MyBatis-Plus returns null when no row has this id.
        return userMapper.selectById(id);
    }

    @Override
    public User addUser(User user) {
        // insert fills in the id that the database assigned.
        userMapper.insert(user);
        return user;
    }

    @Override
    public User updateUser(User user) {
        // Returns the object as it was passed in and does not read the row again.
        userMapper.updateById(user);
        return user;
    }

    @Override
    public void deleteUser(Integer id) {
        // An id with no row deletes nothing and raises no error.
        userMapper.deleteById(id);
    }

    public UserApplicationImpl(UserMapper userMapper) {
        this.userMapper = userMapper;
    }
}
