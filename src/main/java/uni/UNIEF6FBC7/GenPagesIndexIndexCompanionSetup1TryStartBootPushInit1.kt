@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Binds tryStartBootPushInit as a Function0 over two Boolean boxes, bootPushInitStarted and
 * homeReadyHit, and the reactive privacyAllowed ref. It forwards all three to GenPagesIndexIndex
 * on each invoke.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to the local tryStartBootPushInit function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1TryStartBootPushInit1(private val bootPushInitStarted: Ref.BooleanRef, private val privacyAllowed: io.dcloud.uniapp.vue.Ref<Boolean>, private val homeReadyHit: Ref.BooleanRef): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_tryStartBootPushInit_fn", "setup\$lambda\$33\$gen_tryStartBootPushInit_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Both Boolean boxes are shared by reference, so a flag changed inside one call is what
        // the next call, or any other holder of the box, will read.
        return GenPagesIndexIndex.`setup$lambda$33$gen_tryStartBootPushInit_fn`(bootPushInitStarted, privacyAllowed, homeReadyHit);
    }
}
