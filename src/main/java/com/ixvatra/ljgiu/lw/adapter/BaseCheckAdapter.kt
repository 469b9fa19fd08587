/*
 * Adds a checked-row index, starting at 0, to a quick adapter. Setting it does not rebind
 * anything, so callers must notify the adapter afterwards.
 */
package com.ixvatra.ljgiu.lw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * baseCheckPosition is the checked row's position; subclasses decide how it shows.
 */
abstract class BaseCheckAdapter<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    var baseCheckPosition = 0
}
