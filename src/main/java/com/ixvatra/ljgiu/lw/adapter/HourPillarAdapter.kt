/*
 * Binds an hour pillar row the same way as the day pillar list. The hour is shown with a 时 suffix,
 * and the row at baseCheckPosition gets a light gray background instead of old lace.
 */
package com.ixvatra.ljgiu.lw.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.DaYunDataModel

class HourPillarAdapter : BaseCheckAdapter<DaYunDataModel, BaseViewHolder>(R.layout.item_hour_pillar) {
    /**
     * -1 matches no row, so every row starts with the old lace background.
     */
    init {
        baseCheckPosition = -1
    }
    override fun convert(holder: BaseViewHolder, item: DaYunDataModel) {
        if (holder.layoutPosition == baseCheckPosition) {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.lightGray))
        } else {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.oldLace))
        }
        // For example, hour 9 is shown as "9时".
        holder.setText(R.id.tvHour,"${item.hour}时")
        holder.setText(R.id.tvTianGan,item.baZiShenShaVo.tianGan)
        holder.setText(R.id.tvShiShenStr,item.baZiShenShaVo.zhuXinStr)
        holder.setText(R.id.tvDiZhi,item.baZiShenShaVo.diZhi)
        holder.setText(R.id.tvSiZhuShiShen,item.baZiShenShaVo.fuXinStr)
    }
}
