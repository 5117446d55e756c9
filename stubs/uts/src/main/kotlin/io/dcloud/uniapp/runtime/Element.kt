// Part of the stand-in for the uni-app x host: rendered elements (id, attributes, style, listeners) and their hooks into the page runtime.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UniCallbackWrapper

/** A rectangle in CSS pixels. */
open class DOMRect(
    open var x: Number = 0,
    open var y: Number = 0,
    open var width: Number = 0,
    open var height: Number = 0,
)

/** The inline style of an element: property name to value, in the order they were set. */
open class CSSStyleDeclaration {
    /** Every property set so far (kebab-case names as given by the caller). */
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    open fun setProperty(name: String, value: Any?) {
        properties[name] = value
    }
}

/** Options of takeSnapshot: called back with the image file of the element as drawn. */
open class TakeSnapshotOptions(
    open var success: ((result: TakeSnapshotSuccess) -> Unit)? = null,
    open var fail: ((result: TakeSnapshotFail) -> Unit)? = null,
)

open class TakeSnapshotSuccess(open val tempFilePath: String)

open class TakeSnapshotFail(errCode: Number, errMsg: String) : UniError("uni-takeSnapshot", errCode, errMsg)

/** A rendered node of a page. */
interface UniElement {
    val tagName: String
    var id: String
    val style: CSSStyleDeclaration

    /** Adds a listener for events of [type]; the returned wrapper removes it again. */
    fun <T : UniEvent> addEventListener(type: String, callback: (event: T) -> Unit): UniCallbackWrapper

    fun removeEventListener(type: String, callbackWrapper: UniCallbackWrapper)

    /** Calls the listeners for the event's type, in the order they were added. */
    fun dispatchEvent(event: UniEvent)

    /** The element's box, once laid out. */
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>?

    /** Writes the element as drawn to an image file. */
    fun takeSnapshot(options: TakeSnapshotOptions)
}

/** The plain element: holds its id, attributes, style and listeners; layout and pixels come from [ElementHooks]. */
open class UniElementImpl(override val tagName: String, override var id: String = "") : UniElement {
    /** Attributes as the template set them. */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    override val style: CSSStyleDeclaration = CSSStyleDeclaration()

    private val listeners = LinkedHashMap<String, MutableList<Pair<UniCallbackWrapper, (UniEvent) -> Unit>>>()

    override fun <T : UniEvent> addEventListener(type: String, callback: (event: T) -> Unit): UniCallbackWrapper {
        val wrapper = UniCallbackWrapper(callback)
        @Suppress("UNCHECKED_CAST")
        listeners.getOrPut(type) { ArrayList() }.add(wrapper to (callback as (UniEvent) -> Unit))
        return wrapper
    }

    override fun removeEventListener(type: String, callbackWrapper: UniCallbackWrapper) {
        listeners[type]?.removeAll { it.first === callbackWrapper }
    }

    override fun dispatchEvent(event: UniEvent) {
        val list = listeners[event.type] ?: return
        for ((_, callback) in ArrayList(list)) callback(event)
    }

    override fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? =
        UTSPromise.resolve(ElementHooks.boundingClientRect?.invoke(this) ?: DOMRect())

    override fun takeSnapshot(options: TakeSnapshotOptions) {
        val handler = ElementHooks.takeSnapshot
        if (handler == null) {
            options.fail?.invoke(TakeSnapshotFail(-1, "takeSnapshot:fail no renderer"))
        } else {
            handler(this, options)
        }
    }
}

/** What the page runtime plugs in for the parts of an element that need layout or pixels. */
object ElementHooks {
    /** The laid-out box of an element; unset, every box is empty. */
    var boundingClientRect: ((element: UniElement) -> DOMRect)? = null

    /** Writes the element as an image and calls options.success or options.fail; unset, snapshots fail. */
    var takeSnapshot: ((element: UniElement, options: TakeSnapshotOptions) -> Unit)? = null
}

/** A canvas element: its backing store size in device pixels and its 2d context. */
open class UniCanvasElement(id: String = "") : UniElementImpl("canvas", id) {
    open var width: Number = 300
    open var height: Number = 150

    private var context2d: CanvasRenderingContext2D? = null

    /** The one 2d context of this canvas ("2d" is the only kind). */
    open fun getContext(contextType: String): CanvasRenderingContext2D? {
        if (contextType != "2d") return null
        return context2d ?: CanvasRenderingContext2D(this).also { context2d = it }
    }
}

/** An image for drawing on a canvas: setting [src] starts the load, then [onload] runs on the UI loop. */
open class UniImageElementImpl : UniElementImpl("image") {
    open var onload: (() -> Unit)? = null

    open var src: String = ""
        set(value) {
            field = value
            io.dcloud.uts.UTSLoop.post { onload?.invoke() }
        }
}
