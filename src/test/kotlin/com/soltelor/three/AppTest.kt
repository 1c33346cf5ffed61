package com.soltelor.three

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.soltelor.three.activity.HgUrlWebActivityHG
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.HGAppConfig
import com.soltelor.three.config.ToCode
import de.blinkt.openvpn.core.VPNLaunchHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import java.time.Duration

/** Base of the app's tests: the stand-in server on 127.0.0.1, and the waits a user's taps need. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: ApiServer by lazy {
            ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
        }
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetHost() {
        server
        HGAppConfig.proxyState = 0
        VPNLaunchHelper.stop()
    }

    /** Destroys what the test left open, so no screen stays on the static stand-ins (VPN listeners). */
    @After
    fun destroyActivities() = ActivityUtils.getActivityList().forEach {
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it)
    }

    /** Lets the main looper and the request threads run for a while. */
    fun settle(rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            settle(1)
        }
        fail("timed out waiting for $what")
    }

    fun <T : Activity> launch(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { settle() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the next activity the app starts. */
    fun startedClass(): String {
        var intent: Intent? = null
        waitFor("an activity to start") { nextStarted()?.also { intent = it } != null }
        return intent!!.component!!.className
    }

    /** UtilCode shows its toasts with a view of its own: the text sits in a TextView inside it. */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString(" ") }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A user made on the server by device login, with its session saved as the app saves it. */
    fun loginNewUser(uuid: String = "device-" + System.nanoTime()): String {
        val token = post("v2/uuid_login", "uuid" to uuid).getJSONObject("data").getString("token")
        AppMgr.saveSession(token)
        return token
    }

    /** The server's v2/init saved as the launch screen saves it. */
    fun saveInit(): com.soltelor.three.bean.InitEntity = com.google.gson.Gson().fromJson(
        post("v2/init").getJSONObject("data").toString(), com.soltelor.three.bean.InitEntity::class.java
    ).also { AppMgr.saveInit(it) }

    /** A user's tap a second after the last one (the screens drop a second tap within a second). */
    fun tap(v: View, click: (View) -> Unit = { it.performClick() }) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click(v)
        settle()
    }

    /** Whether action calls System.exit (AppUtils.exitApp), which is stopped by a SecurityManager. */
    @Suppress("DEPRECATION", "removal")
    fun exits(action: () -> Unit): Boolean {
        var exited = false
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exited = true; throw SecurityException("exit") }
        })
        try { action() } catch (e: Throwable) { if (!exited) throw e } finally { System.setSecurityManager(null) }
        return exited
    }

    /** The page the app just opened in HgUrlWebActivityHG. */
    @Suppress("DEPRECATION")
    fun startedPage(): WebBean = nextStarted()!!.let {
        assertEquals(HgUrlWebActivityHG::class.java.name, it.component!!.className)
        it.getSerializableExtra(ToCode.BEAN) as WebBean
    }

    fun newPhone() = "139%08d".format(System.nanoTime() / 1000 % 100000000)

    /** The phone of a logged-in user whose phone and password the server knows (bound as the app binds it). */
    fun phoneUser(password: String): String = newPhone().also {
        loginNewUser()
        post("v3/sms_code", "phone" to it)
        post("v3/bind_phone", "phone" to it, "code" to server.lastSmsCode(it), "password" to password)
    }

    fun post(path: String, vararg fields: Pair<String, String>, token: String = AppMgr.getSession()): JSONObject {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).header("token", token).post(body).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
