/*
 * Shows a book's table of contents as a draggable, cancelable bottom sheet. Top-level entries come
 * from list, and entries with childTileList expand to show their child titles. curModel and
 * subTitle mark the current position: the matching entry and child are coloured with colorAccent,
 * their child list is pre-expanded, and the list is scrolled to that entry. Selecting a leaf entry
 * or a child title goes through MyAdapter's onSubClick to onCallback. The callback receives the
 * entry, the child title (empty for leaves) and the dialog itself, so the caller decides whether
 * to dismiss.
 */
package com.ixvatra.ljgiu.lw.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.adapter.BaseCheckAdapter
import com.ixvatra.ljgiu.lw.entity.BookDirectoryModel
import com.ixvatra.ljgiu.lw.sheet.BaseBottomSheetDialog
import com.ixvatra.ljgiu.lw.util.click.ClickTagHelper
import com.ixvatra.ljgiu.lw.util.click.FastClickGuard
import org.jetbrains.anko.textColorResource

/**
 *  @description  书籍目录
 */
class BookDirectoryDialog(
    mContext: Context,
    val title: String,
    val list: List<BookDirectoryModel>,
    val curModel: BookDirectoryModel? = null,
    val subTitle: String = "",
    val onCallback: (model: BookDirectoryModel, subTitle: String?, dialog: BookDirectoryDialog) -> Unit
) : BaseBottomSheetDialog(mContext) {

    override val contentViewId: Int
        get() = R.layout.dialog_book_directory

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun initView() {
        val btnClose = findViewById<QMUIAlphaImageButton>(R.id.icon_close)
        // The close click is ignored if less than 400 ms have passed since the last accepted click
        // stored by ClickTagHelper for this button. A view implementing Checkable always passes.
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val ts = System.currentTimeMillis()
                if (ts - ClickTagHelper.getLastClickTime(btnClose) > 400
                    || btnClose is Checkable
                ) {
                    ClickTagHelper.setLastClickTime(btnClose, ts)
                    dismiss()
                }
            }
        })
        findViewById<TextView>(R.id.tv_title).text = "《$title》-目录"
        findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(this@BookDirectoryDialog.context)
        }
        // The adapter's two-argument callback is widened here by adding this dialog, so onCallback
        // can act on the sheet.
        val adapter = MyAdapter(curModel, subTitle) { bookDirectoryModel, s ->
            onCallback.invoke(bookDirectoryModel, s, this)
        }
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        adapter.setNewInstance(list.toMutableList())
        // The loop leaves currentIndex at the position of a title match, or at -1 when nothing in
        // list matches, in which case no scroll happens.
        curModel?.let {
            var currentIndex :Int = -1
            adapter.data.forEach {
                if (it.title == curModel.title) {
                    currentIndex = adapter.data.indexOf(it)
                }
            }
            if (currentIndex > -1) {
                findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(currentIndex)
            }
        }
    }


    /**
     * Binds top-level directory entries. Each entry with children gets its own nested SubAdapter
     * list, and clicks either report a leaf or toggle that nested list.
     */
    class MyAdapter(
        val curModel: BookDirectoryModel?,
        val subTitle: String,
        val onSubClick: (model: BookDirectoryModel, s: String) -> Unit
    ) : BaseCheckAdapter<BookDirectoryModel, BaseViewHolder>(R.layout.item_cb_new) {
        override fun convert(holder: BaseViewHolder, item: BookDirectoryModel) {
            val ivType = holder.getView<ImageView>(R.id.iv_type)
            val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
            val tvSub = holder.getView<TextView>(R.id.tv_sub)
            val childTileList = item.childTileList
            // A leaf has no arrow or child list. Its text is coloured only when curModel is given:
            // colorAccent if its title matches, dark grey otherwise.
            if (childTileList.isNullOrEmpty()) {
                ivType.visibility = View.GONE
                rvChild.visibility = View.GONE
                if (curModel != null) {
                    if (item.title == curModel.title) {
                        tvSub.textColorResource = R.color.colorAccent
                    } else {
                        tvSub.setTextColor(Color.parseColor("#1E1E1E"))
                    }
                }
            } else {
                // Every bind starts a parent entry collapsed, so an expansion made by clicking is
                // lost when the row is rebound, unless the branch below re-expands it.
                ivType.isSelected = false
                ivType.visibility = View.VISIBLE
                tvSub.setTextColor(Color.parseColor("#1E1E1E"))
                rvChild.visibility = View.GONE
                // A new SubAdapter is built on each bind, holding this item's children and the
                // current subTitle to highlight.
                val subAdapter = SubAdapter(subTitle)
                rvChild.run {
                    layoutManager = LinearLayoutManager(this@MyAdapter.context)
                    adapter = subAdapter
                }
                subAdapter.setNewInstance(item.childTileList)
                subAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        // Child clicks are filtered by FastClickGuard. They report the parent
                        // entry together with the tapped child string.
                        if (!FastClickGuard.isFastClick()) {
                            onSubClick(item, subAdapter.getItem(position))
                        }
                    }
                })
                if (curModel != null) {
                    // A parent opens pre-expanded, with its arrow selected, only when its title
                    // matches curModel and its children include subTitle. For example, with
                    // subTitle "B", the entry children ["A", "B"] and a matching title, it opens
                    // expanded.
                    if (childTileList.contains(subTitle) && item.title == curModel.title) {
                        rvChild.visibility = View.VISIBLE
                        ivType.isSelected = true
                    }
                }
            }
            holder.setText(R.id.tv_sub, item.title)

            // The row click uses the same 400 ms guard as the close button. Leaves report an empty
            // child title, while parents only flip the child list visibility and the arrow's
            // selected state.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val ts = System.currentTimeMillis()
                    if (ts - ClickTagHelper.getLastClickTime(holder.itemView) > 400
                        || holder.itemView is Checkable
                    ) {
                        ClickTagHelper.setLastClickTime(holder.itemView, ts)
                        if (item.childTileList.isNullOrEmpty()) {
                            onSubClick(item, "")
                        } else {
                            if (rvChild.visibility == View.VISIBLE) {
                                rvChild.visibility = View.GONE
                                ivType.isSelected = false
                            } else {
                                rvChild.visibility = View.VISIBLE
                                ivType.isSelected = true
                            }

                        }
                    }
                }
            })

        }

    }

    /**
     * Lists one entry's child titles, giving colorAccent to the one equal to subTitle and text999
     * to the rest.
     */
    class SubAdapter(val subTitle: String) : BaseCheckAdapter<String, BaseViewHolder>(R.layout.item_sub) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val tvChild = holder.getView<TextView>(R.id.tv_name)
            if (item == subTitle) {
                tvChild.textColorResource = R.color.colorAccent
            } else {
                tvChild.textColorResource = R.color.text999
            }
            holder.setText(R.id.tv_name, item)
        }

    }

}
