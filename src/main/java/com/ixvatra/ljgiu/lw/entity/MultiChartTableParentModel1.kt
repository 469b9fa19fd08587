/*
 * A titled row of cells; isLastRow hides the row's bottom dividers.
 */
package com.ixvatra.ljgiu.lw.entity

data class MultiChartTableParentModel1(var title: String = "", var listChild: List<MultiChartTableChildModel1> = listOf(), var isLastRow: Boolean = false)
