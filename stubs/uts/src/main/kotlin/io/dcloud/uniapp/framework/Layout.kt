// Part of the stand-in for the uni-app x host: a rough layout of the node tree (boxes for selector queries and element rects) and element snapshots (canvas drawings as image files).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.UniPhone
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.Text
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSLoop
import java.awt.AlphaComposite
import java.awt.Color
import java.awt.RenderingHints
import java.awt.geom.AffineTransform
import java.awt.geom.Path2D
import java.awt.geom.Rectangle2D
import java.awt.image.BufferedImage
import java.io.File
import java.util.IdentityHashMap
import javax.imageio.ImageIO

/**
 * Boxes in CSS pixels on the fixed phone: blocks stack down the page, `flex-direction: row` puts
 * children side by side, widths and heights come from the class styles and inline styles (rpx is
 * 1/750 of the screen width), texts take 20px per line of about 14px per character.
 */
object Layout {
    private val screenW = UniPhone.WIDTH.toDouble()
    private val screenH = UniPhone.HEIGHT.toDouble()

    /** The style in force on an element: its classes' declarations, then the inline style. */
    fun styleOf(n: RNode): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        val cls = n.props["class"]
        val styles = n.vnode.owner?.type?.options?.styles
        if (cls != null && styles != null) {
            for (c in _nC(cls).split(' ')) {
                if (c.isEmpty()) continue
                styles[c]?.get("")?.let { out.putAll(it) }
            }
        }
        n.props["style"]?.let { out.putAll(_nS(it)) }
        n.element?.style?.properties?.forEach { (k, v) -> out[Regex("-(\\w)").replace(k) { it.groupValues[1].uppercase() }] = v }
        return out
    }

    /** A length in px: numbers are px, "Nrpx", "Npx", "N%" of [base]; null for auto and others. */
    fun length(v: Any?, base: Double): Double? = when (v) {
        null -> null
        is Number -> v.toDouble()
        is String -> {
            val s = v.trim()
            when {
                s.endsWith("rpx") -> s.removeSuffix("rpx").trim().toDoubleOrNull()?.let { it * screenW / 750.0 }
                s.endsWith("px") -> s.removeSuffix("px").trim().toDoubleOrNull()
                s.endsWith("%") -> s.removeSuffix("%").trim().toDoubleOrNull()?.let { it * base / 100.0 }
                else -> s.toDoubleOrNull()
            }
        }
        else -> null
    }

    private fun textOf(n: RNode): String {
        val sb = StringBuilder()
        n.forEachDeep { c -> if (c.type === Text) sb.append(c.vnode.children?.toString() ?: "") else if (c.element != null && c.vnode.children is String) sb.append(c.vnode.children as String) }
        return sb.toString()
    }

    private fun textBox(text: String, availW: Double, fontSize: Double): Pair<Double, Double> {
        val charW = fontSize
        val w = Math.min(text.length * charW, availW)
        val lines = if (availW <= 0) 1 else Math.max(1, Math.ceil(text.length * charW / availW).toInt())
        return Pair(w, lines * fontSize * 1.4)
    }

    /** Lays out [root] and returns every node's box. */
    fun boxes(root: RNode): IdentityHashMap<RNode, DOMRect> {
        val out = IdentityHashMap<RNode, DOMRect>()
        lay(root, 0.0, 0.0, screenW, out)
        return out
    }

    private fun lay(n: RNode, x: Double, y: Double, availW: Double, out: IdentityHashMap<RNode, DOMRect>): Pair<Double, Double> {
        if (n.unmounted || n.type === Comment) return Pair(0.0, 0.0)
        if (n.type === Text) {
            val b = textBox(n.vnode.children?.toString() ?: "", availW, 14.0)
            out[n] = DOMRect(x, y, b.first, b.second)
            return b
        }
        val el = n.element
        if (el == null) {
            var cy = y
            var w = 0.0
            for (c in n.children) {
                val (cw, ch) = lay(c, x, cy, availW, out)
                cy += ch
                w = Math.max(w, cw)
            }
            return Pair(if (n.children.isEmpty()) 0.0 else availW, cy - y)
        }
        val st = styleOf(n)
        if (st["display"] == "none") {
            out[n] = DOMRect(x, y, 0, 0)
            return Pair(0.0, 0.0)
        }
        val mt = length(st["marginTop"], availW) ?: 0.0
        val mb = length(st["marginBottom"], availW) ?: 0.0
        val ml = length(st["marginLeft"], availW) ?: 0.0
        val pt = length(st["paddingTop"], availW) ?: 0.0
        val pb = length(st["paddingBottom"], availW) ?: 0.0
        val pl = length(st["paddingLeft"], availW) ?: 0.0
        val pr = length(st["paddingRight"], availW) ?: 0.0
        val fixedW = length(st["width"], availW)
        val fixedH = length(st["height"], screenH)
        val tag = n.tag ?: ""
        val fontSize = length(st["fontSize"], 14.0) ?: 14.0
        var w = fixedW ?: (availW - ml)
        val inner = Math.max(0.0, w - pl - pr)
        val left = x + ml
        val top = y + mt
        var contentH: Double
        if (tag == "text" || tag == "button") {
            val b = textBox(textOf(n), inner, fontSize)
            if (fixedW == null && tag == "text") w = b.first + pl + pr
            contentH = b.second
        } else if (st["flexDirection"] == "row") {
            var cx = left + pl
            contentH = 0.0
            val count = Math.max(1, n.children.size)
            for (c in n.children) {
                val (cw, ch) = lay(c, cx, top + pt, inner / count, out)
                cx += cw
                contentH = Math.max(contentH, ch)
            }
        } else {
            var cy = top + pt
            for (c in n.children) {
                val cst = if (c.element != null) styleOf(c) else emptyMap()
                val (_, ch) = lay(c, left + pl, cy, inner, out)
                if (cst["position"] != "absolute" && cst["position"] != "fixed") cy += ch
            }
            contentH = cy - (top + pt)
        }
        if (tag == "image" && fixedH == null && contentH == 0.0) contentH = fixedW ?: 100.0
        val h = fixedH ?: (contentH + pt + pb)
        out[n] = DOMRect(left, top, w, h)
        val pos = st["position"]
        return if (pos == "absolute" || pos == "fixed") Pair(0.0, 0.0) else Pair(w + ml, h + mt + mb)
    }

    private fun pageOf(node: RNode): RNode {
        var n = node
        while (n.parent != null) n = n.parent!!
        return n
    }

    private fun allRoots(): List<RNode> {
        val roots = ArrayList<RNode>()
        PageRuntime.current?.node?.let { roots.add(it) }
        for (p in PageRuntime.stack.reversed()) p.node?.let { if (!roots.contains(it)) roots.add(it) }
        for (p in PageRuntime.tabPages.values) p.node?.let { if (!roots.contains(it)) roots.add(it) }
        return roots
    }

    /** The box of an element (empty when it is not on an open page). */
    fun rectOf(el: UniElement): DOMRect {
        for (root in allRoots()) {
            val node = Renderer.findByElement(root, el) ?: continue
            return boxes(pageOf(node))[node] ?: DOMRect()
        }
        return DOMRect()
    }

    private fun matches(n: RNode, selector: String): Boolean {
        val el = n.element ?: return false
        val simple = selector.trim().split(Regex("\\s+|>")).last { it.isNotEmpty() }
        val parts = Regex("([#.]?[^#.]+)").findAll(simple).map { it.value }.toList()
        if (parts.isEmpty()) return false
        val classes = _nC(n.props["class"]).split(' ').toSet()
        for (p in parts) {
            val ok = when {
                p.startsWith("#") -> el.id == p.substring(1)
                p.startsWith(".") -> classes.contains(p.substring(1))
                else -> el.tagName == p
            }
            if (!ok) return false
        }
        return true
    }

    /** Answers a selector query inside a component (or the current page). */
    fun select(component: Any?, selector: String, all: Boolean): List<NodeInfo> {
        val scope = (component as? VueComponent)?.`$`?.runtimeNode as? RNode ?: PageRuntime.current?.node ?: return emptyList()
        val boxes = boxes(pageOf(scope))
        val out = ArrayList<NodeInfo>()
        scope.forEachDeep { n ->
            if ((all || out.isEmpty()) && !n.unmounted && matches(n, selector)) {
                val r = boxes[n] ?: DOMRect()
                out.add(NodeInfo(r.x, r.y, r.width, r.height))
            }
        }
        return out
    }
}

/** Writes elements as image files: a canvas as drawn (its recorded calls replayed), other elements as a blank box. */
object Snapshot {
    /** The folder for exported files: `uni.files.dir`, else the temp files folder. */
    fun filesDir(): File {
        val dir = File(System.getProperty("uni.files.dir") ?: System.getenv("UNI_FILES_DIR") ?: io.dcloud.uniapp.extapi.UniHttp.tempDir().path)
        dir.mkdirs()
        return dir
    }

    fun take(el: UniElement, options: TakeSnapshotOptions) {
        UTSLoop.post {
            try {
                val img = if (el is UniCanvasElement) drawCanvas(el) else blank(Layout.rectOf(el))
                val f = File.createTempFile("snapshot", ".png", filesDir())
                ImageIO.write(img, "png", f)
                PageRuntime.out("[snapshot] " + f.path)
                options.success?.invoke(TakeSnapshotSuccess(f.path))
            } catch (e: Throwable) {
                options.fail?.invoke(TakeSnapshotFail(-1, "takeSnapshot:fail " + (e.message ?: e.javaClass.simpleName)))
            }
        }
    }

    private fun blank(r: DOMRect): BufferedImage {
        val w = Math.max(1, r.width.toInt())
        val h = Math.max(1, r.height.toInt())
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, w, h)
        g.dispose()
        return img
    }

    private fun color(s: Any?): Color {
        val t = s?.toString()?.trim() ?: return Color.BLACK
        try {
            if (t.startsWith("#")) {
                val hex = t.substring(1)
                val full = if (hex.length == 3) hex.map { "" + it + it }.joinToString("") else hex
                return when (full.length) {
                    6 -> Color(full.toInt(16))
                    8 -> Color(full.substring(0, 6).toInt(16) or (full.substring(6, 8).toInt(16) shl 24), true)
                    else -> Color.BLACK
                }
            }
            val m = Regex("rgba?\\(([^)]*)\\)").find(t)
            if (m != null) {
                val p = m.groupValues[1].split(',').map { it.trim().toDouble() }
                val a = if (p.size > 3) (p[3] * 255).toInt() else 255
                return Color(p[0].toInt(), p[1].toInt(), p[2].toInt(), a)
            }
        } catch (_: Exception) {
        }
        return when (t.lowercase()) {
            "white" -> Color.WHITE
            "red" -> Color.RED
            "transparent" -> Color(0, 0, 0, 0)
            else -> Color.BLACK
        }
    }

    private fun num(v: Any?): Double = (v as? Number)?.toDouble() ?: 0.0

    /** Loads an image by its src: a local path, a file:// url or an app asset under the app root. */
    fun loadImage(src: String?): BufferedImage? {
        if (src == null || src.isEmpty()) return null
        val f = resolveFile(src) ?: return null
        return try { ImageIO.read(f) } catch (_: Exception) { null }
    }

    /** A local file for a src: file:// urls, absolute paths, and `/static/...` under the app root. */
    fun resolveFile(src: String): File? {
        val p = if (src.startsWith("file://")) java.net.URI(src).path else src
        val direct = File(p)
        if (direct.isFile) return direct
        val root = PageRuntime.app?.appRoot ?: return null
        val asset = File(root, p.removePrefix("/"))
        return if (asset.isFile) asset else null
    }

    private fun drawCanvas(canvas: UniCanvasElement): BufferedImage {
        val w = num(canvas.width).toInt().coerceIn(1, 4096)
        val h = num(canvas.height).toInt().coerceIn(1, 4096)
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val ctx: CanvasRenderingContext2D = canvas.getContext("2d") ?: return img
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
        g.color = Color.BLACK
        val saved = ArrayList<Triple<AffineTransform, java.awt.Shape?, Color>>()
        var path = Path2D.Double()
        for (call in ctx.drawCalls.toList()) {
            val a = call.args
            when (call.name) {
                "save" -> saved.add(Triple(g.transform, g.clip, g.color))
                "restore" -> saved.removeLastOrNull()?.let { (t, c, col) -> g.transform = t; g.clip = c; g.color = col }
                "scale" -> g.scale(num(a[0]), num(a[1]))
                "setFillStyle" -> g.color = color(a[0])
                "clearRect" -> {
                    val comp = g.composite
                    g.composite = AlphaComposite.Clear
                    g.fill(Rectangle2D.Double(num(a[0]), num(a[1]), num(a[2]), num(a[3])))
                    g.composite = comp
                }
                "fillRect" -> g.fill(Rectangle2D.Double(num(a[0]), num(a[1]), num(a[2]), num(a[3])))
                "beginPath" -> path = Path2D.Double()
                "moveTo" -> path.moveTo(num(a[0]), num(a[1]))
                "arcTo" -> {
                    val p0 = path.currentPoint
                    val x1 = num(a[0]); val y1 = num(a[1]); val x2 = num(a[2]); val y2 = num(a[3]); val r = num(a[4])
                    if (p0 == null) {
                        path.moveTo(x1, y1)
                    } else {
                        val v1x = p0.x - x1; val v1y = p0.y - y1
                        val v2x = x2 - x1; val v2y = y2 - y1
                        val l1 = Math.hypot(v1x, v1y); val l2 = Math.hypot(v2x, v2y)
                        if (l1 == 0.0 || l2 == 0.0 || r == 0.0) {
                            path.lineTo(x1, y1)
                        } else {
                            val cos = (v1x * v2x + v1y * v2y) / (l1 * l2)
                            val angle = Math.acos(cos.coerceIn(-1.0, 1.0))
                            val d = Math.min(r / Math.tan(angle / 2), Math.min(l1, l2))
                            path.lineTo(x1 + v1x / l1 * d, y1 + v1y / l1 * d)
                            path.quadTo(x1, y1, x1 + v2x / l2 * d, y1 + v2y / l2 * d)
                        }
                    }
                }
                "closePath" -> path.closePath()
                "fill" -> g.fill(path)
                "clip" -> g.clip(path)
                "drawImage" -> {
                    val image = loadImage(a[0] as? String)
                    if (image != null) g.drawImage(image, num(a[1]).toInt(), num(a[2]).toInt(), num(a[3]).toInt(), num(a[4]).toInt(), null)
                }
            }
        }
        g.dispose()
        return img
    }
}
