/*
 * Holds the product fields that the order side receives, with one plain getter and setter per
 * field so a JSON mapper can fill it.
 */
package com.zenrirex.springcloud02.order.domain;

import java.math.BigDecimal;

public class Product {
    private Integer id;
    private String pname;
    /**
     * stock is a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String stock;
    private BigDecimal pprice;

    public Integer getId() {
        return id;
    }

    public String getPname() {
        return pname;
    }

    public String getStock() {
        return stock;
    }

    public BigDecimal getPprice() {
        return pprice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setPprice(BigDecimal pprice) {
        this.pprice = pprice;
    }
}
