/*
 * Loads an order by id through the order mapper, then attaches its product by asking the product
 * service through ProductClient before returning it. The mapper and the clients arrive through the
 * single constructor.
 */
package com.zenrirex.springcloud02.order.service.impl;

import com.zenrirex.springcloud02.order.client.ProductClient;
import com.zenrirex.springcloud02.order.client.UserClient;
import com.zenrirex.springcloud02.order.domain.Order;
import com.zenrirex.springcloud02.order.domain.Product;
import com.zenrirex.springcloud02.order.mapper.OrderMapper;
import com.zenrirex.springcloud02.order.service.OrderApplication;

import org.springframework.stereotype.Service;

@Service
public class OrderApplicationImpl implements OrderApplication {
    private OrderMapper orderMapper;

    @Override
    public Order queryById(Integer id) {
        Order order = orderMapper.selectById(id);
        // An unknown id returns null straight away, so no remote product call is made for it.
        if (order == null) {
            return null;
        }
        // One remote call per order found, keyed by the order's pid.
        Product product = productClient.getById(order.getPid());
        order.setProduct(product);
        return order;
    }

    private ProductClient productClient;
    private UserClient userClient;

    public OrderApplicationImpl(OrderMapper orderMapper, ProductClient productClient, UserClient userClient) {
        this.orderMapper = orderMapper;
        this.productClient = productClient;
        this.userClient = userClient;
    }
}
