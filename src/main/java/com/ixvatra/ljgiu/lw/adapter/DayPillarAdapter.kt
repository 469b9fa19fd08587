/*
 * Binds a day pillar row with its lunar day and stem, branch and star strings from baZiShenShaVo.
 * The row's background is light gray when its layout position equals baseCheckPosition and old
 * lace otherwise.
 */
package com.ixvatra.ljgiu.lw.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.DaYunDataModel

class DayPillarAdapter : BaseCheckAdapter<DaYunDataModel, BaseViewHolder>(R.layout.item_day_pillar) {
    init {
        // Starts at -1 so no row is highlighted until a position is stored.
        baseCheckPosition = -1
    }
    override fun convert(holder: BaseViewHolder, item: DaYunDataModel) {
        // Both branches set the colour so a recycled view never keeps an old highlight.
        if (holder.layoutPosition == baseCheckPosition) {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.lightGray))
        } else {
            holder.setBackgroundColor(R.id.llBgItem, ContextCompat.getColor(context, R.color.oldLace))
        }
        holder.setText(R.id.tvNongLiRi,item.nongLiDay)
        holder.setText(R.id.tvTianGan,item.baZiShenShaVo.tianGan)
        holder.setText(R.id.tvShiShenStr,item.baZiShenShaVo.zhuXinStr)
        holder.setText(R.id.tvDiZhi,item.baZiShenShaVo.diZhi)
        holder.setText(R.id.tvSiZhuShiShen,item.baZiShenShaVo.fuXinStr)
    }
}
