/*
 * Runs the case-notes screen against a local CaseApiServer and checks three outcomes of a save.
 * When the server accepts, both its store and the fragment's case take the new notes. When the
 * server refuses, nothing changes. When the connection fails, the error callback reports it.
 */
package com.ixvatra.ljgiu.lw.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ixvatra.ljgiu.lw.R
import com.ixvatra.ljgiu.lw.activity.MainActivity
import com.ixvatra.ljgiu.lw.entity.CSSimpleInfoModel
import com.ixvatra.ljgiu.lw.manager.UserManager
import com.ixvatra.ljgiu.lw.server.CaseApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp

@RunWith(RobolectricTestRunner::class)
class CSSimpleInfoFragmentTest {
    private val server = CaseApiServer()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server.start()
        // RxHttp must point at this run's port before the activity starts, and with it any
        // request.
        RxHttp.baseUrl = "http://localhost:${server.port}/"
        UserManager.getInstance().userId = "user-1"
        // The case travels as a Serializable extra under model, the key the fragment reads.
        val case = CSSimpleInfoModel(CSSimpleInfoModel.BaZiUserCase("case-7"), "旧格局", "旧衰旺")
        val intent = Intent(Intent.ACTION_MAIN).putExtra("model", case)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the fragment's case through the companion accessor, because the field itself is
     * private.
     */
    private fun model() =
        CSSimpleInfoFragment.getModel(activity.supportFragmentManager.findFragmentById(R.id.flContainer) as CSSimpleInfoFragment)

    /**
     * Types a note, taps its button, and waits for the spinner to hide, which shows that a
     * callback has run.
     */
    private fun save(editId: Int, buttonId: Int, note: String) {
        activity.findViewById<EditText>(editId).setText(note)
        activity.findViewById<View>(buttonId).performClick()
        val loading = activity.findViewById<View>(R.id.pbLoading)
        // The spinner must already be visible right after the click, before any reply arrives.
        assertEquals(View.VISIBLE, loading.visibility)
        // Polls up to 100 times, 50 ms apart (about 5 s in all), idling the main looper so the
        // reply's callback can run.
        for (i in 0 until 100) {
            if (loading.visibility == View.GONE) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Reaching this line means no callback hid the spinner within the polling time.
        throw AssertionError("loading never hidden")
    }

    @Test
    fun savesEachNoteThroughItsButton() {
        save(R.id.etGeju, R.id.btnSaveGeju, "正官格")
        // The toast repeats the message the server sent with code 200.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        save(R.id.etShuaiwang, R.id.btnSaveShuaiwang, "身强")
        // The server keeps notes per case id, so both saves land under case-7 in one map.
        assertEquals(mapOf("noteGeju" to "正官格", "noteShuaiwang" to "身强"), server.notes["case-7"])
        assertEquals("正官格", model().noteGeju)
        assertEquals("身强", model().noteShuaiwang)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusalKeepsTheOldNote() {
        // An empty user id makes the server refuse, as the toast checked below shows.
        UserManager.getInstance().userId = ""
        save(R.id.etGeju, R.id.btnSaveGeju, "正官格")
        assertEquals("缺少userId", ShadowToast.getTextOfLatestToast())
        assertEquals("旧格局", model().noteGeju)
        // The refused save leaves both the fragment's case and the server's store untouched.
        assertTrue(server.notes.isEmpty())
    }

    @Test
    fun failedConnectionReachesTheErrorCallback() {
        // With the server stopped the request cannot connect, so the shared error callback runs
        // instead of the success one.
        server.stop()
        save(R.id.etShuaiwang, R.id.btnSaveShuaiwang, "身强")
        // The toast begins with 保存失败, followed by the error's message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存失败"))
        assertEquals("旧衰旺", model().noteShuaiwang)
    }
}
