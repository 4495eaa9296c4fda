/*
 * Spring Boot tests that start the application context and exercise the BCrypt encoder bean, plus
 * a few plain Java and MyBatis steps, with the security mappers injected from that context.
 */
package com.zenrirex.springcloud02.security;

import com.zenrirex.springcloud02.security.mapper.SystemMenuMapper;
import com.zenrirex.springcloud02.security.mapper.UserMapper;

import java.io.IOException;
import java.io.InputStream;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.context.junit4.SpringRunner;

@SpringBootTest
@RunWith(SpringRunner.class)
public class SecurityTest {

    @Autowired
    private UserMapper userMapper;
    /**
     * This is the same BCryptPasswordEncoder bean that SecurityConfig declares.
     */
    @Autowired
    private BCryptPasswordEncoder encoder;
    @Autowired
    private SystemMenuMapper systemMenuMapper;

    @Test
    public void test1() {
//        password with salt 相同的明文密码加密后的密文也不一样。
        String encode = encoder.encode("1234");
        // Encoding the same password again gives a different hash, because BCrypt adds a fresh
        // random salt each time, so stored hashes cannot be checked with equals.
        String encode2 = encoder.encode("1234");
        System.out.println(encode);
        System.out.println(encode2);
        // matches re-hashes the plain text with the salt and cost read from the stored hash and
        // compares the results; the $2a$10$ prefix marks cost factor 10.
        boolean matches = encoder.matches("1234", "$2a$10$uZMjpOmFe.m7u3JJG/aOWOXam.r1diMppMEnoCeVBfmrN4aOxSVRS");
        System.out.println(matches);
    }

    public static void main(String[] args) {

    }

    @Test
    public void test2() {
        // Java fills a new int array with zeros, so index 24, the last of 25 slots, prints 0.
        int[] x = new int[25];

        System.out.println(x[24]);
        System.out.println(x[25]);
    }

    public void test3() throws IOException {
        InputStream resource = Resources.getResourceAsStream("");
        SqlSessionFactory factory = new SqlSessionFactoryBuilder().build(resource);
        SqlSession sqlSession = factory.openSession();
        sqlSession.selectOne("");
        UserMapper userMapper = sqlSession.getMapper(UserMapper.class);

        sqlSession.close();
    }
}
