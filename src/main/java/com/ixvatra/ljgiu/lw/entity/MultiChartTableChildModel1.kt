/*
 * A table cell; value2 may be shown in brackets after value1, and isCellTitle marks a heading
 * cell.
 */
package com.ixvatra.ljgiu.lw.entity

data class MultiChartTableChildModel1(var value1: String = "", var value2: String = "", var isCellTitle: Boolean = false)
