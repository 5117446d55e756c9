// Part of the stand-in for the uni-app x host: selector queries over the rendered nodes and their layout boxes.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSLoop

/** The layout box of one node, in CSS pixels; a field is null when the node has not been laid out. */
open class NodeInfo(
    open var left: Number? = null,
    open var top: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null,
)

/**
 * A batch of node lookups. Each `select(...).boundingClientRect()` adds one entry; `exec` answers
 * all of them at once, in order: a NodeInfo (or null) for `select`, a UTSArray<NodeInfo> for
 * `selectAll`. The page runtime answers the lookups through [resolver].
 */
open class SelectorQuery(open val component: Any? = null) {
    private val requests = ArrayList<NodesRef>()

    open fun select(selector: String): NodesRef = NodesRef(this, selector, false)

    open fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)

    internal fun add(ref: NodesRef) {
        requests.add(ref)
    }

    /** Answers every queued lookup on the UI loop and hands the results to [callback]. */
    open fun exec(callback: ((result: UTSArray<Any?>) -> Unit)?) {
        val pending = ArrayList(requests)
        requests.clear()
        UTSLoop.post {
            val result = UTSArray<Any?>()
            for (ref in pending) {
                val found = resolver?.invoke(component, ref.selector, ref.all) ?: emptyList()
                if (ref.all) result.add(UTSArray(found)) else result.add(found.firstOrNull())
            }
            callback?.invoke(result)
        }
    }

    companion object {
        /**
         * Set by the page runtime: finds the nodes matching a selector inside a component (null: the
         * current page) and returns their boxes. Until it is set every lookup finds nothing.
         */
        var resolver: ((component: Any?, selector: String, all: Boolean) -> List<NodeInfo>)? = null
    }
}

/** The nodes one selector names inside a query. */
open class NodesRef(internal val query: SelectorQuery, internal val selector: String, internal val all: Boolean) {
    /** Asks for the layout box of the node(s) and returns the query for chaining. */
    open fun boundingClientRect(): SelectorQuery {
        query.add(this)
        return query
    }
}
