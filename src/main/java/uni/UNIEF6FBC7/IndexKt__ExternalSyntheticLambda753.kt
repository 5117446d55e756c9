/*
 * A zero-argument function that passes nine captured list-state references to lambda753Body and
 * returns its result unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef

class IndexKt__ExternalSyntheticLambda753(
    val generation: ObjectRef<*>,
    val page: Ref<*>,
    val list: Ref<*>,
    val gridColumns: Number,
    val rows: Ref<*>,
    val hasMore: Ref<*>,
    val footerStatus: Ref<*>,
    val options: UseListOptions<*>,
    val listStatus: Ref<*>
) : Function0<Any?> {
    /**
     * Every call passes the same Ref objects that were given to the constructor.
     */
    override fun invoke(): Any? {
        return lambda753Body(generation, page, list, gridColumns, rows, hasMore, footerStatus, options, listStatus)
    }
}
