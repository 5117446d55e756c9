package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

// ---- small types ----

/**
 * A list of numbers read and written by position, growing as needed (the cipher code's word
 * arrays). A position past the end reads as 0.
 */
open class TuiArray : UTSArray<Number> {
    constructor() : super()
    constructor(items: Collection<Number>) : super(items)

    open fun getValue(index: Number): Number {
        val i = index.toInt()
        if (i < 0 || i >= size) {
            return 0
        }
        return get(i) ?: 0
    }

    open fun setValue(index: Number, value: Number) {
        val i = index.toInt()
        while (size <= i) {
            add(0)
        }
        set(i, value)
    }

    @JvmName("lengthOf") fun getLength(): Number = size

    /** A copy of the positions start (inclusive) to end (exclusive, default: the end). */
    open fun slices(start: Number, end: Number? = null): TuiArray {
        return TuiArray(slice(start, end))
    }
}

/** An empty TuiArray for callers that name the element type. */
@Suppress("UNUSED_PARAMETER")
fun <T> TuiArray(vararg items: T): TuiArray {
    val out = TuiArray()
    for (x in items) {
        out.push(x as Number)
    }
    return out
}

/** The touch event of the tui components' touch handlers. */
typealias TuiTouchEvent = UniTouchEvent

/** One form field's result: the field key, whether it passed, and the message of the failed rule. */
open class formValidationType(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var validation: Boolean,
    @JsonNotNull
    open var message: String
) : UTSObject()

// ---- debounce / throttle ----

/** One debounce timer and one throttle window, for one kind of action. */
open class TuiDebounce {
    private var debounceTimer: Number = -1
    private var throttleUntil: Number = 0

    /** Runs fn once, wait ms after the last call; each call restarts the wait. */
    open fun debounce(fn: () -> Unit, wait: Number = 500) {
        if (debounceTimer.toInt() != -1) {
            clearTimeout(debounceTimer)
        }
        debounceTimer = setTimeout(fun() {
            debounceTimer = -1
            fn()
        }, wait)
    }

    /** Runs fn at once, then ignores calls until wait ms have passed. */
    open fun throttle(fn: () -> Unit, wait: Number = 500) {
        val now = System.currentTimeMillis()
        if (now < throttleUntil.toLong()) {
            return
        }
        throttleUntil = now + wait.toLong()
        fn()
    }
}

// ---- values ----

/** A deep copy of JSON-like values (objects, arrays, maps); other values are returned as they are. */
fun TuiDeepClone(value: Any?): Any? {
    return when (value) {
        is UTSJSONObject -> {
            val out = UTSJSONObject()
            for (k in UTSJSONObject.keys(value)) {
                out[k] = TuiDeepClone(value[k])
            }
            out
        }
        is UTSArray<*> -> {
            val out = UTSArray<Any?>()
            for (x in value) {
                out.push(TuiDeepClone(x))
            }
            out
        }
        is Map<*, *> -> {
            val out = Map<Any?, Any?>()
            value.forEach(fun(v: Any?, k: Any?) {
                out.set(k, TuiDeepClone(v))
            })
            out
        }
        else -> value
    }
}

/** A mainland mobile number: 11 digits starting with 1 and 3-9. */
fun isPhone(value: String): Boolean {
    return Regex("^1[3-9]\\d{9}$").matches(value.trim())
}

/** JS truthiness: null, false, 0, NaN and "" are false. */
fun isTruthy(value: Any?): Boolean {
    return when (value) {
        null -> false
        is Boolean -> value
        is Number -> {
            val d = value.toDouble()
            !(d == 0.0 || d.isNaN())
        }
        is String -> value != ""
        else -> true
    }
}

/** Whether the value is a number, or a string holding one (like "12" or "3.5"). */
fun isNumber(value: Any?): Boolean {
    if (value is Number) {
        return !value.toDouble().isNaN()
    }
    if (value is String) {
        val s = value.trim()
        return s != "" && s.toDoubleOrNull() != null
    }
    return false
}

/** Splits milliseconds into day, hour, minute, second and millisecond. */
fun objTimeData(ms: Number): Map<String, Number> {
    var rest = Math.max(ms.toLong(), 0L)
    val day = rest / 86400000L
    rest %= 86400000L
    val hour = rest / 3600000L
    rest %= 3600000L
    val minute = rest / 60000L
    rest %= 60000L
    val second = rest / 1000L
    val millisecond = rest % 1000L
    val out = Map<String, Number>()
    out.set("day", day.toInt())
    out.set("hour", hour.toInt())
    out.set("minute", minute.toInt())
    out.set("second", second.toInt())
    out.set("millisecond", millisecond.toInt())
    return out
}

/**
 * Checks value against the rules of one field, in order, and stops at the first that fails.
 * Rule types: "required" (not null, not blank, not an empty list), "length" (min/max characters or
 * items), "number", "phone", "email", "regexp" (pattern), "function" (fun(value) returns true to
 * pass); a rule of another type passes. A field that is empty and not required skips the other
 * rules.
 */
fun formValidation(key: String, value: Any?, rules: UTSArray<UTSJSONObject>): formValidationType {
    for (rule in rules) {
        val type = rule.getString("type") ?: ""
        val message = rule.getString("message") ?: ""
        val fail = formValidationType(key, false, message)
        val empty = isEmptyValue(value)
        when (type) {
            "required" -> if (empty) return fail
            "length" -> {
                if (empty) continue
                val len = when (value) {
                    is String -> value.length
                    is Collection<*> -> value.size
                    else -> value.toString().length
                }
                val min = rule.getNumber("min")
                val max = rule.getNumber("max")
                if (min != null && len < min.toDouble()) return fail
                if (max != null && len > max.toDouble()) return fail
            }
            "number" -> if (!empty && !isNumber(value)) return fail
            "phone" -> if (!empty && !isPhone(value.toString())) return fail
            "email" -> if (!empty && !Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$").matches(value.toString())) return fail
            "regexp" -> {
                val pattern = rule.getString("pattern")
                if (!empty && pattern != null && !Regex(pattern).containsMatchIn(value.toString())) return fail
            }
            "function" -> {
                @Suppress("UNCHECKED_CAST")
                val check = rule["fun"] as? (Any?) -> Boolean
                if (!empty && check != null && !check(value)) return fail
            }
        }
    }
    return formValidationType(key, true, "")
}

private fun isEmptyValue(value: Any?): Boolean {
    return when (value) {
        null -> true
        is String -> value.trim() == ""
        is Collection<*> -> value.isEmpty()
        else -> false
    }
}

// ---- measuring and picking ----

/** The width in px of text at fontSize: wide (CJK) characters take fontSize, others about 0.6 of it. */
fun TuiGetMeasureText(text: String, fontSize: Number): Number {
    var width = 0.0
    val fs = fontSize.toDouble()
    for (ch in text) {
        width += if (ch.code > 0x2E80) fs else fs * 0.6
    }
    return Math.ceil(width)
}

/** The layout box of the first node matching selector inside instance (an empty box when none). */
fun getDomRect(selector: String, instance: Any?): UTSPromise<NodeInfo> {
    return UTSPromise<NodeInfo>({ resolve, _ ->
        SelectorQuery(instance).select(selector).boundingClientRect().exec(fun(result: UTSArray<Any?>) {
            val info = if (result.length > 0) result[0] as? NodeInfo else null
            resolve(info ?: NodeInfo(0, 0, 0, 0))
        })
    })
}

/**
 * Picks up to count images; resolves with one entry per image: path (the local file) and url (""
 * until uploaded). No status yet: the pages that upload set it (an item with a status counts as
 * uploading or done). A cancelled or failed pick resolves with no images.
 */
fun TuiChooseImage(count: Number, sourceType: UTSArray<String>, sizeType: UTSArray<String>): UTSPromise<UTSArray<UTSJSONObject>> {
    return UTSPromise<UTSArray<UTSJSONObject>>({ resolve, _ ->
        uni_chooseImage(ChooseImageOptions(count = count, sourceType = sourceType, sizeType = sizeType, success = { res ->
            val out = UTSArray<UTSJSONObject>()
            for (p in res.tempFilePaths) {
                out.push(_uO("path" to p, "url" to ""))
            }
            resolve(out)
        }, fail = { _ ->
            resolve(UTSArray<UTSJSONObject>())
        }))
    })
}

// ---- images of the tui components ----

/** Placeholder shown by t-image while loading or after an error: a light grey block. */
val baseimage: String = "data:image/svg+xml,%3Csvg xmlns='http://www.w3.org/2000/svg' width='4' height='4'%3E%3Crect width='4' height='4' fill='%23f2f3f5'/%3E%3C/svg%3E"

/** The built-in pictures of t-empty, by mode. */
val tuiEmptyImages: UTSJSONObject = _uO(
    "order" to "/static/tui-plus/empty/order.png",
    "address" to "/static/tui-plus/empty/address.png",
    "data" to "/static/tui-plus/empty/data.png",
    "search" to "/static/tui-plus/empty/search.png",
    "cart" to "/static/tui-plus/empty/cart.png",
    "network" to "/static/tui-plus/empty/network.png",
    "message" to "/static/tui-plus/empty/message.png",
    "favor" to "/static/tui-plus/empty/favor.png",
    "comment" to "/static/tui-plus/empty/comment.png",
    "coupon" to "/static/tui-plus/empty/coupon.png",
    "permission" to "/static/tui-plus/empty/permission.png"
)

// ---- themes: type colours, sizes and the utility-class language ----

/** The colours of a component type (primary, success, warning, error, info). */
private fun tuiTypeColor(type: String): String {
    return when (type) {
        "primary" -> "#2979ff"
        "success" -> "#19be6b"
        "warning" -> "#ff9900"
        "error", "danger" -> "#fa3534"
        "info" -> "#909399"
        else -> ""
    }
}

/** A light tint of a type colour, for the light effect. */
private fun tuiTypeLight(type: String): String {
    return when (type) {
        "primary" -> "#ecf5ff"
        "success" -> "#dbf1e1"
        "warning" -> "#fdf6ec"
        "error", "danger" -> "#fef0f0"
        "info" -> "#f4f4f5"
        else -> "#f5f5f5"
    }
}

private fun isLightEffect(effect: String): Boolean = effect == "l" || effect == "light" || effect == "plain" || effect == "p"

/** Text colour of a type and effect: white on a solid type colour, else the type colour (default #303133). */
private fun tuiForeground(type: String, effect: String): String {
    val c = tuiTypeColor(type)
    if (c == "") return "#303133"
    return if (isLightEffect(effect)) c else "#ffffff"
}

/** Background of a type and effect: the type colour when solid, its tint when light, white without a type. */
private fun tuiBackground(type: String, effect: String): String {
    val c = tuiTypeColor(type)
    if (c == "") return if (isLightEffect(effect)) "#f5f5f5" else "#ffffff"
    return if (isLightEffect(effect)) tuiTypeLight(type) else c
}

/** Font size in px by size name: mini 10, small 12, normal 14, large 16, xlarge 18. */
private fun tuiFontSize(size: String): Number {
    return when (size) {
        "mini" -> 10
        "small" -> 12
        "large" -> 16
        "xlarge" -> 18
        else -> 14
    }
}

/** Corner radius in px by size name. */
private fun tuiRadius(size: String): Number {
    return when (size) {
        "mini" -> 3
        "small" -> 4
        "large" -> 8
        "xlarge" -> 10
        else -> 6
    }
}

/** Padding (vertical, horizontal) in px by size name. */
private fun tuiPadding(size: String): String {
    return when (size) {
        "mini" -> "2px 6px"
        "small" -> "4px 8px"
        "large" -> "10px 16px"
        "xlarge" -> "12px 20px"
        else -> "6px 12px"
    }
}

/**
 * The font size to use for a size name: fontSize (a CSS length from a class) when set, else the
 * size's own font size in px.
 */
@Suppress("UNUSED_PARAMETER")
fun pts(size: String, fontSize: String, rpx: Boolean): String {
    if (fontSize != "") return fontSize
    return tuiFontSize(size).toString() + "px"
}

/** The corner radius to use for a size name: radius when set, else fallback when set, else the size's radius in px. */
@Suppress("UNUSED_PARAMETER")
fun ra(size: String, radius: String, fallback: String, rpx: Boolean): String {
    if (radius != "") return radius
    if (fallback != "") return fallback
    return tuiRadius(size).toString() + "px"
}

/** What useTuiThemes gives a component: its theme values, each following the component's props. */
open class TuiThemes(
    /** type, effect and size to pass on to child tui components (only the ones set). */
    open var extendsAttrs: ComputedRef<UTSJSONObject>,
    open var getFontSizeToValue: ComputedRef<Number>,
    open var getRadiusToValue: ComputedRef<Number>,
    /** Utility classes: text colour of the type (c-...). */
    open var extendsColor: ComputedRef<String>,
    /** Utility classes: foreground on the type's background (c-...). */
    open var extendsForegroundColor: ComputedRef<String>,
    /** Utility classes: the type's background (bg-...). */
    open var extendsBackgroundColor: ComputedRef<String>,
    open var extendsRadius: ComputedRef<String>,
    open var extendsPadding: ComputedRef<String>,
    /** Size and foreground: s-... c-... */
    open var extendsSfc: ComputedRef<String>,
    /** Size, foreground and background: s-... c-... bg-... */
    open var extendsSfcb: ComputedRef<String>,
    /** Padding, radius and background: p-... r-... bg-... */
    open var extendsPrb: ComputedRef<String>,
    /** The style of mainClass without its padding and margin (for an inner scroll area). */
    open var extendsViewFilterPmStyle: ComputedRef<String>
) : UTSObject()

/** The theme values of a tui component, from its type, effect, size and mainClass props. */
fun useTuiThemes(props: CommonProps): TuiThemes {
    val extendsAttrs = computed(fun(): UTSJSONObject {
        val out = UTSJSONObject()
        if (props.type != "") out["type"] = props.type
        if (props.effect != "") out["effect"] = props.effect
        if (props.size != "") out["size"] = props.size
        return out
    })
    val fontSize = computed(fun(): Number { return tuiFontSize(props.size) })
    val radius = computed(fun(): Number { return tuiRadius(props.size) })
    val color = computed(fun(): String {
        val c = tuiTypeColor(props.type)
        return "c-" + (if (c == "") "#303133" else c)
    })
    val fg = computed(fun(): String { return "c-" + tuiForeground(props.type, props.effect) })
    val bg = computed(fun(): String { return "bg-" + tuiBackground(props.type, props.effect) })
    val radiusClass = computed(fun(): String { return "r-" + radius.value.toString() + "px" })
    val paddingClass = computed(fun(): String { return "p-" + tuiPadding(props.size).replace(" ", ",") })
    val sfc = computed(fun(): String { return "s-" + fontSize.value.toString() + "px " + fg.value })
    val sfcb = computed(fun(): String { return sfc.value + " " + bg.value })
    val prb = computed(fun(): String { return paddingClass.value + " " + radiusClass.value + " " + bg.value })
    val filterPm = computed(fun(): String {
        val map = parseTuiClasses(props.mainClass)
        val sb = StringBuilder()
        for ((k, v) in map) {
            if (k.startsWith("padding") || k.startsWith("margin")) continue
            sb.append(k).append(':').append(v).append(';')
        }
        return sb.toString()
    })
    return TuiThemes(extendsAttrs, fontSize, radius, color, fg, bg, radiusClass, paddingClass, sfc, sfcb, prb, filterPm)
}

/** The CSS style (prop:value;...) of a utility-class string. Unknown classes are ignored. */
fun useStyle(classes: String): String {
    val sb = StringBuilder()
    for ((k, v) in parseTuiClasses(classes)) {
        sb.append(k).append(':').append(v).append(';')
    }
    return sb.toString()
}

/** The value of one CSS property the classes set (like "16px" for "font-size"), or "". */
fun getStyleProperty(classes: String, property: String): String {
    return parseTuiClasses(classes)[property] ?: ""
}

/** A CSS length in px: "16px" gives 16, "20rpx" its px on this screen, a bare number itself; anything else 0. */
fun getPx(value: String): Number {
    val v = value.trim().split(" ")[0]
    if (v == "") return 0
    val num: Double?
    if (v.endsWith("rpx")) {
        num = v.substring(0, v.length - 3).toDoubleOrNull()?.let { it * tuiScreenWidth() / 750.0 }
    } else if (v.endsWith("px")) {
        num = v.substring(0, v.length - 2).toDoubleOrNull()
    } else {
        num = v.toDoubleOrNull()
    }
    if (num == null) return 0
    return if (num % 1.0 == 0.0) num.toInt() else num
}

private fun tuiScreenWidth(): Double {
    return try {
        uni_getWindowInfo().windowWidth.toDouble()
    } catch (e: Throwable) {
        375.0
    }
}

/** A length value of a class: a bare number is in rpx (750 per screen width), "n" marks a negative, units and % are kept. */
private fun tuiLength(raw: String): String {
    var v = raw
    var neg = false
    if (v.startsWith("n") && v.length > 1 && (v[1].isDigit() || v[1] == '.')) {
        neg = true
        v = v.substring(1)
    }
    if (v == "auto" || v == "") return v
    val num = v.toDoubleOrNull()
    val out = if (num != null) {
        val px = num * tuiScreenWidth() / 750.0
        val r = Math.round(px * 100.0) / 100.0
        (if (r % 1.0 == 0.0) r.toLong().toString() else r.toString()) + "px"
    } else v
    return if (neg && !out.startsWith("-")) "-" + out else out
}

/** Lengths separated by commas (top,right,bottom,left style) as a CSS shorthand. */
private fun tuiLengths(raw: String): String = raw.split(",").filter { it != "" }.joinToString(" ") { tuiLength(it) }

private fun tuiAlign(v: String): String = when (v) {
    "c" -> "center"
    "l" -> "left"
    "r" -> "right"
    "j" -> "justify"
    else -> v
}

/** Splits a class string on spaces, keeping "rgba(0, 0, 0, 0.5)" style values in one piece. */
private fun splitTuiClasses(classes: String): List<String> {
    val out = ArrayList<String>()
    val cur = StringBuilder()
    var depth = 0
    for (ch in classes) {
        if (ch == '(') depth++
        if (ch == ')') depth--
        if (ch.isWhitespace() && depth <= 0) {
            if (cur.isNotEmpty()) out.add(cur.toString())
            cur.setLength(0)
        } else if (!(ch.isWhitespace() && depth > 0)) {
            cur.append(ch)
        }
    }
    if (cur.isNotEmpty()) out.add(cur.toString())
    return out
}

/**
 * The CSS declarations of a utility-class string, later classes overriding earlier ones. Lengths:
 * a bare number is rpx, "n" before it makes it negative (mt-n2), px and % are kept. Colours are
 * written as they are (c-#999999, bg-rgba(0,0,0,0.5)). Theme classes take "type,effect,..." lists:
 * tdc- (text colour), tbc- (border colour), tdb- (1px border), tdr- (radius), tts- (font size by
 * size), tdp- (padding by size), tqc- (type colour).
 */
fun parseTuiClasses(classes: String): LinkedHashMap<String, String> {
    val m = LinkedHashMap<String, String>()
    for (token in splitTuiClasses(classes)) {
        when (token) {
            "f" -> m["flex"] = "1"
            "fl" -> { m["display"] = "flex"; m["flex-direction"] = "row" }
            "fv" -> { m["display"] = "flex"; m["flex-direction"] = "column" }
            "fc" -> { m["display"] = "flex"; m["justify-content"] = "center"; m["align-items"] = "center" }
            "faic" -> m["align-items"] = "center"
            "fais" -> m["align-items"] = "flex-start"
            "faie" -> m["align-items"] = "flex-end"
            "fjcc" -> m["justify-content"] = "center"
            "fjcb" -> m["justify-content"] = "space-between"
            "fjca" -> m["justify-content"] = "space-around"
            "fjce" -> m["justify-content"] = "flex-end"
            "fjcs" -> m["justify-content"] = "flex-start"
            "facc" -> m["align-content"] = "center"
            "fww" -> m["flex-wrap"] = "wrap"
            "da" -> m["position"] = "absolute"
            "dr" -> m["position"] = "relative"
            "df" -> m["position"] = "fixed"
            "oh" -> m["overflow"] = "hidden"
            "ov" -> m["overflow"] = "visible"
            "sfwb" -> m["font-weight"] = "bold"
            "sfwn" -> m["font-weight"] = "normal"
            "sta" -> m["text-align"] = "center"
            "bs1" -> { m["border-width"] = "1px"; m["border-style"] = "solid" }
            "bgn" -> m["background-color"] = "transparent"
            "di" -> m["display"] = "flex"
            "tpg" -> m["background-color"] = "#f5f5f5"
            "tvg" -> m["background-color"] = "#ffffff"
            "tdr" -> m["border-radius"] = tuiRadius("").toString() + "px"
            "tdb" -> { m["border-width"] = "1px"; m["border-style"] = "solid"; m["border-color"] = "#e4e7ed" }
            else -> {
                val dash = token.indexOf('-')
                if (dash <= 0) continue
                val key = token.substring(0, dash)
                val v = token.substring(dash + 1)
                val args = v.split(",")
                fun arg(i: Int): String = if (i < args.size) args[i] else ""
                when (key) {
                    "w" -> m["width"] = tuiLength(v)
                    "h" -> m["height"] = tuiLength(v)
                    "twh" -> { m["width"] = tuiLength(v); m["height"] = tuiLength(v) }
                    "twhr" -> { m["width"] = tuiLength(v); m["height"] = tuiLength(v); m["border-radius"] = tuiLength(v) }
                    "m" -> m["margin"] = tuiLengths(v)
                    "mt" -> m["margin-top"] = tuiLength(v)
                    "mr" -> m["margin-right"] = tuiLength(v)
                    "mb" -> m["margin-bottom"] = tuiLength(v)
                    "ml" -> m["margin-left"] = tuiLength(v)
                    "mx", "mlr" -> { m["margin-left"] = tuiLength(v); m["margin-right"] = tuiLength(v) }
                    "my", "mtb" -> { m["margin-top"] = tuiLength(v); m["margin-bottom"] = tuiLength(v) }
                    "p" -> m["padding"] = tuiLengths(v)
                    "pt" -> m["padding-top"] = tuiLength(v)
                    "pr" -> m["padding-right"] = tuiLength(v)
                    "pb" -> m["padding-bottom"] = tuiLength(v)
                    "pl" -> m["padding-left"] = tuiLength(v)
                    "px", "plr" -> { m["padding-left"] = tuiLength(v); m["padding-right"] = tuiLength(v) }
                    "py", "ptb" -> { m["padding-top"] = tuiLength(v); m["padding-bottom"] = tuiLength(v) }
                    "s" -> m["font-size"] = tuiLength(v)
                    "c" -> m["color"] = v
                    "bg" -> m["background-color"] = v
                    "bc" -> m["border-color"] = v
                    "bbc" -> { m["border-bottom-color"] = v; m["border-bottom-width"] = "1px"; m["border-bottom-style"] = "solid" }
                    "b" -> { m["border-width"] = tuiLength(v); m["border-style"] = "solid" }
                    "r", "r3" -> m["border-radius"] = tuiLengths(v)
                    "o" -> m["opacity"] = v
                    "sfw" -> m["font-weight"] = v
                    "slh" -> m["line-height"] = tuiLength(v)
                    "slhm" -> m["line-height"] = v
                    "sta" -> m["text-align"] = tuiAlign(v)
                    "ws" -> m["white-space"] = v
                    "f" -> m["flex"] = v
                    "fc" -> m["color"] = v
                    "dt" -> m["top"] = tuiLength(v)
                    "dl" -> m["left"] = tuiLength(v)
                    "db" -> m["bottom"] = tuiLength(v)
                    "dr" -> m["right"] = tuiLength(v)
                    "dtr" -> { m["top"] = tuiLength(v); m["right"] = tuiLength(v) }
                    "dlbr" -> { m["left"] = tuiLength(v); m["bottom"] = tuiLength(v); m["right"] = tuiLength(v) }
                    "z" -> m["z-index"] = v
                    "ats" -> m["transform"] = "scale(" + v + ")"
                    "atsy" -> m["transform"] = "scaleY(" + v + ")"
                    "attx" -> m["transform"] = "translateX(" + tuiLength(v) + ")"
                    "atty" -> m["transform"] = "translateY(" + tuiLength(v) + ")"
                    "atr" -> m["transform"] = "rotate(" + v + "deg)"
                    "atp" -> m["transition-property"] = args.joinToString(",") { if (it == "tr") "transform" else if (it == "bc") "background-color" else it }
                    "atd" -> m["transition-duration"] = v + "ms"
                    "tdc" -> m["color"] = if (arg(2) != "") arg(2) else tuiForeground(arg(0), arg(1)).let { if (isLightEffect(arg(1)) || tuiTypeColor(arg(0)) == "") it else tuiTypeColor(arg(0)) }
                    "tqc" -> m["color"] = tuiTypeColor(arg(0)).let { if (it == "") "#303133" else it }
                    "tbc" -> m["border-color"] = tuiTypeColor(arg(0)).let { if (it == "") "#e4e7ed" else it }
                    "tdb" -> { m["border-width"] = "1px"; m["border-style"] = "solid"; m["border-color"] = tuiTypeColor(arg(0)).let { if (it == "") "#e4e7ed" else it } }
                    "tdr" -> m["border-radius"] = if (arg(2) != "") tuiLength(arg(2)) else tuiRadius("").toString() + "px"
                    "tts" -> m["font-size"] = if (arg(1) != "") arg(1) else tuiFontSize(arg(0)).toString() + "px"
                    "tdp" -> m["padding"] = tuiPadding(arg(0))
                }
            }
        }
    }
    return m
}
