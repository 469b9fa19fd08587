/*
 * Holds a pillar row. The pillar tests show hour 13 as 13时, and month 3 with day 14 as 3/14, with
 * the nested stem and branch beside them.
 */
package com.ixvatra.ljgiu.lw.entity

data class DaYunDataModel(
    var nongLiDay: String = "",
    var hour: Int = 0,
    var lunarCalendarTime: String = "",
    var month: Int = 0,
    var day: Int = 0,
    var baZiShenShaVo: BaZiShenShaVo = BaZiShenShaVo()
) {
    data class BaZiShenShaVo(var tianGan: String = "", var zhuXinStr: String = "", var diZhi: String = "", var fuXinStr: String = "")
}
