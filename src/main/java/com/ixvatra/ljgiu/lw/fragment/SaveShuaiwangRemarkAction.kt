/*
 * Uses the same saveCaseRemark endpoint as the geju save but sends the text as noteShuaiwang. When
 * run, it shows loading, posts the form, and hands the parsed CSBasicResp to the success callback,
 * which also gets the text, or any error to the error callback.
 */
package com.ixvatra.ljgiu.lw.fragment

import com.rxjava.rxlife.RxLife
import com.ixvatra.ljgiu.lw.entity.CSBasicResp
import com.ixvatra.ljgiu.lw.manager.UserManager
import rxhttp.wrapper.param.RxHttp

// Posts the edited "shuaiwang" note of the current case and reports back through the callbacks.
internal class SaveShuaiwangRemarkAction(private val owner: CSSimpleInfoFragment, private val result: String) :() ->Unit{
    override fun invoke() {
        CSSimpleInfoFragment.showLoading(owner)
        RxHttp.postForm("api/baZi/saveCaseRemark")
            .add("appid", "YOUR_APP_ID")
            .add("userId", UserManager.getInstance().userId)
            .add("caseId", CSSimpleInfoFragment.getModel(owner).baZiUserCase.id)
            .add("noteShuaiwang", result)
            .asClass(CSBasicResp::class.java)
            .to(RxLife.toMain(owner))
            .subscribe(SaveShuaiwangSuccessCallback(owner,result),SaveShuaiwangErrorCallback(owner))
    }
}
