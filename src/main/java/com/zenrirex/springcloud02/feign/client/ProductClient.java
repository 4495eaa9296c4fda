/*
 * Declares a Spring Cloud OpenFeign client that sends HTTP calls to the service registered as
 * server-product and turns each reply into a Product.
 */
package com.zenrirex.springcloud02.feign.client;

import com.zenrirex.springcloud02.feign.domain.Product;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@FeignClient(value = "server-product")
public interface ProductClient {
    /**
     * The id argument fills the {id} placeholder, so getById(5) sends GET /product/getById/5.
     */
    @GetMapping(value = "/product/getById/{id}")
    Product getById(@PathVariable("id") Integer id);
}
