/*
 * Birth data for two people in one pairing row. A sex of 1 shows as (男) and 0 shows as (女), each
 * date with its prefix.
 */
package com.ixvatra.ljgiu.lw.entity

data class SynastryChartListModel(
    var userCaseNameLeft: String = "",
    var sexLeft: Int = 0,
    var solarTimeLeft: String = "",
    var lunarDateLeftFormat: String = "",
    var userCaseNameRight: String = "",
    var sexRight: Int = 0,
    var solarTimeRight: String = "",
    var lunarDateRightFormat: String = ""
)
