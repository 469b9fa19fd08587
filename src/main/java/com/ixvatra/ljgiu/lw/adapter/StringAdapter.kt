package com.ixvatra.ljgiu.lw.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R

/**
 * Shows each string as a tab title.
 */
class StringAdapter : BaseCheckAdapter<String, BaseViewHolder>(R.layout.item_tab_type_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTabTitle,item)
    }
}
