/*
 * A text styled by its mainClass utility classes. It shows the text prop followed by its default
 * slot. In mode "time" the text is a millisecond count shown through format (dd days, hh hours,
 * MM minutes, ss seconds, each two digits). Parts of the text that equal a patternsValue entry or
 * match a patternsReg expression are shown in patternsColor.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Renders one native text element whose children come from a chain of computed values. displayText
 * turns the text prop into either itself or a formatted duration, and segments cuts that result
 * into plain and highlighted pieces. The render function turns plain pieces into bare strings and
 * highlighted ones into nested colored text elements, then appends the default slot. The
 * companion's setup runs once per instance and returns that render closure, so the computed values
 * last across renders and recompute only when the props they read change. mainOnclick applies stop
 * and then emits click.
 */
open class GenUniModulesTuiPlusComponentsTTextTText : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var text: String by `$props`
    /**
     * "time" shows text, a millisecond count, through format. Any other value shows text as is.
     */
    open var mode: String by `$props`
    /**
     * Each token is replaced wherever it occurs, so separators and any other text around the
     * tokens are kept as written.
     */
    open var format: String by `$props`
    /**
     * Literal strings: each non-empty entry is regex-escaped, so characters such as . or * match
     * only themselves.
     */
    open var patternsValue: UTSArray<String> by `$props`
    /**
     * Raw regular expression sources, joined into one alternation after the patternsValue entries;
     * each must be valid Java regex syntax, since the whole pattern is compiled when segments is
     * computed.
     */
    open var patternsReg: UTSArray<String> by `$props`
    open var patternsColor: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    companion object {
        /**
         * setup runs once per instance, builds the computed values and handlers below, and returns
         * the render function that the framework calls on each update.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTTextTText) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTTextTText
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val mainStyle = computed(fun(): Any? {
                return useStyle(props.mainClass)
            })
            // Pads to at least two digits only: 5 gives "05", while 123 (for example 123 hours)
            // stays "123".
            fun gen_pad2_fn(value: Number): String {
                val str = value.toString(10)
                return if (str.length < 2) "0" + str else str
            }
            val pad2 = ::gen_pad2_fn
            // Example: 3725000 ms with "hh:MM:ss" gives "01:02:05"; without dd in the format the
            // days are counted into the hours.
            fun gen_formatTime_fn(ms: Number, format: String): String {
                // The sub-second remainder is dropped and negative input clamps to zero, so -500
                // ms shows as "00:00:00".
                var total = Math.floor(ms / 1000)
                if (total < 0) {
                    total = 0
                }
                // Example: 90061000 ms is 90061 s, giving days 1, hours floor(3661 / 3600) = 1,
                // minutes floor(61 / 60) = 1 and seconds 1; "dd hh:MM:ss" gives "01 01:01:01" and
                // "hh:MM:ss" gives "25:01:01".
                var days = Math.floor(total / 86400)
                var hours = Math.floor((total % 86400) / 3600)
                val minutes = Math.floor((total % 3600) / 60)
                val seconds = total % 60
                if (format.indexOf("dd") < 0) {
                    hours = hours + days * 24
                    days = 0
                }
                // The tokens are case-sensitive, and the inserted values hold only digits, so one
                // replacement cannot create a token for a later one.
                return format.replace("dd", pad2(days)).replace("hh", pad2(hours)).replace("MM", pad2(minutes)).replace("ss", pad2(seconds))
            }
            val formatTime = ::gen_formatTime_fn
            val displayText = computed(fun(): String {
                if (props.mode == "time") {
                    val ms = parseFloat(props.text)
                    // Text that parseFloat cannot read as a number (NaN) is shown as given rather
                    // than as a zero duration.
                    return if (isNaN(ms)) props.text else formatTime(ms, props.format)
                }
                return props.text
            })
            // Splits the text into plain and highlighted parts, in order. With no patterns the
            // whole text is one plain part.
            val segments = computed(fun(): UTSArray<Map<String, Any>> {
                val result = _uA<Map<String, Any>>()
                val text = displayText.value
                // Order matters: patternsValue sources come before patternsReg ones, and at each
                // start position the regex tries alternatives left to right, so the earlier source
                // wins when two could match there.
                val sources = _uA<String>()
                props.patternsValue.forEach(fun(value: String) {
                    if (value != "") {
                        sources.push(Regex.escape(value))
                    }
                })
                props.patternsReg.forEach(fun(reg: String) {
                    if (reg != "") {
                        sources.push(reg)
                    }
                })
                if (numberEquals(sources.length, 0) || text == "") {
                    result.push(_uM("text" to text, "match" to false))
                    return result
                }
                // Example: patternsValue ["a.b"] and patternsReg ["\\d+"] on "order 12 a.b" give
                // "order " plain, "12" highlighted, " " plain and "a.b" highlighted, with nothing
                // left over at the end.
                val regex = Regex(sources.join("|"))
                var last = 0
                regex.findAll(text).forEach { match ->
                    if (match.value != "") {
                        if (match.range.first > last) {
                            result.push(_uM("text" to text.substring(last, match.range.first), "match" to false))
                        }
                        result.push(_uM("text" to match.value, "match" to true))
                        // range.last is inclusive, so the next plain part starts one past it.
                        last = match.range.last + 1
                    }
                }
                // Whatever follows the last match, or the whole text when nothing matched, becomes
                // the final plain part.
                if (last < text.length) {
                    result.push(_uM("text" to text.substring(last), "match" to false))
                }
                return result
            })
            // stop only stops propagation; click is emitted either way, with the original event.
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                if (props.stop) {
                    event.stopPropagation()
                }
                emit("click", event)
            }
            val mainOnclick = ::gen_mainOnclick_fn
            return fun(): Any? {
                // Reading segments here makes the render depend on it, so a change to text, mode,
                // format or either pattern list re-renders the element.
                val parts = unref(segments)
                val children = _uA<Any>()
                // A single plain part is the case with no highlight, and it goes in as a bare
                // string with no nested element.
                if (numberEquals(parts.length, 1) && parts[0]["match"] == false) {
                    // An empty text adds nothing, so a slot-only text shows just its slot.
                    if (parts[0]["text"] != "") {
                        children.push(parts[0]["text"] as String)
                    }
                } else {
                    parts.forEach(fun(part: Map<String, Any>) {
                        if (part["match"] == true) {
                            // patternsColor is read here at render time rather than inside
                            // segments, so a color change re-renders without recutting the text.
                            children.push(_cE("text", _uM("style" to _uM("color" to _ctx.patternsColor)), part["text"] as String, 5))
                        } else {
                            children.push(part["text"] as String)
                        }
                    })
                }
                // The slot always comes after the text parts, whether or not any were highlighted.
                children.push(renderSlot(_ctx.`$slots`, "default"))
                // The click handler sits on this outer element, and the style comes from
                // mainStyle, which recomputes only when mainClass changes.
                return _cE("text", _uM("class" to ("t-text " + _ctx.nativeClass), "style" to _nS(unref(mainStyle)), "onClick" to mainOnclick), children, 6)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * setup only reads the pattern arrays, so this component never changes the default arrays
         * created once here.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "text" to _uM("type" to "String", "required" to true, "default" to ""),
            "mode" to _uM("type" to "String", "required" to true, "default" to ""),
            "format" to _uM("type" to "String", "required" to true, "default" to "hh:MM:ss"),
            "patternsValue" to _uM("type" to "Array", "required" to true, "default" to UTSArray<String>()),
            "patternsReg" to _uM("type" to "Array", "required" to true, "default" to UTSArray<String>()),
            "patternsColor" to _uM("type" to "String", "required" to true, "default" to "#ff0000"),
            "path" to _uM("type" to "String", "required" to true, "default" to ""),
            "hover" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "type" to _uM("type" to "String", "required" to true, "default" to ""),
            "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "stop" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "effect" to _uM("type" to "String", "required" to true, "default" to ""),
            "size" to _uM("type" to "String", "required" to true, "default" to ""),
            "mainClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("text", "mode", "format", "patternsValue", "patternsReg", "patternsColor", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pairs the class with options read from the companion and with a factory that makes one instance
 * per component; the setup option casts the generic props object to this class before calling the
 * companion's setup.
 */
val GenUniModulesTuiPlusComponentsTTextTTextClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTTextTText::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTTextTText.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTTextTText.inject, props = GenUniModulesTuiPlusComponentsTTextTText.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTTextTText.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTTextTText.emits, components = GenUniModulesTuiPlusComponentsTTextTText.components, styles = GenUniModulesTuiPlusComponentsTTextTText.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTTextTText.setup(props as GenUniModulesTuiPlusComponentsTTextTText)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTTextTText {
    return GenUniModulesTuiPlusComponentsTTextTText(instance)
})

/**
 * The same value under a lowercase name, exposed as a static field to Java callers.
 */
@JvmField val genUniModulesTuiPlusComponentsTTextTTextClass = GenUniModulesTuiPlusComponentsTTextTTextClass
