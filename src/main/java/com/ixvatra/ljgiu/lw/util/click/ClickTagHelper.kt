/*
 * Stores one timestamp per view in a shared map.
 */
package com.ixvatra.ljgiu.lw.util.click

import android.view.View
import java.util.WeakHashMap

/**
 * Keeps the last accepted click time of each view; 0 when none was set.
 */
object ClickTagHelper {
    /**
     * Weak keys let an entry disappear once its view is otherwise unreachable, so stamping a view
     * keeps it from nothing.
     */
    private val lastClickTimes = WeakHashMap<View, Long>()

    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }
}
