/*
 * MyBatis-Plus mapper for menu rows. It adds one query that collects a user's permission strings
 * through the user_menu link table.
 */
package com.zenrirex.springcloud02.security.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.security.domain.SystemMenu;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface SystemMenuMapper extends BaseMapper<SystemMenu> {
    /**
     * DISTINCT collapses a perms value shared by several linked menus, so each string appears
     * once. A user with no linked menus yields an empty list.
     */
    @Select("SELECT DISTINCT m.perms FROM system_menu m JOIN user_menu um ON um.menu_id = m.id WHERE um.user_id = #{id}")
    List<String> selectAuthorities(Integer id);
}
