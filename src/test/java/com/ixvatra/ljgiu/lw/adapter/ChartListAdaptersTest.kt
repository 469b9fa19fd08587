/*
 * Binds each chart list adapter to a laid-out RecyclerView and checks the rendered rows. It covers
 * the text each model field produces and the background that marks a checked or selected row. It
 * also covers the element colours, colour modes and dividers of the multi-chart table, the header,
 * stripes and slash placeholders of the detail tables, and that image rows end up with drawables.
 */
package com.ixvatra.ljgiu.lw.adapter

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.DaYunDataModel
import com.ixvatra.ljgiu.lw.entity.LiuNianChildModel
import com.ixvatra.ljgiu.lw.entity.MultiChartTableChildModel1
import com.ixvatra.ljgiu.lw.entity.MultiChartTableParentModel1
import com.ixvatra.ljgiu.lw.entity.OtherToolsModel
import com.ixvatra.ljgiu.lw.entity.SCDaYunYearMapModel
import com.ixvatra.ljgiu.lw.entity.SCDetailItemModel
import com.ixvatra.ljgiu.lw.entity.SynastryChartListModel
import com.ixvatra.ljgiu.lw.entity.TypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartListAdaptersTest {
    /**
     * The three pillar adapters each read different fields of this one pillar.
     */
    private val pillar = DaYunDataModel("初一", 13, "三月十四", 3, 14, DaYunDataModel.BaZiShenShaVo("甲", "比肩", "子", "正印"))

    @Test
    fun daYunYearRows() {
        val list = bind(DaYunYearAdapter(), listOf(SCDaYunYearMapModel("1990", "8", "甲", "子"), SCDaYunYearMapModel("2000", "18", "乙", "丑")))
        // Row 1 shows daYunYear in tvYunSui and yunSui with a 岁 suffix, so 18 becomes 18岁.
        assertEquals(listOf("2000", "18岁", "乙", "丑"), listOf(R.id.tvYunSui, R.id.tvNianLiYunSui, R.id.tvTianGan, R.id.tvDiZhi).map { list.row(1).text(it) })
    }

    @Test
    fun pillarListsHighlightOnlyTheCheckedRow() {
        val adapters = listOf(DayPillarAdapter(), HourPillarAdapter(), LunarDatePillarAdapter())
        // Each adapter shows its own field in row 0: nongLiDay as it is, hour 13 as 13时, and month
        // 3 with day 14 as 3/14.
        val firstTexts = listOf(R.id.tvNongLiRi to "初一", R.id.tvHour to "13时", R.id.tvDate to "3/14")
        adapters.zip(firstTexts).forEach { (adapter, firstText) ->
            val list = bind(adapter, listOf(pillar, pillar.copy()))
            assertEquals(listOf(color(R.color.oldLace), color(R.color.oldLace)), (0..1).map { list.row(it).background(R.id.llBgItem) })
            // Setting baseCheckPosition changes nothing on screen until notifyDataSetChanged and a
            // relayout rebind the rows.
            adapter.baseCheckPosition = 1
            adapter.notifyDataSetChanged()
            list.relayout()
            // Only the checked row 1 turns lightGray; row 0 stays oldLace.
            assertEquals(listOf(color(R.color.oldLace), color(R.color.lightGray)), (0..1).map { list.row(it).background(R.id.llBgItem) })
            assertEquals(firstText.second, list.row(0).text(firstText.first))
            // All three adapters show the nested stem, its label, the branch and the second label
            // in the same four views.
            assertEquals(listOf("甲", "比肩", "子", "正印"), listOf(R.id.tvTianGan, R.id.tvShiShenStr, R.id.tvDiZhi, R.id.tvSiZhuShiShen).map { list.row(0).text(it) })
        }
    }

    @Test
    fun liuNianRowsFollowTheirOwnFlag() {
        val list = bind(LiuNianChildAdapter(), listOf(LiuNianChildModel("2024", true), LiuNianChildModel("2025", false)))
        // Each row's own isSelect picks the background: 2024 is true and gets lightGray.
        assertEquals(listOf(color(R.color.lightGray), color(R.color.oldLace)), (0..1).map { list.row(it).background(R.id.llBgItem) })
        assertEquals("2025", list.row(1).text(R.id.tvYearValue))
    }

    /**
     * Builds a two-row table whose rows share three cells: a title cell, 甲 with 比肩 as value2, and
     * 空. The second row is marked as the last row, and colorMode is passed to setRowConfig as its
     * second argument.
     */
    private fun table(colorMode: Int): RecyclerView {
        val adapter = MultiChartTableParentAdapter()
        adapter.setRowConfig(1, colorMode)
        val cells = listOf(MultiChartTableChildModel1("年", "", true), MultiChartTableChildModel1("甲", "比肩"), MultiChartTableChildModel1("空", ""))
        return bind(adapter, listOf(MultiChartTableParentModel1("命盘", cells), MultiChartTableParentModel1("合盘", cells, true)))
    }

    private fun RecyclerView.cell(row: Int, cell: Int) = row(row).findViewById<RecyclerView>(R.id.rvChild).row(cell)

    @Test
    fun multiChartTableColourModesAndDividers() {
        val plain = table(0)
        assertEquals("命盘", plain.row(0).text(R.id.tvTitle))
        // In mode 0 the title cell is cream, 甲 takes wood from its element, and 空, which has no
        // element, is deepPurple.
        assertEquals(color(R.color.cream), plain.cell(0, 0).textColor(R.id.tvTableValue))
        assertEquals(color(R.color.wood), plain.cell(0, 1).textColor(R.id.tvTableValue))
        assertEquals(color(R.color.deepPurple), plain.cell(0, 2).textColor(R.id.tvTableValue))
        // Mode 2 paints 甲 deepPink instead of its element colour; mode 3 leaves 空 in text333.
        assertEquals(color(R.color.deepPink), table(2).cell(0, 1).textColor(R.id.tvTableValue))
        assertEquals(color(R.color.text333), table(3).cell(0, 2).textColor(R.id.tvTableValue))
        // Mode 1 adds value2 in brackets to give 甲(比肩). Indices 0 and 1 are 甲 and the opening
        // bracket, and both must carry a deepPink span.
        val withValue2 = table(1).cell(0, 1).findViewById<TextView>(R.id.tvTableValue).text as Spanned
        assertEquals("甲(比肩)", withValue2.toString())
        listOf(0, 1).forEach { assertEquals(color(R.color.deepPink), withValue2.getSpans(it, it + 1, ForegroundColorSpan::class.java).single().foregroundColor) }

        val visible = { v: View, id: Int -> v.findViewById<View>(id).visibility == View.VISIBLE }
        // Every cell but the last in a row shows its right divider, so three cells give true,
        // true, false.
        assertEquals(listOf(true, true, false), (0..2).map { visible(plain.cell(0, it), R.id.vRight) })
        assertTrue(visible(plain.cell(0, 0), R.id.vBottom))
        // Cells in an isLastRow row hide their bottom divider, and so does that row's own bottom
        // view.
        assertFalse(visible(plain.cell(1, 0), R.id.vBottom))
        assertEquals(listOf(true, false), (0..1).map { visible(plain.row(it), R.id.vBottom) })
    }

    @Test
    fun shenShaTablesHaveAHeaderStripesAndPlaceholders() {
        // Row 0 acts as the header. Row 1 has a null jieXi and a paraphrase; row 2 has a jieXi and
        // an empty paraphrase.
        val rows = listOf(
            SCDetailItemModel("神煞", "年", "月", "解析", "释义"),
            SCDetailItemModel("甲", "天乙", "", null, "贵人"),
            SCDetailItemModel("丙", "文昌", "", "吉", "")
        )
        val full = bind(ScDetailAdapter(), rows)
        // The header is colorPrimaryDark, and body rows then alternate black5 and e4e4e4 by
        // position.
        assertEquals(listOf(color(R.color.colorPrimaryDark), color(R.color.black5), color(R.color.e4e4e4)), (0..2).map { full.row(it).background(R.id.ll_hight) })
        assertEquals(color(R.color.white), full.row(0).textColor(R.id.tv_case_1))
        // The header shows its own paraphrase text. A body row with a paraphrase shows 查看 in
        // green_00b686, and an empty one shows a slash.
        assertEquals(listOf("释义", "查看", "/"), (0..2).map { full.row(it).text(R.id.tv_paraphrase) })
        assertEquals(color(R.color.green_00b686), full.row(1).textColor(R.id.tv_paraphrase))
        assertEquals(listOf("/", "吉"), (1..2).map { full.row(it).text(R.id.tv_jx) })

        val simple = bind(ScDetailSimpleAdapter(), rows)
        // The simple adapter keeps the same header and stripes but colours each title by element:
        // 甲 wood, 丙 fire, with the header in white.
        assertEquals(listOf(color(R.color.colorPrimaryDark), color(R.color.black5), color(R.color.e4e4e4)), (0..2).map { simple.row(it).background(R.id.ll_hight) })
        assertEquals(listOf(color(R.color.white), color(R.color.wood), color(R.color.fire)), (0..2).map { simple.row(it).textColor(R.id.tv_title) })
        assertEquals("天乙", simple.row(1).text(R.id.tv_case_1))
    }

    @Test
    fun tabsShowTitlesAndTheCheckedType() {
        assertEquals("全部", bind(StringAdapter(), listOf("全部", "收藏")).row(0).text(R.id.tvTabTitle))
        val types = bind(TypeTabAdapter(), listOf(TypeModel("八字"), TypeModel("合盘")))
        assertEquals("合盘", types.row(1).text(R.id.tvTabType))
        // After binding, only the first type tab is selected.
        assertEquals(listOf(true, false), (0..1).map { types.row(it).findViewById<View>(R.id.tvTabType).isSelected })
    }

    @Test
    fun synastryRowsLabelBothPeople() {
        val row = bind(SynastryChartAdapter(), listOf(
            SynastryChartListModel("张三", 1, "1990-01-01", "腊月初五", "李四", 0, "1991-02-02", "腊月十八"),
            SynastryChartListModel("王五", 0, "1992-03-03", "二月初一", "赵六", 1, "1993-04-04", "三月十三")
        )).row(0)
        // Each side shows its name, its sex in brackets, and its solar and lunar dates after the
        // 公历: and 农历: prefixes.
        assertEquals(
            listOf("张三", "(男)", "公历:1990-01-01", "农历:腊月初五", "李四", "(女)", "公历:1991-02-02", "农历:腊月十八"),
            listOf(
                R.id.tvCaseUserNameFirst, R.id.tvSexFirst, R.id.tvCreateTimeFirst, R.id.tvCreateLunarTimeFirst,
                R.id.tvCaseUserNameSecond, R.id.tvSexSecond, R.id.tvCreateTimeSecond, R.id.tvCreateLunarTimeSecond
            ).map { row.text(it) }
        )
    }

    @Test
    fun toolAndImageGridsSetTheirImages() {
        val tools = bind(OtherToolsAdapter(), listOf(OtherToolsModel(R.drawable.icon_wuxing_mu), OtherToolsModel(R.drawable.icon_wuxing_huo)))
        // createdFromResId shows that the tile's image was set from the model's resource id.
        assertEquals(R.drawable.icon_wuxing_huo, shadowOf(tools.row(1).findViewById<ImageView>(R.id.img).drawable).createdFromResId)

        val images = bind(ImageAdapter(), listOf(R.drawable.icon_wuxing_tu, R.drawable.icon_wuxing_shui))
        val views = (0..1).map { images.row(it) as ImageView }
        // The images may arrive after binding, so the test polls up to 100 times, 50 ms apart,
        // idling the main looper each time. It stops as soon as both views hold a drawable.
        for (i in 0 until 100) {
            if (views.all { it.drawable != null }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        views.forEach { assertNotNull(it.drawable) }
    }
}
