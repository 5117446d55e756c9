/*
 * Takes a UniSwiperChangeEvent and forwards it, after the captured current index ref, to
 * GenPagesGoodsPreview's swiper-change routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleSwiperChangeHandler(
    private val currentIndex: Ref<Number>
) : (UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent) {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleSwiperChange_fn`(currentIndex, event)
    }
}
