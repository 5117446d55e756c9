// Part of the stand-in for the uni-app x host: the render tree (VNode) and the helpers render functions call.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** The type of a vnode that groups its children without an element of its own. */
object Fragment {
    override fun toString(): String = "Fragment"
}

/** The type of a text vnode (children is the text). */
object Text {
    override fun toString(): String = "Text"
}

/** The type of a comment vnode (an empty `v-if` branch; children is the comment text). */
object Comment {
    override fun toString(): String = "Comment"
}

/**
 * One node of a render tree.
 * - [type]: a tag name ("view", "text", "image", "input", …), [Fragment], [Text], [Comment], or a
 *   component: a [CreateVueComponent], or a name string a component resolver did not find.
 * - [props]: attributes, `class`/`style`, `key`, `ref`/`ref_key`, and event handlers as "onClick",
 *   "onInput", "onUpdate:modelValue", … (a function of 0 or 1 argument, or a list of them).
 * - [children]: for elements and fragments a String (text) or a list of child vnodes / strings /
 *   nulls (possibly nested lists); for components the slots map (name to slot function, "_" a flag).
 */
class VNode(
    val type: Any,
    val props: Map<String, Any?>?,
    val children: Any?,
    val patchFlag: Number = 0,
    val dynamicProps: List<String>? = null
) {
    val key: Any? get() = props?.get("key")

    /** The template ref target: a Ref, or a name in the owner's `$refs`. */
    val ref: Any? get() = props?.get("ref")

    /** The instance that rendered this vnode (refs and slots resolve against it). */
    val owner: ComponentInternalInstance? = currentInstance

    /** The component instance, once the runtime has created it for this vnode. */
    var component: ComponentInternalInstance? = null

    /** The runtime's element for this vnode. */
    var el: Any? = null

    val isComponent: Boolean get() = type is CreateVueComponent

    /** The text of a Text/Comment vnode, or of an element whose children is a string. */
    val text: String? get() = children as? String

    /** Element/fragment children, flattened: nested lists spliced in, nulls dropped, strings as Text vnodes. */
    val childNodes: List<VNode>
        get() {
            val out = ArrayList<VNode>()
            if (type is CreateVueComponent || children !is List<*>) return out
            flattenChildren(children, out)
            return out
        }

    /** The slots of a component vnode. */
    val slots: kotlin.collections.Map<String, Any?>
        get() {
            @Suppress("UNCHECKED_CAST")
            return if (type is CreateVueComponent && children is kotlin.collections.Map<*, *>) children as kotlin.collections.Map<String, Any?> else emptyMap()
        }

    override fun toString(): String = "VNode(" + type + (key?.let { ", key=" + it } ?: "") + ")"
}

private fun flattenChildren(list: List<*>, out: ArrayList<VNode>) {
    for (c in list) {
        when (c) {
            null -> {}
            is VNode -> out.add(c)
            is List<*> -> flattenChildren(c, out)
            is String -> out.add(VNode(Text, null, c))
            else -> out.add(VNode(Text, null, c.toString()))
        }
    }
}

private fun toPropsMap(props: kotlin.collections.Map<String, Any?>?): Map<String, Any?>? {
    if (props == null) return null
    if (props is Map<String, Any?>) return props
    return Map<String, Any?>().also { it.putAll(props) }
}

/** createElementVNode: an element (tag name) or fragment. */
fun _cE(
    type: Any,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: List<String>? = null,
    isBlock: Boolean = false
): VNode = VNode(type, toPropsMap(props), children, patchFlag, dynamicProps)

/** createVNode: a component (its record or resolved name) with props and a slots map. */
fun _cV(
    type: Any?,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: kotlin.collections.Map<String, Any?>? = null,
    patchFlag: Number = 0,
    dynamicProps: List<String>? = null,
    isBlock: Boolean = false
): VNode {
    // A built-in element (picker, ...) given slots: the default slot's content becomes its children.
    if (type is String && children != null && children.containsKey("default")) {
        return VNode(type, toPropsMap(props), renderSlot(children, "default").children, patchFlag, dynamicProps)
    }
    return VNode(type ?: Comment, toPropsMap(props), children, patchFlag, dynamicProps)
}

/** createCommentVNode: placeholder of an absent `v-if` branch. */
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)

fun _createElementVNode(
    type: Any,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: List<String>? = null
): VNode = _cE(type, props, children, patchFlag, dynamicProps)

fun _createVNode(
    type: Any?,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: kotlin.collections.Map<String, Any?>? = null,
    patchFlag: Number = 0,
    dynamicProps: List<String>? = null
): VNode = _cV(type, props, children, patchFlag, dynamicProps)

fun _createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

// ---- v-for ----

object RenderHelpers {
    /** v-for over an array: renderItem(item, index, index, cached). */
    fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        if (source == null) return out
        // copied through the list's own iterator, so a reactive array gives its elements' reactive forms
        val items = ArrayList<T>()
        for (item in source) items.add(item)
        for ((i, item) in items.withIndex()) out.add(renderItem(item, i, i, null))
        return out
    }

    /** v-for over a range: items 1..n. */
    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        val n = source.toInt()
        for (i in 0 until n) out.add(renderItem(i + 1, i, i, null))
        return out
    }

    /** v-for over a map: renderItem(value, key, index, cached). */
    fun <K, V> renderList(source: kotlin.collections.Map<K, V>?, renderItem: (V, K, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        if (source == null) return out
        for ((i, e) in source.entries.toList().withIndex()) out.add(renderItem(e.value, e.key, i, null))
        return out
    }

    /** v-for over an object's keys: renderItem(value, key, index, cached). */
    fun renderList(source: UTSJSONObject?, renderItem: (Any?, String, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        if (source == null) return out
        for ((i, k) in source.utsKeys().toList().withIndex()) out.add(renderItem(source[k], k, i, null))
        return out
    }
}

// ---- slots ----

/** Slot function wrapper: the slot renders with the instance that defined it as current. */
fun <R> withSlotCtx(fn: () -> R): () -> R {
    val owner = currentInstance
    return { withCurrentInstance(owner) { fn() } }
}

fun <R> withScopedSlotCtx(fn: (Map<String, Any?>) -> R): (Map<String, Any?>) -> R {
    val owner = currentInstance
    return { props -> withCurrentInstance(owner) { fn(props) } }
}

/** `<slot name=…>`: the content of the parent's slot [name] (scoped with [props]), else [fallback]. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: Any? = null, fallback: (() -> Any?)? = null): VNode {
    val slot = slots[name]
    val content: Any? = when (slot) {
        null -> fallback?.invoke()
        is Function0<*> -> slot.invoke()
        else -> invokeFunction(slot, arrayOf(toPlainMap(props) ?: Map<String, Any?>()))
    }
    val children = when (content) {
        null -> UTSArray<Any?>()
        is List<*> -> content
        else -> UTSArray<Any?>(content)
    }
    return VNode(Fragment, Map<String, Any?>().also { it["key"] = "_" + name }, children, 0, null)
}

/** Adds the conditional slots (`{name, fn, key}` entries, nulls skipped) to [slots]. */
fun createSlots(slots: Map<String, Any?>, dynamicSlots: List<Any?>): Map<String, Any?> {
    for (entry in dynamicSlots) {
        when (entry) {
            is List<*> -> createSlots(slots, entry)
            null -> {}
            else -> {
                val m = toPlainMap(entry) ?: continue
                val n = m["name"] as? String ?: continue
                slots[n] = m["fn"]
            }
        }
    }
    return slots
}

// ---- props ----

/** A Map copy of a map, a JSON object or another object (null for null). */
internal fun toPlainMap(value: Any?): Map<String, Any?>? = when (value) {
    null -> null
    is Map<*, *> -> {
        @Suppress("UNCHECKED_CAST")
        value as Map<String, Any?>
    }
    is kotlin.collections.Map<*, *> -> Map<String, Any?>().also { m -> for ((k, v) in value) m[k.toString()] = v }
    is UTSObject -> value.toMap()
    else -> null
}

/** Merges attribute objects: classes joined, styles merged, handlers of one event combined, the rest overwritten. */
fun mergeProps(vararg args: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    for (a in args) {
        val m = toPlainMap(unref(a)) ?: continue
        for ((k, v) in m) {
            when {
                k == "class" -> {
                    val prev = out[k]
                    out[k] = if (prev == null) io.dcloud.uniapp.vue.shared._nC(v) else io.dcloud.uniapp.vue.shared._nC(UTSArray<Any?>(prev, v))
                }
                k == "style" -> {
                    val prev = out[k]
                    out[k] = if (prev == null) v else io.dcloud.uniapp.vue.shared._nS(UTSArray<Any?>(prev, v))
                }
                k.length > 2 && k.startsWith("on") && k[2].isUpperCase() -> {
                    val prev = out[k]
                    out[k] = if (prev == null || prev === v) v else UTSArray<Any?>().also { l ->
                        if (prev is List<*>) l.addAll(prev) else l.add(prev)
                        l.add(v)
                    }
                }
                k != "" -> out[k] = v
            }
        }
    }
    return out
}

/** A plain (non-reactive) copy of a props object. */
fun guardReactiveProps(props: Any?): Map<String, Any?>? {
    val m = toPlainMap(unref(toRaw(props))) ?: return null
    return Map<String, Any?>().also { it.putAll(m) }
}

/** Event handler with modifiers ("stop", "prevent", "self"…): applies them to the event, then calls [fn]. */
fun withModifiers(fn: Any, modifiers: List<String>): (Any?) -> Unit {
    return { event ->
        if (event != null) {
            if (modifiers.contains("stop")) callNoArg(event, "stopPropagation")
            if (modifiers.contains("prevent")) callNoArg(event, "preventDefault")
        }
        invokeFunction(fn, arrayOf(event))
    }
}

private fun callNoArg(target: Any, method: String) {
    try {
        target.javaClass.getMethod(method).invoke(target)
    } catch (_: NoSuchMethodException) {
    }
}

// ---- components ----

/** Components registered app-wide by name (tag names such as "t-view" or "s7-page"). */
val globalComponents: Map<String, CreateVueComponent> = Map()

/** The component for a tag: [easyComponent] when given, else a registered one, else the name itself. */
fun resolveEasyComponent(name: String, easyComponent: Any? = null): Any {
    if (easyComponent != null) return easyComponent
    return resolveComponent(name)
}

/** The component registered as [name] (locally, then app-wide), else the name (a built-in element). */
fun resolveComponent(name: String): Any {
    val local = currentInstance?.type?.options?.components
    if (local != null) {
        local[name]?.let { return it }
        local[camelize(name)]?.let { return it }
    }
    globalComponents[name]?.let { return it }
    return name
}

// ---- option normalisers (static parts of the generated classes) ----

@Suppress("UNCHECKED_CAST")
private fun <T> platformTyped2(value: Any, witness: () -> java.util.Hashtable<*, T>): Map<String, Map<String, T>> =
    value as Map<String, Map<String, T>>

@Suppress("UNCHECKED_CAST")
private fun <T> platformTyped3(value: Any, witness: () -> java.util.Hashtable<*, T>): Map<String, Map<String, Map<String, T>>> =
    value as Map<String, Map<String, Map<String, T>>>

/**
 * Normalises declared props: each entry becomes a map with "type", "required" and "default". The
 * result's innermost value type is a platform type, so it fits declarations with `Any` and `Any?`.
 */
fun _nP(props: Map<String, Map<String, Any?>>) = platformTyped2(normalizePropsOptions(props)) { java.util.Properties() }

private fun normalizePropsOptions(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((k, v) in props) {
        val m = Map<String, Any?>()
        m.putAll(v)
        if (!m.containsKey("required")) m["required"] = false
        out[camelize(k)] = m
    }
    return out
}

/** Merges the style tables of a component (later tables win per selector). */
fun _nCS(styles: List<Any?>) = platformTyped3(mergeStyles(styles)) { java.util.Properties() }

private fun mergeStyles(styles: List<Any?>): Map<String, Map<String, Map<String, Any?>>> {
    val out = Map<String, Map<String, Map<String, Any?>>>()
    for (table in styles) {
        if (table !is kotlin.collections.Map<*, *>) continue
        for ((selector, byCondition) in table) {
            if (selector !is String || byCondition !is kotlin.collections.Map<*, *>) continue
            val target = out.getOrPut(selector) { Map() }
            for ((cond, decls) in byCondition) {
                if (cond !is String || decls !is kotlin.collections.Map<*, *>) continue
                val d = target.getOrPut(cond) { Map() }
                for ((p, v) in decls) if (p is String) d[p] = v
            }
        }
    }
    return out
}

/** One selector's declarations, keyed by condition ("" = always). */
fun _pS(style: Map<String, Any?>) = platformTyped2(Map<String, Map<String, Any?>>().also { it[""] = style }) { java.util.Properties() }
