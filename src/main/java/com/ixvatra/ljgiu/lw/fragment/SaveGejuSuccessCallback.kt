/*
 * Handles the reply to a 格局 save. result is the text typed when the button was pressed, and it is
 * copied into the case only on code 200, so the case matches what the server stored. The server's
 * message is toasted either way.
 */
package com.ixvatra.ljgiu.lw.fragment

import android.widget.Toast
import com.ixvatra.ljgiu.lw.entity.CSBasicResp

// Stores the saved note in the case when the server accepts it, and shows the server's message.
internal class SaveGejuSuccessCallback(private val owner: CSSimpleInfoFragment, private val result: String) : (CSBasicResp) -> Unit {
    override fun invoke(resp: CSBasicResp) {
        CSSimpleInfoFragment.hideLoading(owner)
        if (resp.code == 200) {
            CSSimpleInfoFragment.getModel(owner).noteGeju = result
        }
        Toast.makeText(owner.requireContext(), resp.msg, Toast.LENGTH_SHORT).show()
    }
}
