/*
 * The case and its nested id are both Serializable, so the whole case can travel in an intent
 * extra or arguments Bundle.
 */
package com.ixvatra.ljgiu.lw.entity

import java.io.Serializable

/**
 * A case with its 格局 and 衰旺 notes.
 */
data class CSSimpleInfoModel(
    var baZiUserCase: BaZiUserCase = BaZiUserCase(),
    var noteGeju: String = "",
    var noteShuaiwang: String = ""
) : Serializable {
    data class BaZiUserCase(var id: String = "") : Serializable
}
