package com.zenrirex.springcloud02.security.controller;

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
}
