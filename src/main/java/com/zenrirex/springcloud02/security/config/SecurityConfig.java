/*
 * Sets up Spring Security for a stateless scheme: no CSRF, no HTTP session, only /user/login open
 * to anonymous users and every other request requiring authentication. The JWT filter is placed
 * before the username/password filter, so it sees each request before username/password
 * authentication does. Authentication and authorization failures are routed to the injected entry
 * point and access-denied handler. The BCrypt encoder and the AuthenticationManager are also
 * exposed as beans for other components to inject.
 */
package com.zenrirex.springcloud02.security.config;

import com.zenrirex.springcloud02.security.filter.JwtAuthenticationTokenFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SecurityConfig extends WebSecurityConfigurerAdapter {
    @Autowired
    private JwtAuthenticationTokenFilter jwtAuthenticationTokenFilter;
    @Autowired
    private AuthenticationEntryPoint authenticationEntryPoint;
    @Autowired
    private AccessDeniedHandler accessDeniedHandler;

    @Bean
    public BCryptPasswordEncoder getBCryptPasswordEncoder() {
        return new BCryptPasswordEncoder();
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // With STATELESS, Spring Security never creates an HTTP session or reads the security
        // context from one, so each request must carry its own credentials.
        http.csrf().disable()
                .sessionManagement()
                .sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and()
                .authorizeRequests(authorize -> {
                    // anonymous() admits /user/login only for requests not yet authenticated; a
                    // request that is already authenticated is denied there.
                    authorize.antMatchers("/user/login").anonymous()
                            .anyRequest().authenticated();
                })
                .formLogin()
                .successForwardUrl("/static/success.html");
        http.addFilterBefore(jwtAuthenticationTokenFilter, UsernamePasswordAuthenticationFilter.class);

        http.exceptionHandling().authenticationEntryPoint(authenticationEntryPoint).accessDeniedHandler(accessDeniedHandler);
        http.cors();
    }

    @Override
    @Bean
    public AuthenticationManager authenticationManagerBean() throws Exception {
        // Publishes the manager built by the adapter as a bean so other components can inject it.
        return super.authenticationManagerBean();
    }
}
