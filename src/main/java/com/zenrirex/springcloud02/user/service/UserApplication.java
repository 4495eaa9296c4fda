/*
 * Service contract for creating, reading, updating and deleting User records, with lookup and
 * removal keyed by an Integer id.
 */
package com.zenrirex.springcloud02.user.service;

import com.zenrirex.springcloud02.user.domain.User;

public interface UserApplication {
     User queryById(Integer id);

     User addUser(User user);

     User updateUser(User user);

     void deleteUser(Integer id);

}
