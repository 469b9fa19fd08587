/*
 * Runs when a 格局 or 衰旺 save fails. It hides the spinner before showing the 保存失败 toast.
 * requireContext throws if the fragment is detached by then.
 */
package com.ixvatra.ljgiu.lw.fragment

import android.widget.Toast

// Shows why the note could not be sent; the case keeps its old note.
internal class SaveGejuErrorCallback(private val owner: CSSimpleInfoFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CSSimpleInfoFragment.hideLoading(owner)
        Toast.makeText(owner.requireContext(), "保存失败：${error.message}", Toast.LENGTH_SHORT).show()
    }
}
