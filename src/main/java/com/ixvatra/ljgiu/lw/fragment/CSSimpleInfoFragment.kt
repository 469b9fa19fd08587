/*
 * Loads a case from its arguments once in onCreate and fills both note fields from it when the
 * view is created. Each save button passes the text typed at that moment to its own save action.
 * The companion functions let the save callbacks reach the private spinner and case, so they can
 * hide progress and write a note back once the server accepts it.
 */
package com.ixvatra.ljgiu.lw.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.entity.CSSimpleInfoModel

/**
 * Shows a case's 格局 and 衰旺 notes, each saved by its own button. The case comes from the
 * arguments as "model"; without one, the case is empty.
 */
class CSSimpleInfoFragment : Fragment(R.layout.fragment_cs_simple_info) {
    private lateinit var model: CSSimpleInfoModel
    private lateinit var pbLoading: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast turns a missing or non-case value into null, so the fragment falls back to
        // an empty case instead of throwing.
        model = arguments?.getSerializable("model") as? CSSimpleInfoModel ?: CSSimpleInfoModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pbLoading = view.findViewById(R.id.pbLoading)
        val etGeju = view.findViewById<EditText>(R.id.etGeju)
        val etShuaiwang = view.findViewById<EditText>(R.id.etShuaiwang)
        etGeju.setText(model.noteGeju)
        etShuaiwang.setText(model.noteShuaiwang)
        view.findViewById<View>(R.id.btnSaveGeju).setOnClickListener {
            SaveGejuRemarkAction(this, etGeju.text.toString()).invoke()
        }
        view.findViewById<View>(R.id.btnSaveShuaiwang).setOnClickListener {
            SaveShuaiwangRemarkAction(this, etShuaiwang.text.toString()).invoke()
        }
    }

    companion object {
        /**
         * pbLoading is only assigned in onViewCreated, so calling showLoading or hideLoading
         * before the view exists throws.
         */
        fun showLoading(owner: CSSimpleInfoFragment) {
            owner.pbLoading.visibility = View.VISIBLE
        }

        fun hideLoading(owner: CSSimpleInfoFragment) {
            owner.pbLoading.visibility = View.GONE
        }

        fun getModel(owner: CSSimpleInfoFragment): CSSimpleInfoModel = owner.model
    }
}
