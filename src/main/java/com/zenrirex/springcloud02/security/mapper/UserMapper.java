/*
 * Mapper for the security module's user table. BaseMapper supplies generic CRUD, and findById
 * reads only the id, name and password columns.
 */
package com.zenrirex.springcloud02.security.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.security.domain.User;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface UserMapper extends BaseMapper<User> {

    /**
     * Columns other than these three stay unset in the returned User. If no row matches, the
     * result is null.
     */
    @Select("SELECT id, name, password FROM user WHERE id = #{id}")
    User findById(Integer id);
}
