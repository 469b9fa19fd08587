/*
 * Binds a lunar date pillar row with the lunar date, a month/day label and stem, branch and star
 * strings. The row at baseCheckPosition gets a light gray background and all other rows old lace.
 */
package com.ixvatra.ljgiu.lw.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.DaYunDataModel

class LunarDatePillarAdapter : BaseCheckAdapter<DaYunDataModel, BaseViewHolder>(R.layout.item_lunar_date_pillar) {
    init {
        // With -1 no row is highlighted at first.
        baseCheckPosition = -1
    }
    override fun convert(holder: BaseViewHolder, item: DaYunDataModel) {
        if (holder.layoutPosition == baseCheckPosition) {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.lightGray))
        } else {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.oldLace))
        }

        holder.setText(R.id.tvLunarDate,item.lunarCalendarTime)
        // For example, month 3 and day 7 give "3/7", without zero padding.
        holder.setText(R.id.tvDate,"${item.month}/${item.day}")
        holder.setText(R.id.tvTianGan,item.baZiShenShaVo.tianGan)
        holder.setText(R.id.tvShiShenStr,item.baZiShenShaVo.zhuXinStr)
        holder.setText(R.id.tvDiZhi,item.baZiShenShaVo.diZhi)
        holder.setText(R.id.tvSiZhuShiShen,item.baZiShenShaVo.fuXinStr)
    }
}
