/*
 * Generic MyBatis-Plus CRUD for the user module's User rows, with no custom queries.
 */
package com.zenrirex.springcloud02.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.user.domain.User;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserMapper extends BaseMapper<User> {
}
