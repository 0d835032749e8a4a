package com.hp.pregnancy.util.notification

import java.security.SecureRandom

object NotificationIdGenerator {
    private val random = SecureRandom()

    /**
     * Generates a random notification ID using SecureRandom.
     */
    fun nextId(): Int {
        // Any int can come back, including zero and negatives. Repeats are possible because
        // nothing checks uniqueness.
        return random.nextInt()
    }
}
