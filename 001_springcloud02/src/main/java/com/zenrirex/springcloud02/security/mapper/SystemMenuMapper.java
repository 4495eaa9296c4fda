package com.zenrirex.springcloud02.security.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.security.domain.SystemMenu;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SystemMenuMapper extends BaseMapper<SystemMenu> {
    /**
     * Returns the authority strings for a user id. LoginUser is built from this list.
     */
    List<String> selectAuthorities(Integer id);
}
