/*
 * Wraps a one-argument call so it passes eight captured list-state references, plus its argument,
 * to lambda752Body.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class IndexKt__ExternalSyntheticLambda752(
    val hasMore: Ref<*>,
    val footerStatus: Ref<*>,
    val generation: ObjectRef<*>,
    val page: Ref<*>,
    val options: UseListOptions<*>,
    val gridColumns: Number,
    val list: Ref<*>,
    val rows: Ref<*>
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        // The cast throws when p1 is null or is not a Number.
        return lambda752Body(hasMore, footerStatus, generation, page, options, gridColumns, list, rows, p1 as Number)
    }
}
