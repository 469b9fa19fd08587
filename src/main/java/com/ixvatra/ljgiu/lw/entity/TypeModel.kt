/*
 * A tab entry carrying only the group name it shows.
 */
package com.ixvatra.ljgiu.lw.entity

data class TypeModel(var groupName: String = "")
