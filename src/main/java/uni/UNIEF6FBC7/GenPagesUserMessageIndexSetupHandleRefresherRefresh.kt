/*
 * Gives the page a no-argument handler that starts a refresh, bound to the refresher state Ref and
 * to a function that returns a UTSPromise. The wrapper itself returns Unit and waits on nothing,
 * so the promise and any state change belong to the helper.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Callable reference to the page's gen_handleRefresherRefresh_fn helper. */
internal class GenPagesUserMessageIndexSetupHandleRefresherRefresh: FunctionReferenceImpl, () -> Unit {
    /**
     * The same Ref the page passes in, so state written by the helper reaches the page.
     */
    private var refresherState: Ref<Number>
    /**
     * Stored only to be passed along; the wrapper neither calls it nor keeps its promise.
     */
    private var onConversationRefresh: KFunction<UTSPromise<Unit>>
    constructor(refresherState: Ref<Number>, onConversationRefresh: KFunction<UTSPromise<Unit>>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleRefresherRefresh_fn", "setup\$lambda\$22\$gen_handleRefresherRefresh_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0) {
        this.refresherState = refresherState
        this.onConversationRefresh = onConversationRefresh
    }
    /**
     * Both bound values are passed in the order the constructor took them.
     */
    override fun invoke() {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleRefresherRefresh_fn`(this.refresherState, this.onConversationRefresh)
    }
}
