/*
 * Maps a stem or branch to one of five elements by finding which group string contains the value's
 * first character. That group index then selects the colour, element name and image from parallel
 * arrays. Anything that matches no group gets each getter's own fallback.
 */
package com.ixvatra.ljgiu.lw.util

import com.ixvatra.ljgiu.lw.R

/**
 * Five-element rule for heavenly stems and earthly branches, read by a value's first character.
 */
object GanZhiUtils {
    // 木, 火, 土, 金, 水: the stems and branches of each element.
    private val ELEMENT_GAN_ZHI = listOf("甲乙寅卯", "丙丁巳午", "戊己辰戌丑未", "庚辛申酉", "壬癸亥子")
    private const val ELEMENT_NAMES = "木火土金水"
    /**
     * These arrays follow the order of ELEMENT_GAN_ZHI, so index i in each belongs to group i.
     */
    private val ELEMENT_COLORS = intArrayOf(R.color.wood, R.color.fire, R.color.earth, R.color.metal, R.color.water)
    private val ELEMENT_IMAGES = intArrayOf(
        R.drawable.icon_wuxing_mu, R.drawable.icon_wuxing_huo, R.drawable.icon_wuxing_tu,
        R.drawable.icon_wuxing_jin, R.drawable.icon_wuxing_shui
    )

    /**
     * Returns 0 to 4, or -1 for null, empty or unmatched text. Only the first character counts, so
     * 丙火 gives 1 (fire).
     */
    private fun element(value: String?): Int {
        val first = value?.firstOrNull() ?: return -1
        return ELEMENT_GAN_ZHI.indexOfFirst { it.indexOf(first) >= 0 }
    }

    /**
     * An index of -1 falls outside the array, so getOrElse returns text333; for example, 比肩 gives
     * text333.
     */
    fun getGanZhiColor(value: String?): Int = ELEMENT_COLORS.getOrElse(element(value)) { R.color.text333 }

    fun getGanZhiSuffix(value: String?): String = ELEMENT_NAMES.getOrNull(element(value))?.toString() ?: ""

    fun getGanZhiImage(value: String?): Int = ELEMENT_IMAGES.getOrElse(element(value)) { 0 }

    /**
     * Same lookup as getGanZhiColor, but unmatched values fall back to dySou.
     */
    fun getTableTextColor(value: String?): Int = ELEMENT_COLORS.getOrElse(element(value)) { R.color.dySou }

    /**
     * Only 1 gives 男; 0 and every other value give 女.
     */
    fun getSexStr(sex: Int): String = if (sex == 1) "男" else "女"

    object TitleColorHelper {
        fun getTitleColor(title: String?): Int = getGanZhiColor(title)
    }
}
