/*
 * Provides a bottom sheet dialog base with a fixed theme. Subclasses supply the layout id and wire
 * their views in initView. onCreate inflates contentViewId before calling initView, so views can
 * be found there. On every onStart, the sheet's behaviour is tuned from peekHeight, isDraggable
 * and isFixHeight. The window is then sized to peekHeight, anchored to the bottom, and made
 * cancelable or not according to isCancelable.
 */
package com.ixvatra.ljgiu.lw.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvatra.ljgiu.lw.R

abstract class BaseBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.Theme_FoodWasteLetterRecognition_NoActionBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentViewId)
        initView()
    }

    /**
     * When true and peekHeight is positive, the sheet view's height is forced to peekHeight, not
     * just its peek height.
     */
    protected open fun isFixHeight(): Boolean {
        return true
    }

    /**
     * The default is MATCH_PARENT, which is negative, so the sheet behaviour is left untouched
     * unless a subclass returns a positive pixel height.
     */
    protected open val peekHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    protected abstract val contentViewId: Int

    /**
     * This is applied only inside changePeekHeight, so it takes effect only when peekHeight is
     * positive.
     */
    protected open fun isDraggable(): Boolean {
        return false
    }

    /**
     * The default is false, which blocks both back-press cancel and outside-touch dismissal.
     */
    protected open fun isCancelable(): Boolean {
        return false
    }

    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()
        /** 设置屏幕高度修改 */
        changePeekHeight()
        // The window height uses peekHeight directly, so the default fills the screen height and a
        // positive value such as 800 makes the window 800 px tall.
        window?.run {
            val height:Int = peekHeight
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            setCanceledOnTouchOutside(isCancelable())
            setCancelable(isCancelable())
        }
    }

    /**
     * 改变PeekHeight
     */
    private fun changePeekHeight() {
        val height:Int = peekHeight
        if (height > 0) {
            // design_bottom_sheet is the Material container that holds the content. When it is not
            // found, nothing is changed.
            val sheet = findViewById<View>(R.id.design_bottom_sheet)
            if (sheet != null) {
                /** 设置拖动、PeekHeight 和最大宽度 */
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.isDraggable = isDraggable()
                behavior.peekHeight = height
                // The maximum width is set to the full device screen width from the system display
                // metrics, so the sheet can span the whole screen width.
                behavior.maxWidth = Resources.getSystem().displayMetrics.widthPixels

                /**
                 * 强制修改了高度
                 */
                val layoutParams = sheet.layoutParams
                // Reassigning layoutParams requests a new layout. For example, with peekHeight 800
                // the sheet becomes exactly 800 px tall.
                if (isFixHeight())
                    layoutParams.height = height
                sheet.layoutParams = layoutParams
            }
        }
    }

    /**
     * Called once from onCreate after setContentView, so the content views exist when it runs.
     */
    protected abstract fun initView()
}
