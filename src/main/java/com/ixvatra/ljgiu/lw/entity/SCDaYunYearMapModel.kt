/*
 * One row holding a year, an age shown with a 岁 suffix, a stem and a branch.
 */
package com.ixvatra.ljgiu.lw.entity

data class SCDaYunYearMapModel(var daYunYear: String = "", var yunSui: String = "", var yunTianGan: String = "", var yunDiZhi: String = "")
