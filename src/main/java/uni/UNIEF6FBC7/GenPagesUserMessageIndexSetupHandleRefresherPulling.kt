/*
 * Gives the page a handler for refresher pulling events, bound to the refresher state Ref. Each
 * event goes to the helper along with that Ref, so the helper can update the shared state from the
 * event.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_handleRefresherPulling_fn helper. */
internal class GenPagesUserMessageIndexSetupHandleRefresherPulling: FunctionReferenceImpl, (UniRefresherEvent) -> Unit {
    /**
     * A shared Ref, not a copy, so updates made here are seen by any other handler given the same
     * Ref.
     */
    private var refresherState: Ref<Number>
    constructor(refresherState: Ref<Number>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleRefresherPulling_fn", "setup\$lambda\$22\$gen_handleRefresherPulling_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniRefresherEvent;)V", 0) {
        this.refresherState = refresherState
    }
    /**
     * The Ref comes first and the event second, as in the signature string; arity 1 counts only
     * the event.
     */
    override fun invoke(event: UniRefresherEvent) {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleRefresherPulling_fn`(this.refresherState, event)
    }
}
