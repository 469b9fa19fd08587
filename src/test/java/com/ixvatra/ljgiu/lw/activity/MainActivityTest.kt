/*
 * Starts MainActivity through Robolectric without a model extra. It checks that onCreate set the
 * shared typeface and that a visible CSSimpleInfoFragment sits in flContainer.
 */
package com.ixvatra.ljgiu.lw.activity

import com.ixvatra.ljgiu.lw.fragment.CSSimpleInfoFragment
import com.ixvatra.ljgiu.lw.manager.UserManager
import com.ixvatra.ljgiu.lw.server.CaseApiServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp

/** The app's start: MainActivity with the stand-in case API server running. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheCaseNotesScreen() {
        val server = CaseApiServer().start()
        try {
            // RxHttp has to point at this server's port before the activity starts.
            RxHttp.baseUrl = "http://localhost:${server.port}/"
            UserManager.getInstance().userId = "user-1"
            // By the time setup() returns, the fragment transaction has run and the fragment's
            // view exists.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertNotNull(MainActivity.typeface)
            val fragment = activity.supportFragmentManager.findFragmentById(com.ixvatra.ljgiu.lw.R.id.flContainer)
            assertTrue(fragment is CSSimpleInfoFragment)
            assertTrue(fragment!!.requireView().isShown)
        } finally {
            server.stop()
        }
    }
}
