/*
 * Captures s7PageRef, merchantId and isFollowed, and exposes the target as a no-argument function
 * returning a UTSPromise<Unit>. The signature string lists the three Ref parameters in field
 * order, and arity is 0 because all three are captured.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_handleFollow_fn inside the page setup
internal class SetupHandleFollow(
    val s7PageRef: Ref<VueComponent>,
    val merchantId: Ref<String>,
    val isFollowed: Ref<Boolean>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_handleFollow_fn",
    "setup\$lambda\$49\$gen_handleFollow_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Forwards the three refs in signature order and returns the target's promise directly, so
     * callers can wait on its completion.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_handleFollow_fn`(s7PageRef, merchantId, isFollowed)
    }
}
