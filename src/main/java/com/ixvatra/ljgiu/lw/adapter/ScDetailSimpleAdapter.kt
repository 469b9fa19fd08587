/*
 * Binds SCDetailItemModel rows into a three-column striped table whose row 0 is the header, like
 * the detailed variant but without the jieXi and paraphrase columns. The title colour comes from
 * GanZhiUtils.TitleColorHelper for each item. The position-based styling then overrides it for the
 * header.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.SCDetailItemModel
import com.ixvatra.ljgiu.lw.util.GanZhiUtils

class ScDetailSimpleAdapter : BaseCheckAdapter<SCDetailItemModel, BaseViewHolder>(R.layout.item_sc_detail_simple) {
    override fun convert(holder: BaseViewHolder, item: SCDetailItemModel) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvCase1 = holder.getView<TextView>(R.id.tv_case_1)
        val tvCase2 = holder.getView<TextView>(R.id.tv_case_2)
        // The title colour resource is chosen by the helper from the title text. The case columns
        // are reset to the default because holders are recycled.
        tvTitle.setTextColor(ContextCompat.getColor(context, GanZhiUtils.TitleColorHelper.getTitleColor(item.title)))
        tvCase1.setTextColor(ContextCompat.getColor(context, R.color.text333))
        tvCase2.setTextColor(ContextCompat.getColor(context, R.color.text333))

        when {
            // The header's white text replaces the helper colour chosen above, so only data rows
            // show the title-specific colour.
            holder.bindingAdapterPosition == 0 -> {
                holder.setBackgroundColor(R.id.ll_hight, ContextCompat.getColor(context, R.color.colorPrimaryDark))
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvCase1.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvCase2.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // Odd positions get black5 and even positions other than 0 get e4e4e4, for example
            // position 1 gets black5 and position 4 gets e4e4e4.
            holder.bindingAdapterPosition % 2 == 1 -> {
                holder.setBackgroundColor(R.id.ll_hight, ContextCompat.getColor(context, R.color.black5))
            }
            else -> {
                holder.setBackgroundColor(R.id.ll_hight, ContextCompat.getColor(context, R.color.e4e4e4))
            }
        }


        tvTitle.text = item.title
        tvCase1.text = item.case1
        tvCase2.text = item.case2
    }
}
