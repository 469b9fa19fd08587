/*
 * Hosts one CSSimpleInfoFragment in flContainer and passes it the launch intent's extras as its
 * arguments, so a "model" extra reaches the fragment. It also sets the shared typeface on every
 * create.
 */
package com.ixvatra.ljgiu.lw.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.fragment.CSSimpleInfoFragment

/**
 * Shows the case-notes screen for the case that the intent carries as "model".
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeface = Typeface.SERIF
        setContentView(R.layout.activity_main)
        // On recreation the FragmentManager restores the fragment itself, so adding one here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, CSSimpleInfoFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        var typeface: Typeface? = null
    }
}
