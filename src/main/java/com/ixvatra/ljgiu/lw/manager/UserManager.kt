/*
 * Process-wide holder created once with the class and reached only through getInstance. Tests
 * assign userId directly.
 */
package com.ixvatra.ljgiu.lw.manager

/**
 * Holds the signed-in user's id; empty until a sign-in sets it. Sign-in itself is not part of
 * this project.
 */
class UserManager private constructor() {
    var userId: String = ""

    companion object {
        private val instance = UserManager()

        fun getInstance(): UserManager = instance
    }
}
