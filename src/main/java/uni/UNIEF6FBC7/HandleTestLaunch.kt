/*
 * Builds an async handler that sends one "launch" report through postActiveForTest and logs the
 * elapsed milliseconds and the request payload. It then logs either the response fields or the
 * error text, and finally refreshes.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction2

// ===== 主动测试上报 · 首报（launch） =====
fun handleTestLaunch(addLog: KFunction2<String, String, Unit>, refresh: () -> Unit) = fun(): UTSPromise<Unit> {
	return wrapUTSPromise(suspend {
		addLog("info", "═══════ 主动测试上报（首报）═══════")
		val t1 = Date.now()
		val result = await(postActiveForTest("launch"))
		// Elapsed time is Date.now() minus t1; for example, a start of 1000 and an end of 1350
		// logs "350ms".
		addLog("info", "[首报] 耗时: " + (Date.now() - t1).toString(10) + "ms")
		addLog("info", "[首报] 请求参数: " + JSON.stringify(result.payload))
		if (result.success) {
			addLog("success", "[首报] code=" + result.code.toString(10) + "，msg=" + result.msg + "，device_id=" + result.deviceId.toString(10) + "，activate_matched=" + result.activated + "，launch_log_id=" + result.launchLogId)
			// The follow-up hint appears only when the response carried a non-empty launchLogId.
			if (result.launchLogId.length > 0) {
				addLog("info", "[首报] 已写入 launch_log_id 缓存，可继续点\"补报\"验证更新链路")
			}
		} else {
			addLog("error", "[首报] 请求异常: " + result.error)
		}
		refresh()
	})
}
