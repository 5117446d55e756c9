/*
 * Drives the app through AppDriver to the report page, taps the IDFA button and checks the message
 * it prints. It then calls the plugin's requestAppTracking and getIdfa directly. Each test sets a
 * fresh Robolectric activity on UTSAndroid before the driver is built and clears it after the
 * driver stops.
 */
package uni.UNIEF6FBC7

import android.app.Activity
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSLoop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.s7Att.getIdfa
import uts.sdk.modules.s7Att.requestAppTracking
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Tracking consent (s7-att) on Android: the report page's "获取 IDFA" button, the one caller, asks
 * for consent only on iOS; the plugin itself answers consent given and no IDFA.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {
    private lateinit var app: AppDriver

    @Before
    fun start() {
        UTSAndroid.activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app = AppDriver()
    }

    @After
    fun stop() {
        app.stop()
        UTSAndroid.activity = null
    }

    @Test
    fun idfaButtonReportsAndroidAndThePluginConsents() {
        // Both commands go in one run: tapping the consent button first, then opening the report
        // page.
        app.run("tap " + app.node("button 同意"), "open /pages/test/report-info")
        val out = app.run("tap " + app.node("获取 IDFA"))
        assertTrue(out, out.contains("当前平台非 iOS，无 IDFA（Android 用 OAID）"))

        val consent = CompletableFuture<Boolean>()
        val idfa = CompletableFuture<String>()
        // The then callbacks complete the futures, which carry the answers back to the test
        // thread. Each get waits at most 5 seconds and throws a TimeoutException if a promise
        // never settles.
        UTSLoop.runSync {
            requestAppTracking().then { granted: Boolean -> consent.complete(granted) }
            getIdfa().then { id: String -> idfa.complete(id) }
        }
        assertEquals(true, consent.get(5, TimeUnit.SECONDS))
        // The IDFA comes back as an empty string, not null.
        assertEquals("", idfa.get(5, TimeUnit.SECONDS))
    }
}
