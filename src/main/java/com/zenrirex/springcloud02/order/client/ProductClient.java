/*
 * Declares a Feign client that fetches one product by id over HTTP from the service registered as
 * server-product, mapping the reply onto Product.
 */
package com.zenrirex.springcloud02.order.client;

import com.zenrirex.springcloud02.order.domain.Product;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "server-product")
public interface ProductClient {
    @GetMapping("/product/getById/{id}")
    public Product getById(@PathVariable("id") Integer id);
}
