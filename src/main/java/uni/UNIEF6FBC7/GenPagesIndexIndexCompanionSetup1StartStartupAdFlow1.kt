@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Binds startStartupAdFlow as a Function0 over the startupAdFlowStarted box, the startupAdSkipTop
 * ref and a showStartupAd reference. On each invoke it forwards all three to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the local startStartupAdFlow function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1StartStartupAdFlow1(private val startupAdFlowStarted: Ref.BooleanRef, private val startupAdSkipTop: io.dcloud.uniapp.vue.Ref<Number>, private val showStartupAd: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_startStartupAdFlow_fn", "setup\$lambda\$33\$gen_startStartupAdFlow_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // startupAdFlowStarted is a mutable box rather than a Boolean copy. A value written to it
        // inside one call is therefore what later invocations of this same reference will read.
        return GenPagesIndexIndex.`setup$lambda$33$gen_startStartupAdFlow_fn`(startupAdFlowStarted, startupAdSkipTop, showStartupAd);
    }
}
