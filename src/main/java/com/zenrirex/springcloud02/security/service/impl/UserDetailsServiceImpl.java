/*
 * Backs Spring Security's user lookup. Given a login name, it reads the user row through
 * UserMapper, then reads that user's permission strings through SystemMenuMapper, and wraps both
 * in a LoginUser returned as UserDetails. The queries must run in this order because the second
 * one needs the id found by the first.
 */
package com.zenrirex.springcloud02.security.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.zenrirex.springcloud02.security.domain.LoginUser;
import com.zenrirex.springcloud02.security.domain.User;
import com.zenrirex.springcloud02.security.mapper.SystemMenuMapper;
import com.zenrirex.springcloud02.security.mapper.UserMapper;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class UserDetailsServiceImpl implements UserDetailsService {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private SystemMenuMapper systemMenuMapper;

    @Override
    public UserDetails loadUserByUsername(String userName) throws UsernameNotFoundException {
        LambdaQueryWrapper<User> queryWrapper = new LambdaQueryWrapper<>();
        // Matches on the name column. MyBatis-Plus selectOne throws when more than one row
        // matches, so names must be unique.
        queryWrapper.eq(User::getName,userName);
        User user = userMapper.selectOne(queryWrapper);
        if (Objects.isNull(user)) {
            // Throws a plain RuntimeException, not UsernameNotFoundException. Its message reports
            // "username or password wrong", so the caller cannot tell which of the two failed.
            throw new RuntimeException("用户名或密码错误");
        }

        List<String> authorities = systemMenuMapper.selectAuthorities(user.getId());
        return new LoginUser(user, authorities);
    }

}
