package com.zenrirex.springcloud02.order.controller;

import com.zenrirex.springcloud02.order.domain.Order;
import com.zenrirex.springcloud02.order.service.OrderApplication;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves GET order/getById/{id}. The returned Order is written as JSON together with the product
 * nested inside it.
 */
@RestController
@RequestMapping("order")
public class OrderController {
    private OrderApplication orderApplication;

    @GetMapping("getById/{id}")
    public Order getById(@PathVariable Integer id){
        Order order = orderApplication.queryById(id);
        return order;
    }

    public OrderController(OrderApplication orderApplication) {
        this.orderApplication = orderApplication;
    }
}
