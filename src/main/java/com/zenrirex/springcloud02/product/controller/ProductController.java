/*
 * Serves GET /product/getById/{id} by passing the path id to ProductApplication and returning the
 * Product it finds; the path matches the one ProductClient requests.
 */
package com.zenrirex.springcloud02.product.controller;

import com.zenrirex.springcloud02.feign.domain.Product;
import com.zenrirex.springcloud02.product.service.ProductApplication;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("product")
public class ProductController {
    private final ProductApplication productApplication;

    @GetMapping("getById/{id}")
    public Product getById(@PathVariable Integer id){
        // The result comes straight from the service, so an id with no row gives a null result
        // rather than an error.
        return productApplication.queryById(id);
    }

    public ProductController(ProductApplication productApplication) {
        this.productApplication = productApplication;
    }
}
