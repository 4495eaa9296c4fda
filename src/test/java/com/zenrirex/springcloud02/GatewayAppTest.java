/*
 * Starts the whole program on a fixed port against the security_test database and resets the
 * tables to the same rows before every test. Each test then drives the program over HTTP through
 * TestRestTemplate or calls its beans directly. Requests go through send, which adds the token
 * header only when a token is given. token logs a user in with password 1234 to get a real JWT.
 * The rows give alice one menu and bob none, and that difference separates the 200 and 403
 * answers.
 */
package com.zenrirex.springcloud02;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenrirex.springcloud02.security.mapper.UserMapper;
import com.zenrirex.springcloud02.user.domain.User;
import com.zenrirex.springcloud02.user.service.UserApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.OutputCaptureRule;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Each endpoint and service through the started program, on its own database security_test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = {"server.port=18080", "DB_NAME=security_test"})
public class GatewayAppTest {
    // These are the exact JSON bodies expected for a missing login and for a missing authority.
    // The tests compare whole strings, so the field order and the text must match.
    private static final String UNAUTHORIZED = "{\"code\":401,\"msg\":\"用户认证失败请重新登录\"}";
    private static final String FORBIDDEN = "{\"code\":403,\"msg\":\"您的权限不足\"}";
    /**
     * The BCrypt hash of 1234.
     */
    private static final String HASH = "$2a$10$uZMjpOmFe.m7u3JJG/aOWOXam.r1diMppMEnoCeVBfmrN4aOxSVRS";

    // Captures standard output so that the order test can see what OrderController prints.
    @Rule
    public OutputCaptureRule output = new OutputCaptureRule();
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private UserApplication userApplication;
    @Autowired
    private UserMapper userMapper;
    // Both packages declare a ProductClient and a UserClient, so the full names pick one bean of
    // each.
    @Autowired
    private com.zenrirex.springcloud02.order.client.ProductClient orderProductClient;
    @Autowired
    private com.zenrirex.springcloud02.order.client.UserClient orderUserClient;
    @Autowired
    private com.zenrirex.springcloud02.feign.client.ProductClient feignProductClient;
    @Autowired
    private com.zenrirex.springcloud02.feign.client.UserClient feignUserClient;

    @Before
    public void insertRows() {
        // Clears every table so each test starts from the same rows, whatever an earlier test
        // added, such as carol in the user test.
        for (String table : new String[]{"user_menu", "system_menu", "`order`", "product", "user"}) {
            jdbc.update("DELETE FROM " + table);
        }
        // Both users get the same hash, so 1234 logs in either one. Only alice is linked to a
        // menu, which gives her system:query:list01.
        jdbc.update("INSERT INTO user (id, name, password) VALUES (1, 'alice', ?), (2, 'bob', ?)", HASH, HASH);
        jdbc.update("INSERT INTO system_menu (id, perms) VALUES (1, 'system:query:list01')");
        jdbc.update("INSERT INTO user_menu (user_id, menu_id) VALUES (1, 1)");
        jdbc.update("INSERT INTO product (id, pname, stock, pprice) VALUES (1, 'keyboard', '100', 59.90)");
        jdbc.update("INSERT INTO `order` (id, pid) VALUES (1, 1)");
    }

    // A test that binds request attributes to this thread would otherwise pass them on to the next
    // test, where the Feign interceptor would pick up an old token.
    @After
    public void leaveRequest() {
        RequestContextHolder.resetRequestAttributes();
    }

    private ResponseEntity<String> send(HttpMethod method, String path, String token, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A null token sends no header at all, and the filter treats that as not logged in.
        if (token != null) {
            headers.set("token", token);
        }
        return rest.exchange(path, method, new HttpEntity<>(json, headers), String.class);
    }

    private String get(String path, String token) {
        return send(HttpMethod.GET, path, token, null).getBody();
    }

    private String login(String name, String password, String token) {
        return send(HttpMethod.POST, "/user/login", token, "{\"name\":\"" + name + "\",\"password\":\"" + password + "\"}").getBody();
    }

    // Reads data.token from an answer such as {"code":200,...,"data":{"token":"x.y.z"}}.
    private String token(String name) {
        return JSON.parseObject(login(name, "1234", null)).getJSONObject("data").getString("token");
    }

    @Test
    public void refusesRequestsWithoutValidToken() {
        assertEquals(UNAUTHORIZED, get("/product/getById/1", null));
        // A token that fails to parse gets the same answer as no token.
        assertEquals(UNAUTHORIZED, get("/product/getById/1", "not-a-jwt"));
    }

    @Test
    public void logsInWithRightPasswordOnly() {
        JSONObject answer = JSON.parseObject(login("alice", "1234", null));
        assertEquals(200, answer.getIntValue("code"));
        // A signed compact JWT has three parts separated by dots: header, claims and signature.
        assertEquals(3, answer.getJSONObject("data").getString("token").split("\\.").length);
        assertEquals(UNAUTHORIZED, login("alice", "wrong", null));
        assertEquals(UNAUTHORIZED, login("nobody", "1234", null));
    }

    @Test
    public void tokenLetsInWithTheUsersAuthorities() {
        String alice = token("alice");
        assertEquals("hello controller", get("/hello", alice));
        // bob logs in successfully but holds no menu, so /hello answers 403 and not 401.
        assertEquals(FORBIDDEN, get("/hello", token("bob")));
        // A request that already carries a valid token is expected to get 403 at /user/login.
        assertEquals(FORBIDDEN, login("alice", "1234", alice));
    }

    @Test
    public void logoutRefusesTheSameToken() {
        String alice = token("alice");
        assertEquals(200, JSON.parseObject(get("/user/logout", alice)).getIntValue("code"));
        // The token still parses after logout, but its id no longer finds a LoginUser in the
        // cache, so the answer is 401.
        assertEquals(UNAUTHORIZED, get("/hello", alice));
    }

    @Test
    public void formLoginForwardsToSuccessPage() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // /login is the form login, which takes username and password as form fields rather than
        // as JSON.
        ResponseEntity<String> success = rest.postForEntity("/login", new HttpEntity<>("username=alice&password=1234", headers), String.class);
        assertEquals(200, success.getStatusCodeValue());
        assertTrue(success.getBody().contains("succeeded"));
        ResponseEntity<String> refused = rest.postForEntity("/login", new HttpEntity<>("username=alice&password=12", headers), String.class);
        // A wrong password is answered with a redirect to /login?error, not with the JSON 401.
        assertEquals(302, refused.getStatusCodeValue());
        assertTrue(refused.getHeaders().getLocation().toString().endsWith("/login?error"));
    }

    @Test
    public void answersProductAndUserWithoutPassword() {
        String alice = token("alice");
        assertEquals("keyboard", JSON.parseObject(get("/product/getById/1", alice)).getString("pname"));
        JSONObject user = JSON.parseObject(get("/user/getById/1", alice));
        assertEquals("alice", user.getString("name"));
        // The user entity has no password field, so the answer cannot carry one.
        assertFalse(user.containsKey("password"));
    }

    @Test
    public void answersOrderWithProductAndPrintsTruth() {
        String alice = token("alice");
        HttpHeaders headers = new HttpHeaders();
        headers.set("token", alice);
        headers.set("Truth", "yes");
        String order = rest.exchange("/order/getById/1", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        assertEquals("keyboard", JSON.parseObject(order).getJSONObject("product").getString("pname"));
        assertTrue(output.getOut().contains("获取到的truth：yes"));
        get("/order/getById/1", alice);
        // Without the Truth header, the same line prints null.
        assertTrue(output.getOut().contains("获取到的truth：null"));
        // An order id with no row still answers 200.
        assertEquals(200, send(HttpMethod.GET, "/order/getById/999", alice, null).getStatusCodeValue());
    }

    @Test
    public void feignClientsCallThisProgramWithTheToken() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("token", token("alice"));
        // Binding a request that carries the token to this thread lets TokenRequestInterceptor
        // copy the token onto each Feign call, which the called endpoints need in order to pass
        // the filter.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        assertEquals("keyboard", orderProductClient.getById(1).getPname());
        assertEquals("keyboard", feignProductClient.getById(1).getPname());
        assertEquals("alice", orderUserClient.getById(1).getName());
        assertEquals("bob", feignUserClient.getById(2).getName());
    }

    @Test
    public void userApplicationChangesUserTable() {
        User user = new User();
        user.setName("carol");
        // addUser returns the same object holding the id the database assigned, and the update and
        // delete below use that id.
        Integer id = userApplication.addUser(user).getId();
        user.setName("dave");
        userApplication.updateUser(user);
        assertEquals("dave", jdbc.queryForObject("SELECT name FROM user WHERE id = ?", String.class, id));
        userApplication.deleteUser(id);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM user WHERE id = ?", Integer.class, id));
    }

    @Test
    public void findByIdReturnsThatUser() {
        // This is the security module's UserMapper, the one imported here, not the user service's.
        assertEquals("alice", userMapper.findById(1).getName());
    }
}
