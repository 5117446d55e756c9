/*
 * Packages the detail loader as a one-argument callable that takes an id and returns a UTSPromise.
 * It holds the page's status, item, denial and gone Refs, an unmount flag, the mine-mode computed
 * value, and two helper function references. Every piece of state is forwarded to the handler on
 * each call, so the handler works directly on the page's shared Refs.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * isPageUnmounted is a Kotlin BooleanRef box, so a flag set by its owner after construction is
 * what the loader sees. toWantRow and readDenyReason are kept as function references rather than
 * being called here.
 */
class SetupLoadDetail(private val pageStatus: Ref<String>, private val hasItem: Ref<Boolean>, private val isDenied: Ref<Boolean>, private val denyTitle: Ref<String>, private val denyMessage: Ref<String>, private val isGone: Ref<Boolean>, private val isPageUnmounted: BooleanRef, private val toWantRow: KFunction<S7WantRow_Data_Type>, private val wantItem: Ref<S7WantRow_Data_Type>, private val isMineMode: ComputedRef<Boolean>, private val readDenyReason: KFunction<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_loadDetail_fn", "setup\$lambda\$16\$gen_loadDetail_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Number, UTSPromise<Unit>> {
	override fun invoke(id: Number): UTSPromise<Unit> {
		// The id argument goes last, after all held state, and the handler's promise is returned
		// unchanged for callers to await.
		return GenPagesWantDetail.`setup$lambda$16$gen_loadDetail_fn`(pageStatus, hasItem, isDenied, denyTitle, denyMessage, isGone, isPageUnmounted, toWantRow, wantItem, isMineMode, readDenyReason, id)
	}
}
