package com.ixvatra.ljgiu.lw.fragment

import com.rxjava.rxlife.f_2
import com.ixvatra.ljgiu.lw.entity.CSBasicResp
import com.ixvatra.ljgiu.lw.manager.UserManager
import rxhttp.wrapper.param.s

// Posts the edited "shuaiwang" note of the current case and reports back through the callbacks.
internal class SaveShuaiwangRemarkAction(private val owner: CSSimpleInfoFragment, private val result: String) :() ->Unit{
    override fun invoke() {
        // Loading is shown before the request starts; nothing in this method hides it again.
        CSSimpleInfoFragment.showLoading(owner)
        // Only the noteShuaiwang field is posted, and the same result string is also handed to the
        // success callback.
        s.s("api/baZi/saveCaseRemark")
            .w("appid", "YOUR_APP_ID")
            .w("userId", UserManager.getInstance().userId)
            .w("caseId", CSSimpleInfoFragment.getModel(owner).baZiUserCase.id)
            .w("noteShuaiwang", result)
            .c(CSBasicResp::class.java)
            .j(f_2.d(owner))
            .b(SaveShuaiwangSuccessCallback(owner,result),SaveShuaiwangErrorCallback(owner))
    }
}
