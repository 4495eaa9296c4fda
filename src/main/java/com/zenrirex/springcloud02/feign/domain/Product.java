/*
 * Mutable product record that the product client's decoder fills through the setters and callers
 * read through the getters; it has no logic of its own.
 */
package com.zenrirex.springcloud02.feign.domain;

import java.math.BigDecimal;

public class Product {
    private Integer id;
    private String pname;
    /**
     * Stock is held as text rather than a number, so whatever value arrives is stored unchanged as
     * a string.
     */
    private String stock;
    /**
     * BigDecimal keeps the price exact in decimal, avoiding double rounding such as 0.1 + 0.2.
     */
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
