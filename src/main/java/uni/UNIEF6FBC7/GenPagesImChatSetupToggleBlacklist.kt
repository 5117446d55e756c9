/*
 * A no-argument callable that passes the blackType Ref and the toId holder to
 * GenPagesImChat.setup$lambda$60$gen_toggleBlacklist_fn and returns that call's UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the local `gen_toggleBlacklist_fn` of the chat page setup. */
internal class GenPagesImChatSetupToggleBlacklist(
    private val blackType: Ref<Number>,
    private val toId: kotlin.jvm.internal.Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_toggleBlacklist_fn",
    "setup\$lambda\$60\$gen_toggleBlacklist_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Both captured values are holders, not copies, so the target reads whatever they contain at
     * the moment of the call, not at construction.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_toggleBlacklist_fn`(blackType, toId)
    }
}
