/*
 * Returns a no-argument formatter that delegates to gen_formatTime_fn with the bound pad2.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

// ===== 时间格式化 =====
fun formatTime(pad2: KFunction<String>) = fun(): String {
	return GenPagesTestReportInfo.gen_formatTime_fn(pad2)
}
