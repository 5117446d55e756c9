/*
 * Captures seven dependencies and returns a no-argument builder that delegates to
 * GenPagesTestReportInfo.gen_buildSections_fn. The two Ref objects themselves are passed rather
 * than their values, so each call can see their latest contents.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// ===== 构建分组展示数据 =====
fun buildSections(pushCidKey: String, statusRow: KFunction<InfoRow_Type>, isIosPlatform: KFunction<Boolean>, plainRow: KFunction<InfoRow_Type>, objToRows: KFunction<UTSArray<InfoRow_Type>>, attAuthorizedText: Ref<String>, attIdfaText: Ref<String>) = fun(): UTSArray<InfoSection_Type> {
	return GenPagesTestReportInfo.gen_buildSections_fn(pushCidKey, statusRow, isIosPlatform, plainRow, objToRows, attAuthorizedText, attIdfaText)
}
