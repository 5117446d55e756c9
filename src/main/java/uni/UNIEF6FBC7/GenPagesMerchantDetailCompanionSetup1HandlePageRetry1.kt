/*
 * Turns the page status Ref and the page loader reference into a no-argument retry callback. Its
 * promise comes straight from GenPagesMerchantDetail's retry function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMerchantDetailCompanionSetup1HandlePageRetry1(private val pageStatus: Ref<String>, private val loadPageData: KFunction<UTSPromise<Unit>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_handlePageRetry_fn`(pageStatus, loadPageData)
    }
}
