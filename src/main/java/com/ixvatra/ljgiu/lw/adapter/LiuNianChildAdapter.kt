/*
 * Binds a liu nian year cell showing yearValue, with a highlight taken from the item's own
 * isSelect flag.
 */
package com.ixvatra.ljgiu.lw.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.LiuNianChildModel

class LiuNianChildAdapter : BaseCheckAdapter<LiuNianChildModel, BaseViewHolder>(R.layout.item_liu_nian_child) {
    init {
        // Convert never reads this position, so it has no effect on the highlight here.
        baseCheckPosition = -1
    }
    override fun convert(holder: BaseViewHolder, item: LiuNianChildModel) {
        // Selection lives in the model, so the caller must update isSelect and rebind to move the
        // highlight.
        if (item.isSelect) {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.lightGray))
        } else {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.oldLace))
        }
        holder.setText(R.id.tvYearValue, item.yearValue)
    }
}
