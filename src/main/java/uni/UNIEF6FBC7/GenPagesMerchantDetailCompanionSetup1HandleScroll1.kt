/*
 * Scroll-event callback that hands each UniScrollEvent, together with the three captured navbar
 * element Refs, to GenPagesMerchantDetail's scroll handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref

/**
 * Each element Ref is typed nullable, so it may hold null when the handler reads it.
 */
internal class GenPagesMerchantDetailCompanionSetup1HandleScroll1(private val navbarRef: Ref<UniElement?>, private val navbarInner1Ref: Ref<UniElement?>, private val navbarInner2Ref: Ref<UniElement?>) : (UniScrollEvent) -> Unit {
    override fun invoke(item: UniScrollEvent) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleScroll_fn`(navbarRef, navbarInner1Ref, navbarInner2Ref, item)
    }
}
