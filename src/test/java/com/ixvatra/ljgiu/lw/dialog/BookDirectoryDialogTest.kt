/*
 * Opens BookDirectoryDialog over MainActivity with three chapters, where the second has two
 * sub-titles and is the current chapter with its second sub-title current. The test checks the
 * title, the expanded current chapter, and the reports sent for taps on a leaf chapter and on a
 * sub-title. It then collapses and reopens the chapter by tapping it, and closes the dialog.
 */
package com.ixvatra.ljgiu.lw.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.activity.MainActivity
import com.ixvatra.ljgiu.lw.entity.BookDirectoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookDirectoryDialogTest {
    @Test
    fun showsTheContentsAndReportsTaps() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chapters = listOf(
            BookDirectoryModel("第一章"),
            BookDirectoryModel("第二章", mutableListOf("一节", "二节")),
            BookDirectoryModel("第三章")
        )
        val reports = mutableListOf<Triple<BookDirectoryModel, String?, BookDirectoryDialog>>()
        // Every report is stored, so the test can check both what was passed and how many reports
        // arrived.
        val dialog = BookDirectoryDialog(activity, "滴天髓", chapters, chapters[1], "二节") { model, sub, d ->
            reports += Triple(model, sub, d)
        }
        dialog.show()
        // Idling the main looper lets posted work run, so the rows are laid out before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("《滴天髓》-目录", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_list)!!
        val leaf = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val parent = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val children = parent.findViewById<RecyclerView>(R.id.rv_child)
        val arrow = parent.findViewById<View>(R.id.iv_type)
        // The current chapter opens expanded with its arrow selected, and its current sub-title is
        // coloured colorAccent.
        assertEquals(View.VISIBLE, children.visibility)
        assertTrue(arrow.isSelected)
        val current = children.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("二节", current.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), current.currentTextColor)

        leaf.performClick()
        // A leaf chapter reports an empty string as its sub-title, not null.
        assertEquals(Triple(chapters[0], "", dialog), reports.last())
        children.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A sub-title tap reports its parent chapter together with the sub-title text.
        assertEquals(Triple(chapters[1], "一节", dialog), reports.last())

        // Tapping a chapter that has children toggles its list and arrow but sends no report.
        parent.performClick()
        assertEquals(View.GONE, children.visibility)
        assertFalse(arrow.isSelected)
        // The 410 ms wait puts the second tap outside a 400 ms fast-click window such as
        // FastClickGuard's.
        Thread.sleep(410)
        parent.performClick()
        assertEquals(View.VISIBLE, children.visibility)
        assertTrue(arrow.isSelected)
        // Only the leaf and sub-title taps were reported; the two toggles added nothing.
        assertEquals(2, reports.size)

        // The close icon dismisses the dialog once the looper runs.
        dialog.findViewById<View>(R.id.icon_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
