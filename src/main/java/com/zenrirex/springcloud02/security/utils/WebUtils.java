package com.zenrirex.springcloud02.security.utils;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public class WebUtils {
    /**
     * Writes the string to the response as a UTF-8 JSON body.
     */
    public static void renderString(HttpServletResponse response, String string) throws IOException {
        response.setContentType("application/json");
        response.setCharacterEncoding("utf-8");
        response.getWriter().print(string);
    }
}
