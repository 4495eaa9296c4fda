package com.zenrirex.springcloud02.user.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

/**
 * The user service's entity on table user. The password column is left out, so it is never
 * written to a caller.
 */
public class User {
    /**
     * The database assigns the id, and addUser hands it back.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
