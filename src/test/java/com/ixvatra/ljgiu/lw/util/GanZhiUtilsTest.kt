/*
 * Checks GanZhiUtils against the five element groups. Every stem and branch must get its element's
 * suffix, colour, image and table colour. Values outside the groups must get each getter's
 * fallback.
 */
package com.ixvatra.ljgiu.lw.util

import com.ixvatra.ljgiu.lw.R
import org.junit.Assert.assertEquals
import org.junit.Test

class GanZhiUtilsTest {
    private val elements = mapOf(
        "木" to "甲乙寅卯", "火" to "丙丁巳午", "土" to "戊己辰戌丑未", "金" to "庚辛申酉", "水" to "壬癸亥子"
    )

    @Test
    fun stemsAndBranchesFollowTheirElement() {
        val colours = elements.map { (element, ganZhi) ->
            ganZhi.forEach { assertEquals("$it", element, GanZhiUtils.getGanZhiSuffix("${it}子")) }
            val first = ganZhi.substring(0, 1)
            ganZhi.forEach {
                // Each member must match its group's first member, so colour and image follow the
                // group rather than the single character.
                assertEquals(GanZhiUtils.getGanZhiColor(first), GanZhiUtils.getGanZhiColor("$it"))
                assertEquals(GanZhiUtils.getGanZhiImage(first), GanZhiUtils.getGanZhiImage("$it"))
                assertEquals(GanZhiUtils.getGanZhiColor(first), GanZhiUtils.getTableTextColor("$it"))
            }
            GanZhiUtils.getGanZhiColor(first)
        }
        // Collected in map order, the colours must run wood, fire, earth, metal, water.
        assertEquals(listOf(R.color.wood, R.color.fire, R.color.earth, R.color.metal, R.color.water), colours)
        assertEquals(R.color.fire, GanZhiUtils.TitleColorHelper.getTitleColor("丙火"))
    }

    @Test
    fun otherValuesHaveNoElement() {
        // Both an empty string and a label with no stem or branch in first place fall back.
        for (value in listOf("", "比肩")) {
            assertEquals(R.color.text333, GanZhiUtils.getGanZhiColor(value))
            assertEquals(R.color.dySou, GanZhiUtils.getTableTextColor(value))
            assertEquals("", GanZhiUtils.getGanZhiSuffix(value))
            assertEquals(0, GanZhiUtils.getGanZhiImage(value))
        }
        assertEquals("男", GanZhiUtils.getSexStr(1))
        // Any sex value other than 1 reads 女; 0 is the case checked here.
        assertEquals("女", GanZhiUtils.getSexStr(0))
    }
}
