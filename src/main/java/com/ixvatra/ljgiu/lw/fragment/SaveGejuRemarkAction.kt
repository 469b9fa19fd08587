/*
 * Run as a () -> Unit, it shows the fragment's loading state and sends one form POST of user id,
 * case id and note, with the reply observed on the main thread within the fragment's lifecycle.
 */
package com.ixvatra.ljgiu.lw.fragment

import com.rxjava.rxlife.RxLife
import com.ixvatra.ljgiu.lw.entity.CSBasicResp
import com.ixvatra.ljgiu.lw.manager.UserManager
import rxhttp.wrapper.param.RxHttp

// Posts the edited "geju" note of the current case and reports back through the callbacks.
internal class SaveGejuRemarkAction(private val owner: CSSimpleInfoFragment,private val result: String) : () -> Unit {
    override fun invoke() {
        CSSimpleInfoFragment.showLoading(owner)
        // The case id is read when invoked, so the owner's model must already hold a case by then.
        RxHttp.postForm("api/baZi/saveCaseRemark")
            .add("appid", "YOUR_APP_ID")
            .add("userId", UserManager.getInstance().userId)
            .add("caseId", CSSimpleInfoFragment.getModel(owner).baZiUserCase.id)
            .add("noteGeju", result)
            .asClass(CSBasicResp::class.java)
            .to(RxLife.toMain(owner))
            .subscribe(SaveGejuSuccessCallback(owner,result),SaveGejuErrorCallback(owner))
    }
}
