/*
 * A tool tile that holds the drawable resource id its image shows.
 */
package com.ixvatra.ljgiu.lw.entity

data class OtherToolsModel(var imageRes: Int = 0)
