/*
 * Declares the UserService interface, which has no members.
 */
package com.github.tornelia.data.remote

interface UserService {

}
