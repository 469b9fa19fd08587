package com.ixvatra.ljgiu.lw.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.OtherToolsModel

/**
 * Shows each tool's image resource and nothing else.
 */
class OtherToolsAdapter : BaseCheckAdapter<OtherToolsModel, BaseViewHolder>(R.layout.item_other_tools) {
    override fun convert(holder: BaseViewHolder, item: OtherToolsModel) {
        holder.setImageResource(R.id.img, item.imageRes)
    }
}
