/*
 * Loads one page of notices for the current category, hands a successful page to reportLoadedRead
 * and returns it; every failure path yields null instead of throwing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction

internal suspend fun fetchNoticeState(page: Number, noticeCategory: Ref<Number>, PAGE_SIZE: Number, reportLoadedRead: KFunction<Unit>): UTSArray<Notice_Item_Type>? {
	var res: ApiResponse<UTSArray<Notice_Item_Type>>?;
	try {
		res = await(GetNotice_List(_uO(
			"page" to page,
			"category" to noticeCategory.value,
			"size" to PAGE_SIZE
		)));
	} catch (err: Throwable) {
		console.log("[消息通知列表页] 获取列表失败", err);
		// A failed or thrown request is only logged, so callers cannot tell it apart from an empty
		// or rejected response.
		return null;
	}
	try {
		// Only code 1 with non-null data counts as success; the callback runs before the list is
		// returned, and if it throws, the error is logged and null comes back.
		if (numberEquals(res!!.code, 1) && res!!.data !== null) {
			(reportLoadedRead as (UTSArray<Notice_Item_Type>) -> Unit)(res!!.data!!);
			return res!!.data!!;
		}
		return null;
	} catch (err: Throwable) {
		console.log("[消息通知列表页] 获取列表失败", err);
	}
	return null;
}
