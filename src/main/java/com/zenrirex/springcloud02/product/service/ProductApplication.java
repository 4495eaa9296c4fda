/*
 * Looks up one product by its id for the product controller.
 */
package com.zenrirex.springcloud02.product.service;

import com.zenrirex.springcloud02.feign.domain.Product;

public interface ProductApplication {
    public Product queryById(Integer id);
}
