/*
 * Wraps the invite page's full load as a zero-argument function value returning UTSPromise<Unit>.
 * It carries the most state of these function values: two reactive strings, page status and invite
 * code, and four step references. Those steps pick up the invite code, fetch the banner, fetch
 * notices and draw the poster. All six are passed in constructor order on each invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local loadAll function.
internal class LoadAllFn : FunctionReferenceImpl, () -> UTSPromise<Unit> {
	private val pageStatus: Ref<kotlin.String>
	private val invitecode: Ref<kotlin.String>
	private val pickupInvitecode: KFunction<kotlin.String>
	private val fetchBanner: KFunction<UTSPromise<Unit>>
	private val fetchNotice: KFunction<UTSPromise<Unit>>
	private val tryDrawPoster: KFunction<Unit>
	/**
	 * The descriptor lists two Refs then four KFunctions in this order; adding or reordering a
	 * field means changing the descriptor, the fields and the call in invoke together.
	 */
	constructor(pageStatus: Ref<kotlin.String>, invitecode: Ref<kotlin.String>, pickupInvitecode: KFunction<kotlin.String>, fetchBanner: KFunction<UTSPromise<Unit>>, fetchNotice: KFunction<UTSPromise<Unit>>, tryDrawPoster: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_loadAll_fn", "setup\$lambda\$22\$gen_loadAll_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.pageStatus = pageStatus
		this.invitecode = invitecode
		this.pickupInvitecode = pickupInvitecode
		this.fetchBanner = fetchBanner
		this.fetchNotice = fetchNotice
		this.tryDrawPoster = tryDrawPoster
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_loadAll_fn`(pageStatus, invitecode, pickupInvitecode, fetchBanner, fetchNotice, tryDrawPoster)
	}
}
