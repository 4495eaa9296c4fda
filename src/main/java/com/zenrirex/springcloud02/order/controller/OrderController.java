/*
 * Serves GET /order/getById/{id}, logging an optional Truth request header and returning the order
 * that OrderApplication finds for the path id.
 */
package com.zenrirex.springcloud02.order.controller;

import com.zenrirex.springcloud02.order.domain.Order;
import com.zenrirex.springcloud02.order.service.OrderApplication;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("order")
public class OrderController {
    private OrderApplication orderApplication;

    /**
     * 根据订单id查询订单
     *                  @PathVariable  把参数采用路径的方法放在路径地址上
     * @return 订单对象
     */
    @GetMapping("getById/{id}")
    public Order getById(@PathVariable Integer id, @RequestHeader(value = "Truth", required = false)String truth){
        // When the Truth header is absent this prints null, because the header is optional; the
        // value is only logged and plays no part in the lookup.
        System.out.println("获取到的truth："+ truth);
        // 根据订单id查询订单信息
        return orderApplication.queryById(id);
    }

    /**
     * Spring injects the OrderApplication implementation through this single constructor.
     */
    public OrderController(OrderApplication orderApplication) {
        this.orderApplication = orderApplication;
    }
}
