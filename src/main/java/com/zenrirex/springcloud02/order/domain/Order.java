package com.zenrirex.springcloud02.order.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * ORDER is a reserved word in MariaDB, so the table name is quoted.
 */
@TableName("`order`")
public class Order {
    private Integer id;
    private Integer pid;
    /**
     * Not a column. OrderApplicationImpl sets it from the product service.
     */
    @TableField(exist = false)
    private Product product;

    public Integer getId() {
        return id;
    }

    public Integer getPid() {
        return pid;
    }

    public Product getProduct() {
        return product;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
