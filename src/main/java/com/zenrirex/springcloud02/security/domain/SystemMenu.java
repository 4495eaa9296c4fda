package com.zenrirex.springcloud02.security.domain;

/**
 * A menu on table system_menu. perms is the authority string that it grants.
 */
public class SystemMenu {
    private Integer id;
    private String perms;

    public Integer getId() {
        return id;
    }

    public String getPerms() {
        return perms;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }
}
