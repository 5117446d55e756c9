/*
 * Turns the startup ad image ref and a fallback flag box into an image-error handler that forwards
 * both, together with the UniImageErrorEvent, to GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef

internal class HandleAdImgErrorFunction(
    private val startupAdImage_: Ref<String?>,
    private val startupAdImageFellBack_: BooleanRef
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleAdImgError_fn",
    "setup\$lambda\$33\$gen_handleAdImgError_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/runtime/UniImageErrorEvent;)V",
    0
), (UniImageErrorEvent) -> Unit {
    override fun invoke(e: UniImageErrorEvent) {
        // The same BooleanRef is passed on every call, so a value the target stores in it carries
        // over to later errors on this handler.
        return GenPagesIndexIndex.`setup$lambda$33$gen_handleAdImgError_fn`(this.startupAdImage_, this.startupAdImageFellBack_, e)
    }
}
