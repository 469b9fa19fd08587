package com.ixvatra.ljgiu.lw.entity

/**
 * The server's answer; code 200 means done.
 */
data class CSBasicResp(var code: Int = 0, var msg: String = "")
