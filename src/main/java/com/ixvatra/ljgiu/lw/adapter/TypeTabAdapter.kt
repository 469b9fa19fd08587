/*
 * Shows each type group's name as a tab and marks it selected when its item position equals
 * baseCheckPosition.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.TypeModel

class TypeTabAdapter : BaseCheckAdapter<TypeModel, BaseViewHolder>(R.layout.item_type_layout) {
    override fun convert(holder: BaseViewHolder, item: TypeModel) {
        val textView = holder.getView<TextView>(R.id.tvTabType)
        textView.text = item.groupName
        // Recomputed on each bind, so changing baseCheckPosition needs a rebind to move the
        // selection.
        textView.isSelected = getItemPosition(item) == baseCheckPosition
    }

}
