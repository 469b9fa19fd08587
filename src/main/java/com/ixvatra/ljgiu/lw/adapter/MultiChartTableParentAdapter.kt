/*
 * Renders one table row per parent model: a title plus a nested five-column grid of child cells.
 * Each bind creates a new child adapter with the current colorMode, the last child index and the
 * last-row flag, so setRowConfig must be called before the list binds. The row's bottom divider is
 * hidden from hideStartPosition onward.
 */
package com.ixvatra.ljgiu.lw.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.MultiChartTableParentModel1

class MultiChartTableParentAdapter : BaseCheckAdapter<MultiChartTableParentModel1, BaseViewHolder>(R.layout.item_multi_chart_table_parent) {

    /**
     * The default of 0 hides the bottom divider on every row until setRowConfig sets it.
     */
    private var hideStartPosition: Int = 0
    private var colorMode: Int = 0

    override fun convert(holder: BaseViewHolder, item: MultiChartTableParentModel1) {
        holder.setText(R.id.tvTitle, item.title)
        val rvChild = holder.getView<RecyclerView>(R.id.rvChild)
        val childAdapter = MultiChartTableChildAdapter(colorMode, item.listChild.size - 1, item.isLastRow)
        rvChild.layoutManager = GridLayoutManager(context, 5)
        rvChild.adapter = childAdapter
        childAdapter.setList(item.listChild)

        holder.setVisible(R.id.vBottom, !(holder.bindingAdapterPosition >= hideStartPosition))
    }

    fun setRowConfig(hideStartPosition: Int, colorMode: Int) {
        this.hideStartPosition = hideStartPosition
        this.colorMode = colorMode
    }
}
