/*
 * Binds a title row and two data rows to BaZiListAdapter. Tapping the title's arrow must select
 * it, report true to the callback and stay selected through a rebind. Data rows colour the stem
 * and branch by element and list hidden stems with element suffixes.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.BaZiListOnSiZhuModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaZiListAdapterTest {
    @Test
    fun titleArrowTogglesAndDataRowsAreColouredByElement() {
        val states = mutableListOf<Boolean>()
        // The lambda records each reported state, so the test checks both the value and how many
        // reports arrived.
        val adapter = BaZiListAdapter(false) { states += it }
        val list = bind(
            adapter, listOf(
                BaZiListOnSiZhuModel("四柱", "天干", "主星", "地支", "藏干", isTitle = true),
                BaZiListOnSiZhuModel("年柱", "甲", "比肩", "午", "丁", listOf("甲", "丙")),
                BaZiListOnSiZhuModel("月柱", "庚", "七杀", "申", "庚", listOf("庚"))
            )
        )
        val arrow = list.row(0).findViewById<TextView>(R.id.tvSiZhuShiShen)
        arrow.performClick()
        assertTrue(arrow.isSelected)
        assertEquals(listOf(true), states)
        // Rebinding row 0 must keep the arrow selected.
        adapter.notifyItemChanged(0)
        assertTrue(list.relayout().row(0).findViewById<TextView>(R.id.tvSiZhuShiShen).isSelected)

        val row = list.row(1)
        // Each zangGanList entry becomes the stem plus its element name, and the entries are
        // joined by a newline. The list 甲, 丙 gives 甲木\n丙火, with wood spans on indices 0 and 1 and
        // fire spans on 3 and 4.
        val hidden = row.findViewById<TextView>(R.id.tvSiZhuShiShen).text as Spanned
        assertEquals("甲木\n丙火", hidden.toString())
        fun colourAt(index: Int) = hidden.getSpans(index, index + 1, ForegroundColorSpan::class.java).single().foregroundColor
        assertEquals(listOf(color(R.color.wood), color(R.color.wood)), listOf(colourAt(0), colourAt(1)))
        assertEquals(listOf(color(R.color.fire), color(R.color.fire)), listOf(colourAt(3), colourAt(4)))
        assertEquals(color(R.color.wood), row.textColor(R.id.tvTianGan))
        assertEquals(color(R.color.fire), row.textColor(R.id.tvDiZhi))
        // A single entry still ends with a newline: 庚 gives 庚金 followed by \n.
        assertEquals("庚金\n", list.row(2).text(R.id.tvSiZhuShiShen))
    }
}
