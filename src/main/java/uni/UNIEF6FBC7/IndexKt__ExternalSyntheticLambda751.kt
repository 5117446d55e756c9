/*
 * Adapts a two-argument function call to lambda751Body by passing nine captured list-state values
 * first, then its own arguments.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.ObjectRef

class IndexKt__ExternalSyntheticLambda751(
    val generation: ObjectRef<*>,
    val listStatus: Ref<*>,
    val options: UseListOptions<*>,
    val page: Ref<*>,
    val list: Ref<*>,
    val gridColumns: Number,
    val hasMore: Ref<*>,
    val footerStatus: Ref<*>,
    val rows: Ref<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // These casts throw when p1 is null or not a Boolean, or p2 is null or not a Number.
        return lambda751Body(generation, listStatus, options, page, list, gridColumns, hasMore, footerStatus, rows, p1 as Boolean, p2 as Number)
    }
}
