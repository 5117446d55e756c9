/*
 * Responds to swiper animation-finish events by passing the event and a tab-loading function
 * reference to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupHandleSwiperAnimationFinish(private val loadTabData: KFunction<UTSPromise<Unit>>): Function1<UniSwiperAnimationFinishEvent, Unit> {
	override fun invoke(e: UniSwiperAnimationFinishEvent): Unit {
		// This handler returns Unit, unlike the loader's promise type, so nothing here waits on
		// loading.
		return GenPagesIndexIndex.setupLambda33GenHandleSwiperAnimationfinishFn(loadTabData, e)
	}
}
