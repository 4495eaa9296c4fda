/*
 * Wraps a User and its permission strings so that Spring Security can authenticate the account and
 * check its authorities.
 */
package com.zenrirex.springcloud02.security.domain;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * The authenticated account with the perms of its menus, which serve as its authorities.
 */
public class LoginUser implements UserDetails {
    private User user;
    private List<String> permissions;

    public LoginUser(User user, List<String> permissions) {
        this.user = user;
        this.permissions = permissions;
    }

    public User getUser() {
        return user;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Maps each permission string to one SimpleGrantedAuthority and builds a new list on every
     * call, so ["system:query:list01"] gives one authority of that name.
     */
    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return permissions.stream().map(SimpleGrantedAuthority::new).collect(Collectors.toList());
    }

    @Override
    public String getPassword() {
        return user.getPassword();
    }

    /**
     * Spring Security matches the login name against this value, so it is the name column and not
     * the id.
     */
    @Override
    public String getUsername() {
        return user.getName();
    }

    /**
     * This check and the three below always return true, so no account is refused as expired,
     * locked, stale or disabled.
     */
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
