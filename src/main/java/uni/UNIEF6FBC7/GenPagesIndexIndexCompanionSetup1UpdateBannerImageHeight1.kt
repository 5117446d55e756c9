@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Wraps updateBannerImageHeight as a Function0 that holds the bannerImageHeight ref and a
 * reference to computeBannerImageHeight, which returns a String. invoke hands both to the static
 * implementation.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local updateBannerImageHeight function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1UpdateBannerImageHeight1(private val bannerImageHeight: Ref<String>, private val computeBannerImageHeight: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_updateBannerImageHeight_fn", "setup\$lambda\$33\$gen_updateBannerImageHeight_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // computeBannerImageHeight is passed as a KFunction rather than as its result, so no
        // height is computed when this reference is built. When to compute it is left to the
        // called function.
        return GenPagesIndexIndex.`setup$lambda$33$gen_updateBannerImageHeight_fn`(bannerImageHeight, computeBannerImageHeight);
    }
}
