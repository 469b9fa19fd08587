/*
 * Binds one synastry list row holding two people side by side. For each person it shows a name, a
 * sex label in parentheses from GanZhiUtils.getSexStr, the solar time prefixed "公历:" and the
 * formatted lunar date prefixed "农历:". Implementing LoadMoreModule enables the list library's
 * load-more support for this adapter.
 */
package com.ixvatra.ljgiu.lw.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.SynastryChartListModel
import com.ixvatra.ljgiu.lw.util.GanZhiUtils

/**
 * 合盘列表
 */
class SynastryChartAdapter : BaseCheckAdapter<SynastryChartListModel, BaseViewHolder>(R.layout.item_synastry_chart_list_layout), LoadMoreModule {
    /**
     * The left fields fill the first column of views and the right fields the second.
     */
    override fun convert(holder: BaseViewHolder, item: SynastryChartListModel) {
        holder.setText(R.id.tvCaseUserNameFirst, item.userCaseNameLeft)
        holder.setText(R.id.tvSexFirst, "(${GanZhiUtils.getSexStr(item.sexLeft)})")
        holder.setText(R.id.tvCreateTimeFirst, "公历:${item.solarTimeLeft}")
        holder.setText(R.id.tvCreateLunarTimeFirst, "农历:${item.lunarDateLeftFormat}")

        holder.setText(R.id.tvCaseUserNameSecond, item.userCaseNameRight)
        holder.setText(R.id.tvSexSecond, "(${GanZhiUtils.getSexStr(item.sexRight)})")
        holder.setText(R.id.tvCreateTimeSecond, "公历:${item.solarTimeRight}")
        holder.setText(R.id.tvCreateLunarTimeSecond, "农历:${item.lunarDateRightFormat}")


    }

}
