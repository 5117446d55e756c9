/*
 * Captures the banner list, loading flag and error flag as Ref holders and exposes a no-argument
 * callable that forwards them to the silent banner fetch on GenPagesIndexIndex, returning its
 * UTSPromise<Unit>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class FetchBannerListSilentFunction(
    private val bannerList_: Ref<UTSArray<Image_Banner_Type>>,
    private val bannerLoading_: Ref<Boolean>,
    private val bannerError_: Ref<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_fetchBannerListSilent_fn",
    "setup\$lambda\$33\$gen_fetchBannerListSilent_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The list comes first here, unlike FetchBannerListFunction; the two Ref<Boolean>
        // arguments would still compile if swapped, so their order must match the signature string
        // by hand.
        return GenPagesIndexIndex.`setup$lambda$33$gen_fetchBannerListSilent_fn`(this.bannerList_, this.bannerLoading_, this.bannerError_)
    }
}
