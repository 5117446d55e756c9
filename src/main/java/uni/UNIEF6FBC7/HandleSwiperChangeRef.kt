/*
 * Wraps a stored KFunction as a one-argument callable that forwards each UniSwiperChangeEvent to
 * the static swiper-change handler on GenPagesIndexIndex, so the swiper listener receives an
 * object that carries function-reference metadata.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class HandleSwiperChangeRef(private val syncCategoryIndex: KFunction<Unit>):
    FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleSwiperChange_fn", "setup\$lambda\$33\$gen_handleSwiperChange_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/runtime/UniSwiperChangeEvent;)V", 0), Function1<UniSwiperChangeEvent, Unit> {
    override fun invoke(event: UniSwiperChangeEvent) {
        // The stored syncCategoryIndex goes first and the event second, matching the order in the
        // descriptor string.
        GenPagesIndexIndex.`setup$lambda$33$gen_handleSwiperChange_fn`(syncCategoryIndex, event)
    }
}
