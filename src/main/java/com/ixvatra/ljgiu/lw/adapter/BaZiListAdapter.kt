/*
 * Renders the rows of a pillar chart list, where each row is either a title row or a data row.
 * Title rows share one light-yellow style and put a right arrow on the last cell; clicking that
 * cell toggles its selection. Data rows show stem and branch images, bold coloured characters and
 * a coloured multi-line list built from zangGanList. The height of the last cell comes from
 * rowCount, and the title cell's selection comes from selected. Both are read only inside convert,
 * so changes made through setRowCount or setSelected show up on the next bind.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.common.DensityUtils
import com.ixvatra.ljgiu.lw.activity.MainActivity
import com.ixvatra.ljgiu.lw.entity.BaZiListOnSiZhuModel
import com.ixvatra.ljgiu.lw.util.ClickUtils
import com.ixvatra.ljgiu.lw.util.GanZhiUtils
import com.ixvatra.ljgiu.lw.util.SpanUtils

class BaZiListAdapter(private var selected: Boolean, val onHoldOn: (Boolean) -> Unit) : BaseCheckAdapter<BaZiListOnSiZhuModel, BaseViewHolder>(R.layout.item_bazi_list) {
    /**
     * A value of 1 or less uses the fixed two-line height in convert; larger values size the last
     * cell by line count.
     */
    private var rowCount = 1

    /**
     * Ignores a click that comes within delayMs of the last click recorded for target, unless
     * target is Checkable. The last click time is read and written per view through ClickUtils. An
     * accepted click flips titleView's selection, reports the new state through onHoldOn, then
     * stores it in the adapter so a rebind at convert restores it.
     */
    class DebouncedClickListener(private val target: View, private val delayMs: Long, private val titleView: TextView, private val owner: BaZiListAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val last = ClickUtils.getLastClickTime(target)

            if (now - last > delayMs || target is Checkable) {
                ClickUtils.setLastClickTime(target, now)
                titleView.isSelected = !titleView.isSelected
                owner.onHoldOn(titleView.isSelected)
                owner.setSelected(titleView.isSelected)
            }
        }
    }

    private fun applyTitleStyle(view: TextView) {
        view.setTextColor(ContextCompat.getColor(context, R.color.lightYellow))
        view.textSize = 14f
    }

    override fun convert(holder: BaseViewHolder, item: BaZiListOnSiZhuModel) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTianGan = holder.getView<TextView>(R.id.tvTianGan)
        val ivTianGan = holder.getView<ImageView>(R.id.ivTianGan)
        val tvShiShenStr = holder.getView<TextView>(R.id.tvShiShenStr)
        val tvDiZhi = holder.getView<TextView>(R.id.tvDiZhi)
        val ivDiZhi = holder.getView<ImageView>(R.id.ivDiZhi)
        val tvSiZhuShiShen = holder.getView<TextView>(R.id.tvSiZhuShiShen)
        tvTitle.text = item.title
        tvTianGan.text = item.tianGan
        tvShiShenStr.text = item.zhuXin
        tvDiZhi.text = item.diZhi
        tvSiZhuShiShen.text = item.zangGan

        // With rowCount 3 this is 3*14dp + 3*8dp + 8dp, so 74dp in pixels. With rowCount 1, 0 or
        // negative it is 8dp + 2*19dp, so 46dp.
        val height =
            if (rowCount > 1) {
                rowCount * DensityUtils.dp2px(context, 14f) + DensityUtils.dp2px(context, 8f) * rowCount + DensityUtils.dp2px(context, 8f)
            } else {
                DensityUtils.dp2px(context, 8f) + DensityUtils.dp2px(context, 19f) * 2
            }

        tvSiZhuShiShen.height = height
        if (item.isTitle) {

            applyTitleStyle(tvTitle)
            applyTitleStyle(tvTianGan)
            applyTitleStyle(tvShiShenStr)
            applyTitleStyle(tvDiZhi)
            applyTitleStyle(tvSiZhuShiShen)
            if (rowCount > 2) {
                // At density 1 with rowCount 3 the height is 74px, giving 74/4 = 18 by integer
                // division plus 10, so 28px of bottom padding.
                val paddingBottom = height / 4 + DensityUtils.dp2px(context, 10f)
                tvSiZhuShiShen.setPadding(
                    tvSiZhuShiShen.paddingLeft,
                    tvSiZhuShiShen.paddingTop,
                    tvSiZhuShiShen.paddingRight,
                    paddingBottom
                )
            } else {
                val paddingBottom = DensityUtils.dp2px(context, 6f)
                tvSiZhuShiShen.setPadding(
                    tvSiZhuShiShen.paddingLeft,
                    tvSiZhuShiShen.paddingTop,
                    tvSiZhuShiShen.paddingRight,
                    paddingBottom
                )
            }

            tvSiZhuShiShen.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                this.context.getDrawable(R.drawable.icon_arrow_right)
            )


            tvSiZhuShiShen.setOnClickListener(
                DebouncedClickListener(
                    tvSiZhuShiShen,
                    400L,
                    tvSiZhuShiShen,
                    this
                )
            )
            // Reapplied on every bind so a recycled title cell shows the adapter's stored state
            // rather than a stale one.
            tvSiZhuShiShen.isSelected = selected
        } else {
            ivTianGan.setImageResource(GanZhiUtils.getGanZhiImage(item.tianGan))
            ivDiZhi.setImageResource(GanZhiUtils.getGanZhiImage(item.diZhi))
            val list = item.zangGanList
            val size = list.size
            val ssb = SpanUtils()
            // Each entry contributes its first character and that character's suffix, both in the
            // character's colour, so every entry must be non-empty or substring throws. Entries
            // are joined by line breaks with none after the last. A single entry instead gets one
            // trailing break, so it still spans two lines.
            list.forEachIndexed { index, entry ->
                val gan = entry.substring(0, 1)
                ssb.append(gan)
                ssb.setForegroundColor(ContextCompat.getColor(context, GanZhiUtils.getGanZhiColor(gan)))

                ssb.append(GanZhiUtils.getGanZhiSuffix(gan))
                ssb.setForegroundColor(ContextCompat.getColor(context, GanZhiUtils.getGanZhiColor(gan)))
                if (size == 1) {
                    ssb.appendLine()
                }

                if (index < size - 1) {
                    ssb.appendLine()
                }
            }
            tvSiZhuShiShen.text = ssb.create()

            tvTianGan.setTextColor(
                ContextCompat.getColor(context, GanZhiUtils.getGanZhiColor(item.tianGan))
            )
            tvTianGan.setTypeface(MainActivity.typeface, Typeface.BOLD)
            tvDiZhi.setTextColor(
                ContextCompat.getColor(context, GanZhiUtils.getGanZhiColor(item.diZhi))
            )
            tvDiZhi.setTypeface(MainActivity.typeface, Typeface.BOLD)
            tvSiZhuShiShen.setTextColor(
                ContextCompat.getColor(context, GanZhiUtils.getGanZhiColor(item.zangGan))
            )
        }


    }

    /**
     * Only stores the flag and does not notify the adapter; it takes effect at the next convert of
     * the title row.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Like setSelected, this takes effect only when rows are bound again.
     */
    fun setRowCount(rowCount: Int) {
        this.rowCount = rowCount;
    }

    fun setHeaderOffset(headerOffset: Int) {

    }
}
