package com.zenrirex.springcloud02.product.service;

import com.zenrirex.springcloud02.product.domain.Product;

/**
 * Returns the product with the given id from the database.
 */
public interface ProductApplication {
    public Product queryById(Integer id);
}
