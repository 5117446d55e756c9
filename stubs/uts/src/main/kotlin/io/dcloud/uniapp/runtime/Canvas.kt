// Part of the stand-in for the uni-app x host: the canvas 2d context, which records every drawing call in order.
package io.dcloud.uniapp.runtime

/** One recorded drawing call: the method name and its arguments as passed. */
class CanvasDrawCall(val name: String, val args: List<Any?>) {
    override fun toString(): String = name + args.joinToString(", ", "(", ")")
}

/**
 * The 2d drawing context of a canvas. Nothing is rasterised here: each call is appended to [drawCalls]
 * so a renderer can replay or export the drawing later.
 */
open class CanvasRenderingContext2D(open val canvas: UniCanvasElement) {
    /** Every drawing call since the context was created, oldest first. */
    val drawCalls: MutableList<CanvasDrawCall> = ArrayList()

    private fun record(name: String, vararg args: Any?) {
        drawCalls.add(CanvasDrawCall(name, args.toList()))
    }

    open fun save() = record("save")
    open fun restore() = record("restore")
    open fun scale(x: Number, y: Number) = record("scale", x, y)
    open fun setFillStyle(color: String) = record("setFillStyle", color)
    open fun clearRect(x: Number, y: Number, width: Number, height: Number) = record("clearRect", x, y, width, height)
    open fun fillRect(x: Number, y: Number, width: Number, height: Number) = record("fillRect", x, y, width, height)
    open fun beginPath() = record("beginPath")
    open fun moveTo(x: Number, y: Number) = record("moveTo", x, y)
    open fun arcTo(x1: Number, y1: Number, x2: Number, y2: Number, radius: Number) = record("arcTo", x1, y1, x2, y2, radius)
    open fun closePath() = record("closePath")
    open fun fill() = record("fill")
    open fun clip() = record("clip")

    /** Draws [image] scaled into the box; the image is recorded by its src. */
    open fun drawImage(image: UniImageElementImpl, dx: Number, dy: Number, dWidth: Number, dHeight: Number) =
        record("drawImage", image.src, dx, dy, dWidth, dHeight)
}
