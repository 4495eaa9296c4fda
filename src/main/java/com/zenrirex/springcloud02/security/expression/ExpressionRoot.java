package com.zenrirex.springcloud02.security.expression;

import com.zenrirex.springcloud02.security.domain.LoginUser;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * The bean "ex" that @PreAuthorize expressions call.
 */
@Component("ex")
public class ExpressionRoot {
    /**
     * Whether the current user's menus hold the authority.
     */
    public boolean hasAuthority(String authority) {
        LoginUser loginUser = (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        return loginUser.getPermissions().contains(authority);
    }
}
