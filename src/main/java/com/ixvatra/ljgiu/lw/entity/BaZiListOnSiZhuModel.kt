/*
 * One row of a four-pillar list; isTitle marks the heading row, and zangGanList holds the stems
 * listed per row.
 */
package com.ixvatra.ljgiu.lw.entity

data class BaZiListOnSiZhuModel(
    var title: String = "",
    var tianGan: String = "",
    var zhuXin: String = "",
    var diZhi: String = "",
    var zangGan: String = "",
    var zangGanList: List<String> = listOf(),
    var isTitle: Boolean = false
)
