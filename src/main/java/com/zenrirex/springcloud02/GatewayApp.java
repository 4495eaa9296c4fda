package com.zenrirex.springcloud02;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.Cache;
import org.springframework.cache.concurrent.ConcurrentMapCache;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

/**
 * Mappers take their full names: security and user both have a UserMapper.
 */
@SpringBootApplication
@EnableFeignClients
@MapperScan(basePackages = "com.zenrirex.springcloud02", annotationClass = Mapper.class, nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class GatewayApp {
    public static void main(String[] args) {
        SpringApplication.run(GatewayApp.class, args);
    }

    /**
     * The logged-in users by id, kept in this program's memory.
     */
    @Bean
    public Cache loginUserCache() {
        return new ConcurrentMapCache("loginUser");
    }
}
