package com.zenrirex.springcloud02.security.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.security.domain.User;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserMapper extends BaseMapper<User> {

    /**
     * A custom lookup by id, separate from the inherited selectById.
     */
    User findById(Integer id);
}
