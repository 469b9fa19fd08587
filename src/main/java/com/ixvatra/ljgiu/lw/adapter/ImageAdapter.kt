/*
 * Shows each item, an Int passed straight to Glide as the image to load, in the iv_img view of an
 * item_img row.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R

class ImageAdapter : BaseCheckAdapter<Int, BaseViewHolder>(R.layout.item_img) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        Glide.with(context)
            .load(item)
            .into(holder.getView<ImageView>(R.id.iv_img))
    }
}
