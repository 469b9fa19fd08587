/*
 * Uses one timestamp shared by every caller.
 */
package com.ixvatra.ljgiu.lw.util.click

/**
 * A click within 400 ms of the last one let through is too fast.
 */
object FastClickGuard {
    private var lastClickTime = 0L

    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // A blocked click does not move lastClickTime: clicks at 1000, 1300 and 1450 ms pass, are
        // blocked, then pass.
        if (now - lastClickTime < 400) {
            return true
        }
        lastClickTime = now
        return false
    }
}
