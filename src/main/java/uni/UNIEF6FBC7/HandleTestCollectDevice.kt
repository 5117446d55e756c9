/*
 * Builds an async handler that times one collectDevice call, logs its duration and its JSON
 * result, and reports whether an OAID came back. When the OAID is empty, it logs deviceId, brand
 * and model instead.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

// ===== 测试2：collectDevice 调用完整链路（OAID 获取，只采集） =====
fun handleTestCollectDevice(addLog: KFunction2<String, String, Unit>, getErrorMessage: KFunction1<Any, String>, refresh: () -> Unit) = fun(): UTSPromise<Unit> {
	return wrapUTSPromise(suspend {
		addLog("info", "═══════ 测试2：collectDevice（完整链路，只采集）═══════")
		val t1 = Date.now()
		try {
			val res = await(collectDevice())
			addLog("info", "[test2] 耗时: " + (Date.now() - t1).toString(10) + "ms")
			addLog("info", "[test2] 返回: " + JSON.stringify(res))

			// A missing oAID becomes an empty string, so a null value and an empty value both take
			// the warn branch.
			val oAID = res.getString("oAID") ?: ""
			if (oAID.length > 0) {
				addLog("success", "[test2] OAID 获取成功: " + oAID)
			} else {
				addLog("warn", "[test2] oAID 为空，deviceId=" + (res.getString("deviceId") ?: "") + "，brand=" + (res.getString("brand") ?: "") + "，model=" + (res.getString("model") ?: ""))
			}
		} catch (error: Throwable) {
			addLog("error", "[test2] 异常: " + getErrorMessage(error))
		}
		// Runs after both the success path and the catch.
		refresh()
	})
}
