package com.ixvatra.ljgiu.lw.fragment

// A failed 衰旺 save is reported the same way as a failed 格局 save.
internal typealias SaveShuaiwangErrorCallback = SaveGejuErrorCallback
