/*
 * Captures the banner loading flag, error flag and banner list as Ref holders and exposes a
 * no-argument callable that delegates the fetch to GenPagesIndexIndex and returns its
 * UTSPromise<Unit>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class FetchBannerListFunction(
    private val bannerLoading_: Ref<Boolean>,
    private val bannerError_: Ref<Boolean>,
    private val bannerList_: Ref<UTSArray<Image_Banner_Type>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_fetchBannerList_fn",
    "setup\$lambda\$33\$gen_fetchBannerList_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Passing the Ref holders rather than their values lets the target set loading, error and
        // list state for any reader of these refs; the promise is returned as is for the caller to
        // await.
        return GenPagesIndexIndex.`setup$lambda$33$gen_fetchBannerList_fn`(this.bannerLoading_, this.bannerError_, this.bannerList_)
    }
}
