/*
 * Gives the page a no-argument search action bound to the merchant keyword Ref. The helper gets
 * the Ref itself, so it sees the keyword as it stands when the action runs.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_handleMerchantSearch_fn helper. */
internal class GenPagesUserMessageIndexSetupHandleMerchantSearch: FunctionReferenceImpl, () -> Unit {
    /**
     * The same Ref object the page holds, so keyword edits made before a call are visible to it.
     */
    private var merchantKeyword: Ref<String>
    constructor(merchantKeyword: Ref<String>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleMerchantSearch_fn", "setup\$lambda\$22\$gen_handleMerchantSearch_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.merchantKeyword = merchantKeyword
    }
    /**
     * No argument is needed, because the keyword travels through the bound Ref.
     */
    override fun invoke() {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleMerchantSearch_fn`(this.merchantKeyword)
    }
}
