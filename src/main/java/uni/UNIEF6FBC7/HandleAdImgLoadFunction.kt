/*
 * Turns the finished-flag box and the ad opacity ref into a no-argument image-load handler that
 * forwards both to GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef

internal class HandleAdImgLoadFunction(
    private val startupAdFinished_: BooleanRef,
    private val adOpacity_: Ref<Number>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleAdImgLoad_fn",
    "setup\$lambda\$33\$gen_handleAdImgLoad_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    override fun invoke() {
        // The finished flag is shared with FinishStartupAdFunction whenever both are built from
        // the same BooleanRef.
        return GenPagesIndexIndex.`setup$lambda$33$gen_handleAdImgLoad_fn`(this.startupAdFinished_, this.adOpacity_)
    }
}
