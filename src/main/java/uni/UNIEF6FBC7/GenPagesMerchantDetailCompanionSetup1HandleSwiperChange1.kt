/*
 * Swiper-change callback that captures the same kinds of values as the subsection tab change
 * callback: a current-tab Ref and a loader reference.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The whole UniSwiperChangeEvent is passed on rather than a tab number, so the handler works with
 * the event itself.
 */
internal class GenPagesMerchantDetailCompanionSetup1HandleSwiperChange1(private val currentSubsectionTab: Ref<Number>, private val loadTabIfNeeded: KFunction<UTSPromise<Unit>>) : (UniSwiperChangeEvent) -> Unit {
    override fun invoke(item: UniSwiperChangeEvent) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleSwiperChange_fn`(currentSubsectionTab, loadTabIfNeeded, item)
    }
}
