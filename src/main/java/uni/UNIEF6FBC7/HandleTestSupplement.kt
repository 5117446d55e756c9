/*
 * Builds an async handler that sends one "supplement" report and logs its timing and payload. It
 * warns when the payload lacks launch_log_id, then logs the response or the error and refreshes.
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

// ===== 主动测试上报 · 补报（supplement） =====
fun handleTestSupplement(addLog: KFunction2<String, String, Unit>, refresh: () -> Unit) = fun(): UTSPromise<Unit> {
	return wrapUTSPromise(suspend {
		addLog("info", "═══════ 主动测试上报（补报）═══════")
		val t1 = Date.now()
		val result = await(postActiveForTest("supplement"))
		addLog("info", "[补报] 耗时: " + (Date.now() - t1).toString(10) + "ms")
		addLog("info", "[补报] 请求参数: " + JSON.stringify(result.payload))
		// This check is independent of success, so the warning can appear next to either outcome;
		// only a null lookup triggers it, and an empty string does not.
		if (result.payload.getString("launch_log_id") == null) {
			addLog("warn", "[补报] 请求未带 launch_log_id（本次启动尚未首报成功），后端无法定位启动日志：请先点\"首报\"")
		}
		if (result.success) {
			addLog("success", "[补报] code=" + result.code.toString(10) + "，msg=" + result.msg + "，device_id=" + result.deviceId.toString(10) + "，activate_matched=" + result.activated + "，launch_log_id=" + result.launchLogId)
		} else {
			addLog("error", "[补报] 请求异常: " + result.error)
		}
		// Runs last, after every log line for this request.
		refresh()
	})
}
