/*
 * Binds SCDetailItemModel rows into a striped table in which row 0 is styled as the header. Each
 * bind first resets all text colours to the default, then picks the row background and header
 * colours from the position, and finally fills the texts. Empty jieXi or paraphrase values are
 * shown as "/". Below the header, a non-empty paraphrase is replaced by a green fixed label rather
 * than its own text.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.SCDetailItemModel

class ScDetailAdapter : BaseCheckAdapter<SCDetailItemModel, BaseViewHolder>(R.layout.item_sc_detail) {

    override fun convert(holder: BaseViewHolder, item: SCDetailItemModel) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvCase1 = holder.getView<TextView>(R.id.tv_case_1)
        val tvCase2 = holder.getView<TextView>(R.id.tv_case_2)
        val tvJx = holder.getView<TextView>(R.id.tv_jx)
        val tvParaphrase = holder.getView<TextView>(R.id.tv_paraphrase)

        // ViewHolders are recycled, so the colours are reset on every bind; without this, a view
        // that last showed row 0 would keep white text at another position.
        tvCase1.setTextColor(ContextCompat.getColor(context, R.color.text333))
        tvCase2.setTextColor(ContextCompat.getColor(context, R.color.text333))
        tvJx.setTextColor(ContextCompat.getColor(context, R.color.text333))
        tvParaphrase.setTextColor(ContextCompat.getColor(context, R.color.text333))

        when {
            // Row 0 is the header and gets the dark primary background with white text. The later
            // branches only change the background, so they keep the default text colour set above.
            holder.bindingAdapterPosition == 0 -> {
                holder.setBackgroundColor(R.id.ll_hight, ContextCompat.getColor(context, R.color.colorPrimaryDark))

                tvCase1.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvCase2.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvJx.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvParaphrase.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // Rows after the header alternate colours: position 3 gives 3 % 2 == 1, so it gets
            // black5, while position 2 falls to the else branch and gets e4e4e4.
            holder.bindingAdapterPosition % 2 == 1 -> {
                holder.setBackgroundColor(R.id.ll_hight, ContextCompat.getColor(context, R.color.black5))
            }
            else -> {
                holder.setBackgroundColor(R.id.ll_hight, ContextCompat.getColor(context, R.color.e4e4e4))
            }
        }



        tvTitle.text = item.title
        tvCase1.text = item.case1
        tvCase2.text = item.case2
        tvJx.text = if (TextUtils.isEmpty(item.jieXi)) "/" else item.jieXi
        // Only data rows swap the paraphrase for a label. The header row shows its paraphrase text
        // as it is and keeps the white colour from the header branch.
        if (holder.bindingAdapterPosition != 0) {
            if (TextUtils.isEmpty(item.paraphrase)) {
                tvParaphrase.text = "/"
                tvParaphrase.setTextColor(ContextCompat.getColor(context, R.color.text333))
            } else {
                tvParaphrase.text = "查看"
                tvParaphrase.setTextColor(ContextCompat.getColor(context, R.color.green_00b686))
            }
        } else
            tvParaphrase.text = item.paraphrase
    }
}
