/*
 * Lets MyBatis-Plus supply single-table CRUD for Product through BaseMapper; @Mapper lets the
 * application's mapper scan register it.
 */
package com.zenrirex.springcloud02.product.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrirex.springcloud02.feign.domain.Product;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProductMapper extends BaseMapper<Product> {
}
