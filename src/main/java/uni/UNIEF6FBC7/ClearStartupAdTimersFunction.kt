/*
 * Wraps three mutable timer-handle boxes into a no-argument callable that hands them to the
 * clear-startup-ad-timers routine on GenPagesIndexIndex each time it is invoked.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearStartupAdTimersFunction(
    private val startupAdTimer_: ObjectRef<Number?>,
    private val startupAdStartTimer_: ObjectRef<Number?>,
    private val bootFadeTimer_: ObjectRef<Number?>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_clearStartupAdTimers_fn",
    "setup\$lambda\$33\$gen_clearStartupAdTimers_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V",
    0
), () -> Unit {
    override fun invoke() {
        // The boxes are passed, not their current contents, so any handle the routine writes back
        // is seen by every other holder of the same box.
        return GenPagesIndexIndex.`setup$lambda$33$gen_clearStartupAdTimers_fn`(this.startupAdTimer_, this.startupAdStartTimer_, this.bootFadeTimer_)
    }
}
