/*
 * Bundles everything needed to end the startup ad into a one-argument callable: a finished-flag
 * box, timer-clearing and background-reset callables, update strategy, jump target fields, boot
 * overlay visibility and opacity, a fade timer box and the fade duration. Each invocation passes
 * all thirteen captured values, plus whether the user tapped, to the finish routine on
 * GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The three callable parameters are typed as KFunction, so objects such as
 * ClearStartupAdTimersFunction, which derive from FunctionReferenceImpl, can be passed in
 * directly.
 */
internal class FinishStartupAdFunction(
    private val startupAdFinished_: BooleanRef,
    private val clearStartupAdTimers_: KFunction<Unit>,
    private val resetPageContainerBg_: KFunction<Unit>,
    private val updateStrategy_: Ref<UpdateStrategy?>,
    private val startupAdJumpType_: Ref<Number>,
    private val startupAdJumpId_: Ref<Number?>,
    private val startupAdUserId_: Ref<Number>,
    private val startupAdJumpPages_: Ref<String?>,
    private val bootVisible_: Ref<Boolean?>,
    private val jumpStartupAdTarget_: KFunction<Unit>,
    private val bootOpacity_: Ref<Number>,
    private val bootFadeTimer_: ObjectRef<Number?>,
    private val BOOT_FADE_OUT_MS_: Number
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_finishStartupAd_fn",
    "setup\$lambda\$33\$gen_finishStartupAd_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Z)V",
    0
), (Boolean) -> Unit {
    /**
     * The arity of 1 given to the superclass matches this single Boolean, which the signature
     * string lists last as Z after the thirteen captured values.
     */
    override fun invoke(fromUserTap: Boolean) {
        return GenPagesIndexIndex.`setup$lambda$33$gen_finishStartupAd_fn`(this.startupAdFinished_, this.clearStartupAdTimers_, this.resetPageContainerBg_, this.updateStrategy_, this.startupAdJumpType_, this.startupAdJumpId_, this.startupAdUserId_, this.startupAdJumpPages_, this.bootVisible_, this.jumpStartupAdTarget_, this.bootOpacity_, this.bootFadeTimer_, this.BOOT_FADE_OUT_MS_, fromUserTap)
    }
}
