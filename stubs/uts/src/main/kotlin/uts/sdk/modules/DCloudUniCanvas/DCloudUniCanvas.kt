// Part of the stand-in for the uni-app x host: the canvas context API's types.
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniImageElementImpl

/** Options of createCanvasContextAsync, in the order the positional form passes them. */
open class CreateCanvasContextAsyncOptions(
    open var id: String,
    open var component: Any? = null,
    open var success: ((context: CanvasContext) -> Unit)? = null,
    open var fail: ((error: UniError) -> Unit)? = null,
    open var complete: (() -> Unit)? = null,
)

/** A canvas element's context: its 2d drawing context and images to draw. */
interface CanvasContext {
    fun getContext(type: String): CanvasRenderingContext2D?
    fun createImage(): UniImageElementImpl
}
