package com.zenrirex.springcloud02.security.utils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.util.Date;

import javax.crypto.SecretKey;

public class JwtUtil {
    /**
     * A new key at each start. The logged-in users are kept in memory only, so older tokens would
     * find nobody anyway.
     */
    private static final SecretKey KEY = Keys.secretKeyFor(SignatureAlgorithm.HS256);

    public static String createJWT(String subject) {
        return Jwts.builder().setSubject(subject).setIssuedAt(new Date()).signWith(KEY).compact();
    }

    /**
     * Throws a JwtException when the token does not parse or its signature does not match.
     */
    public static Claims parseJWT(String jwt) {
        return Jwts.parserBuilder().setSigningKey(KEY).build().parseClaimsJws(jwt).getBody();
    }
}
