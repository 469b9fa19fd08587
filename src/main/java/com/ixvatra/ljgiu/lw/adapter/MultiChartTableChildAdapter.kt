/*
 * Colours one cell of a multi-chart table according to the colorMode passed in by the parent row
 * adapter, and decides which divider lines to draw. Title cells are always cream. For other cells,
 * mode 2 uses deep pink, mode 3 uses the stem or branch colour of the value, and mode 1 builds
 * spanned text. Any other mode uses the table colour lookup.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.MultiChartTableChildModel1
import com.ixvatra.ljgiu.lw.util.GanZhiUtils
import com.ixvatra.ljgiu.lw.util.SpanUtils

class MultiChartTableChildAdapter(private var colorMode: Int, private val lastIndex: Int, private val lastRow: Boolean) : BaseCheckAdapter<MultiChartTableChildModel1, BaseViewHolder>(R.layout.item_multichart_table_child_layout) {

    override fun convert(holder: BaseViewHolder, item: MultiChartTableChildModel1) {
        val tvTableValue = holder.getView<TextView>(R.id.tvTableValue)
        tvTableValue.text = item.value1

        // Title cells skip every colorMode branch.
        if (item.isCellTitle) {
            tvTableValue.setTextColor(ContextCompat.getColor(context, R.color.cream))
        } else {
            if (colorMode == 2) {
                tvTableValue.setTextColor(ContextCompat.getColor(context, R.color.deepPink))
            } else if (colorMode == 3) {
                tvTableValue.setTextColor(ContextCompat.getColor(context, GanZhiUtils.getGanZhiColor(item.value1)))
            } else if (colorMode == 1) {
                // The text set above is replaced here. For example, value1 "X" and value2 "Y"
                // become "X(Y)" in deep pink, and an empty value2 leaves just "X".
                val spanUtils = SpanUtils()
                spanUtils.append(item.value1)
                spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.deepPink))
                if (item.value2.isNotEmpty()) {
                    spanUtils.append("(${item.value2})")
                    spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.deepPink))
                }
                tvTableValue.text = spanUtils.create()
            } else {
                val colorId = GanZhiUtils.getTableTextColor(item.value1)
                // This one lookup result is swapped for deep purple; every other result is used as
                // is.
                if (colorId == R.color.dySou) {
                    tvTableValue.setTextColor(ContextCompat.getColor(context, R.color.deepPurple))
                } else {
                    tvTableValue.setTextColor(ContextCompat.getColor(context, colorId))
                }
            }
        }

        // The parent passes the last child index, so only the final cell hides its right divider.
        // In a five-column grid, the other row ends keep theirs.
        holder.setVisible(R.id.vRight, !(holder.bindingAdapterPosition >= lastIndex))
        // In the last table row, every cell hides its bottom divider.
        holder.setVisible(R.id.vBottom, !lastRow)
    }
}
