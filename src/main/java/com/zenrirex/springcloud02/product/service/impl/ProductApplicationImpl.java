/*
 * Implements the product lookup by delegating straight to ProductMapper.selectById, with no
 * caching or checks in between.
 */
package com.zenrirex.springcloud02.product.service.impl;

import com.zenrirex.springcloud02.feign.domain.Product;
import com.zenrirex.springcloud02.product.mapper.ProductMapper;
import com.zenrirex.springcloud02.product.service.ProductApplication;

import org.springframework.stereotype.Service;

@Service
public class ProductApplicationImpl implements ProductApplication {
    private ProductMapper productMapper;

    @Override
    public Product queryById(Integer id) {
        // selectById gives null when no row has this id, and callers receive that null unchanged.
        return productMapper.selectById(id);
    }

    public ProductApplicationImpl(ProductMapper productMapper) {
        this.productMapper = productMapper;
    }
}
