/*
 * Exposes the invite page's notice fetch as a zero-argument function value returning
 * UTSPromise<Unit>. On each invoke it passes its one captured item, a reactive string array, to
 * the routine.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the invite page's local fetchNotice function.
internal class FetchNoticeFn : FunctionReferenceImpl, () -> UTSPromise<Unit> {
	/**
	 * The Ref itself is held and passed, not a snapshot of the array it currently wraps.
	 */
	private val noticeList: Ref<UTSArray<kotlin.String>>
	constructor(noticeList: Ref<UTSArray<kotlin.String>>) : super(0, Intrinsics.Kotlin::class.java, "gen_fetchNotice_fn", "setup\$lambda\$22\$gen_fetchNotice_fn(Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.noticeList = noticeList
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_fetchNotice_fn`(noticeList)
	}
}
