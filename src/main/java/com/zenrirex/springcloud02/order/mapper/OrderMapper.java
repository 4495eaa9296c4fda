/*
 * Gets MyBatis-Plus single-table CRUD queries for Order through BaseMapper, adding no methods of
 * its own.
 */
package com.zenrirex.springcloud02.order.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.order.domain.Order;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrderMapper extends BaseMapper<Order> {

}
