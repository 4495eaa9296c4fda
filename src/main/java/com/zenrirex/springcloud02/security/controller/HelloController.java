/*
 * Serves a greeting only to callers whose authority check passes, and returns the static success
 * page for its path.
 */
package com.zenrirex.springcloud02.security.controller;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class HelloController {

    @RequestMapping("/hello")
    @ResponseBody
    @PreAuthorize("@ex.hasAuthority('system:query:list01')")
    public String hello(){
        return "hello controller";
    }

    /**
     * Form login forwards its POST here, which the static resource handler would refuse.
     */
    @RequestMapping(value = "/static/success.html", produces = "text/html")
    @ResponseBody
    public Resource success() {
        // Read from the classpath and sent as text/html, matching produces.
        return new ClassPathResource("static/success.html");
    }
}
