// Part of the stand-in for the uni-app x host: the event objects delivered to element and component handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

/** An event of a given type; a handler may stop it from bubbling to the ancestors. */
open class UniEvent(open val type: String) {
    /** True once a handler called [stopPropagation]; the dispatcher then stops bubbling. */
    var propagationStopped: Boolean = false
        private set

    open fun stopPropagation() {
        propagationStopped = true
    }
}

/** An event that carries a detail object. */
open class UniCustomEvent<T>(type: String, open val detail: T) : UniEvent(type)

/** A tap or click. */
open class UniPointerEvent(type: String = "click") : UniEvent(type)

/** One finger on the screen, in CSS pixels relative to the viewport. */
open class UniTouch(
    open val clientX: Number = 0,
    open val clientY: Number = 0,
)

/** touchstart / touchmove / touchend: the fingers still down and the ones that changed. */
open class UniTouchEvent(
    type: String,
    open val touches: UTSArray<UniTouch> = UTSArray(),
    open val changedTouches: UTSArray<UniTouch> = UTSArray(),
) : UniEvent(type)

open class UniScrollEventDetail(open val scrollTop: Number = 0)

/** scroll / scrollend of a scroll-view or list-view. */
open class UniScrollEvent(type: String = "scroll", detail: UniScrollEventDetail = UniScrollEventDetail()) :
    UniCustomEvent<UniScrollEventDetail>(type, detail)

/** The scroll position reached the top edge (within the threshold). */
open class UniScrollToUpperEvent(type: String = "scrolltoupper") : UniEvent(type)

/** The scroll position reached the bottom edge (within the threshold). */
open class UniScrollToLowerEvent(type: String = "scrolltolower") : UniEvent(type)

/** How far the pull-down refresher has been dragged. */
open class UniRefresherEventDetail(open val dy: Number = 0)

/** refresherpulling / refresherrefresh / refresherrestore / refresherabort. */
open class UniRefresherEvent(type: String, detail: UniRefresherEventDetail = UniRefresherEventDetail()) :
    UniCustomEvent<UniRefresherEventDetail>(type, detail)

open class UniSwiperChangeEventDetail(open val current: Number)

/** The swiper's current item changed. */
open class UniSwiperChangeEvent(type: String = "change", detail: UniSwiperChangeEventDetail) :
    UniCustomEvent<UniSwiperChangeEventDetail>(type, detail)

open class UniSwiperAnimationFinishEventDetail(open val current: Number)

/** The swiper finished sliding to its current item. */
open class UniSwiperAnimationFinishEvent(type: String = "animationfinish", detail: UniSwiperAnimationFinishEventDetail) :
    UniCustomEvent<UniSwiperAnimationFinishEventDetail>(type, detail)

open class UniInputEventDetail(open val value: String)

/** The text of an input or textarea changed. */
open class UniInputEvent(type: String = "input", detail: UniInputEventDetail) :
    UniCustomEvent<UniInputEventDetail>(type, detail)

open class UniInputBlurEventDetail(open val value: String)

/** An input or textarea lost the focus. */
open class UniInputBlurEvent(type: String = "blur", detail: UniInputBlurEventDetail) :
    UniCustomEvent<UniInputBlurEventDetail>(type, detail)

open class UniInputKeyboardHeightChangeEventDetail(open val height: Number)

/** The soft keyboard opened, closed or changed height while an input had the focus. */
open class UniInputKeyboardHeightChangeEvent(
    type: String = "keyboardheightchange",
    detail: UniInputKeyboardHeightChangeEventDetail,
) : UniCustomEvent<UniInputKeyboardHeightChangeEventDetail>(type, detail)

/** The natural size of a loaded image. */
open class UniImageLoadEventDetail(open val width: Number, open val height: Number)

/** An image finished loading. */
open class UniImageLoadEvent(type: String = "load", detail: UniImageLoadEventDetail) :
    UniCustomEvent<UniImageLoadEventDetail>(type, detail)

/** An image could not be loaded. */
open class UniImageErrorEvent(type: String = "error") : UniEvent(type)
