/*
 * Helpers that bind rows into a RecyclerView given a fixed size, then read text, colours and
 * backgrounds from the bound row views by id.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.RuntimeEnvironment

/** Binds rows on a laid-out RecyclerView, as a screen would. */
internal fun <T> bind(adapter: BaseQuickAdapter<T, *>, rows: List<T>): RecyclerView {
    val context = RuntimeEnvironment.getApplication()
    val list = RecyclerView(context)
    list.layoutManager = LinearLayoutManager(context)
    list.adapter = adapter
    adapter.setList(rows)
    return list.relayout()
}

internal fun RecyclerView.relayout(): RecyclerView {
    // Measuring exactly to 1080 by 4000 and laying out makes the list create and bind holders,
    // which is tall enough for the short lists these tests bind.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

/**
 * Throws if the position has no bound holder, for example when it was never laid out.
 */
internal fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

internal fun View.textColor(id: Int): Int = findViewById<TextView>(id).currentTextColor

/**
 * Works only when the background is a plain ColorDrawable; any other background makes the cast
 * throw.
 */
internal fun View.background(id: Int): Int = (findViewById<View>(id).background as ColorDrawable).color

/**
 * Resolves a colour resource id to its ARGB value so it can be compared with view colours.
 */
internal fun color(id: Int): Int = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)
