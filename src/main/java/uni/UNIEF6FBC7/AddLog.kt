/*
 * Builds a two-argument logger that forwards level and message, with the bound formatter and log
 * list, to GenPagesTestReportInfo.gen_addLog_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// ===== 创建日志条目 =====
fun addLog(formatTime: KFunction<String>, logs: Ref<UTSArray<ReportTestLog_Type>>) = fun(level: String, message: String) {
	GenPagesTestReportInfo.gen_addLog_fn(formatTime, logs, level, message)
}
