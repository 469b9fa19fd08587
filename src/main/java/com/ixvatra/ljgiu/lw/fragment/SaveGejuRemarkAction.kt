package com.ixvatra.ljgiu.lw.fragment

import com.rxjava.rxlife.f_2
import com.ixvatra.ljgiu.lw.entity.CSBasicResp
import com.ixvatra.ljgiu.lw.manager.UserManager
import rxhttp.wrapper.param.s

// Posts the edited "geju" note of the current case and reports back through the callbacks.
internal class SaveGejuRemarkAction(private val owner: CSSimpleInfoFragment,private val result: String) : () -> Unit {
    override fun invoke() {
        CSSimpleInfoFragment.showLoading(owner)
        // Same endpoint as the shuaiwang note, but only noteGeju is sent; the case id is read from
        // the owner's model each time this runs.
        s.s("api/baZi/saveCaseRemark")
            .w("appid", "YOUR_APP_ID")
            .w("userId", UserManager.getInstance().userId)
            .w("caseId", CSSimpleInfoFragment.getModel(owner).baZiUserCase.id)
            .w("noteGeju", result)
            .c(CSBasicResp::class.java)
            .j(f_2.d(owner))
            .b(SaveGejuSuccessCallback(owner,result),SaveGejuErrorCallback(owner))
    }
}
