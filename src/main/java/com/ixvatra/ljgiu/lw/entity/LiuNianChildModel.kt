/*
 * A year entry; isSelect alone decides whether its row is highlighted.
 */
package com.ixvatra.ljgiu.lw.entity

data class LiuNianChildModel(var yearValue: String = "", var isSelect: Boolean = false)
