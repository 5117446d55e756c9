@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Packages showStartupAd as a Function1 that takes a StartupAd_Type. It binds fourteen captured
 * values: reactive refs for the ad's image, jump fields, readiness, seconds and opacity, three
 * plain Number settings, a finished flag, a timer box and a startStartupAdCountdown reference. The
 * ad object is the only value not fixed when the reference is built, and invoke appends it as the
 * final argument before delegating to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the local showStartupAd function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1ShowStartupAd1(private val startupAdFinished: Ref.BooleanRef, private val startupAdImage: io.dcloud.uniapp.vue.Ref<String>, private val startupAdJumpType: io.dcloud.uniapp.vue.Ref<Number>, private val startupAdJumpId: io.dcloud.uniapp.vue.Ref<Number>, private val startupAdUserId: io.dcloud.uniapp.vue.Ref<Number>, private val startupAdJumpPages: io.dcloud.uniapp.vue.Ref<String>, private val startupAdReady: io.dcloud.uniapp.vue.Ref<Boolean>, private val startupAdSeconds: io.dcloud.uniapp.vue.Ref<Number>, private val STARTUP_AD_DURATION_BUILTIN: Number, private val STARTUP_AD_DURATION: Number, private val startupAdStartTimer: Ref.ObjectRef<Number>, private val STARTUP_AD_COUNTDOWN_DELAY_MS: Number, private val adOpacity: io.dcloud.uniapp.vue.Ref<Number>, private val startStartupAdCountdown: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_showStartupAd_fn", "setup\$lambda\$33\$gen_showStartupAd_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/StartupAd_Type;)V", 0), Function1<StartupAd_Type, Unit> {
    /**
     * The arity of 1 passed to FunctionReferenceImpl matches this single startupAd parameter, and
     * the signature string lists StartupAd_Type last for the same reason.
     */
    override fun invoke(startupAd: StartupAd_Type) {
        // startupAdFinished and startupAdStartTimer are mutable Ref boxes, not plain values.
        // Anything the call stores in them outlives the call and is seen by any other holder of
        // the same box.
        return GenPagesIndexIndex.`setup$lambda$33$gen_showStartupAd_fn`(startupAdFinished, startupAdImage, startupAdJumpType, startupAdJumpId, startupAdUserId, startupAdJumpPages, startupAdReady, startupAdSeconds, STARTUP_AD_DURATION_BUILTIN, STARTUP_AD_DURATION, startupAdStartTimer, STARTUP_AD_COUNTDOWN_DELAY_MS, adOpacity, startStartupAdCountdown, startupAd);
    }
}
