package com.ixvatra.ljgiu.lw.entity

/**
 * A chapter of a book; childTileList holds its sub-titles and is null or empty for a leaf.
 */
data class BookDirectoryModel(var title: String = "", var childTileList: MutableList<String>? = null)
