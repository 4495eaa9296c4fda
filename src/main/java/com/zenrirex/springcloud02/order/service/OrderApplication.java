/*
 * Looks up one order by its id for the order controller.
 */
package com.zenrirex.springcloud02.order.service;

import com.zenrirex.springcloud02.order.domain.Order;

public interface OrderApplication {
    public Order queryById(Integer id);

}
