/*
 * Gathers the privacy-allowed and show-gate Refs, two BooleanRef flags and three KFunctions into a
 * no-argument callable. On invocation it forwards them to GenPagesIndexIndex's privacy gate
 * release handler and returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref as FlagRef
import kotlin.reflect.KFunction

/**
 * FlagRef is an import alias for kotlin.jvm.internal.Ref, which avoids a clash with the reactive
 * Ref. Its BooleanRef flags are plain shared boxes, so a value written to one during a call is
 * seen on later calls through the same box.
 */
internal class ReleasePrivacyGateRef(private val privacyAllowed: Ref<Boolean>, private val showGate: Ref<Boolean>, private val networkListenerRegistered: FlagRef.BooleanRef, private val handleNetworkStatusChange: KFunction<Unit>, private val homeReadyHit: FlagRef.BooleanRef, private val runHomeReadyFlow: KFunction<Unit>, private val tryStartBootPushInit: KFunction<Unit>):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_releasePrivacyGate_fn", "setup\$lambda\$33\$gen_releasePrivacyGate_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$33$gen_releasePrivacyGate_fn`(privacyAllowed, showGate, networkListenerRegistered, handleNetworkStatusChange, homeReadyHit, runHomeReadyFlow, tryStartBootPushInit)
    }
}
