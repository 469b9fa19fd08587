/*
 * A detail row; a null jieXi or an empty paraphrase is shown as a slash.
 */
package com.ixvatra.ljgiu.lw.entity

data class SCDetailItemModel(var title: String = "", var case1: String = "", var case2: String = "", var jieXi: String? = null, var paraphrase: String? = null)
