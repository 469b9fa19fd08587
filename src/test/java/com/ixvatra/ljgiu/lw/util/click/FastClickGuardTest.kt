/*
 * Checks that FastClickGuard lets a first call through, flags an immediate repeat as fast, and
 * lets a call through again after 410 ms.
 */
package com.ixvatra.ljgiu.lw.util.click

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FastClickGuardTest {
    @Test
    fun aClickWithin400msOfTheLastOneLetThroughIsTooFast() {
        assertFalse(FastClickGuard.isFastClick())
        assertTrue(FastClickGuard.isFastClick())
        Thread.sleep(410)
        assertFalse(FastClickGuard.isFastClick())
    }
}
