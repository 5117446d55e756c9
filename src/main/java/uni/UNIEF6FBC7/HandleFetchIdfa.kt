/*
 * Builds a promise-returning handler that never requests an IDFA: it logs a header and a non-iOS
 * warning, then calls refresh.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction2

// ===== 获取 IDFA（iOS ATT 授权） =====
fun handleFetchIdfa(addLog: KFunction2<String, String, Unit>, refresh: () -> Unit) = fun(): UTSPromise<Unit> {
	return wrapUTSPromise(suspend {
		addLog("info", "═══════ 获取 IDFA（iOS ATT）═══════")
		addLog("warn", "当前平台非 iOS，无 IDFA（Android 用 OAID）")
		refresh()
	})
}
