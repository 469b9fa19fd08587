/*
 * Binds one liu nian row per SCDaYunYearMapModel: the da yun year, the age with a 岁 suffix, and
 * the stem and branch text, with no highlight or styling.
 */
package com.ixvatra.ljgiu.lw.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.SCDaYunYearMapModel

class DaYunYearAdapter : BaseCheckAdapter<SCDaYunYearMapModel, BaseViewHolder>(R.layout.item_liu_nian) {
    override fun convert(holder: BaseViewHolder, item: SCDaYunYearMapModel) {
        holder.setText(R.id.tvYunSui, item.daYunYear)
        holder.setText(R.id.tvNianLiYunSui, "${item.yunSui}岁")
        holder.setText(R.id.tvTianGan, item.yunTianGan)
        holder.setText(R.id.tvDiZhi, item.yunDiZhi)
    }
}
