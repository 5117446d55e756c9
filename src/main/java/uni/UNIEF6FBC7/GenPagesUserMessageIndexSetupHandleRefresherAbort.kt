/*
 * Gives the page a no-argument handler for an aborted pull-to-refresh, bound to the refresher
 * state Ref. The helper receives the Ref itself, so anything it writes to it is seen by the page.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_handleRefresherAbort_fn helper. */
internal class GenPagesUserMessageIndexSetupHandleRefresherAbort: FunctionReferenceImpl, () -> Unit {
    /**
     * Abort, pulling, refresh and restore handlers are each given a refresher state Ref; when the
     * page passes them the same one, they all work on one state.
     */
    private var refresherState: Ref<Number>
    constructor(refresherState: Ref<Number>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleRefresherAbort_fn", "setup\$lambda\$22\$gen_handleRefresherAbort_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.refresherState = refresherState
    }
    /**
     * There is no event argument, so all the helper has is the state Ref.
     */
    override fun invoke() {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleRefresherAbort_fn`(this.refresherState)
    }
}
