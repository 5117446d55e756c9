/*
 * Gives the page a no-argument handler for restoring the refresher, bound to the refresher state
 * Ref. The helper gets the Ref itself, so it works on the live state and not a snapshot.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_handleRefresherRestore_fn helper. */
internal class GenPagesUserMessageIndexSetupHandleRefresherRestore: FunctionReferenceImpl, () -> Unit {
    /**
     * Assigned only in the constructor, so every call uses the same Ref.
     */
    private var refresherState: Ref<Number>
    constructor(refresherState: Ref<Number>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleRefresherRestore_fn", "setup\$lambda\$22\$gen_handleRefresherRestore_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.refresherState = refresherState
    }
    /**
     * Arity 0 matches this invoke; the Ref is the helper's only argument.
     */
    override fun invoke() {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleRefresherRestore_fn`(this.refresherState)
    }
}
