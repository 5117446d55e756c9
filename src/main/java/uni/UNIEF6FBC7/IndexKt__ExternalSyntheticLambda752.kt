package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class IndexKt__ExternalSyntheticLambda752(
    val first: Ref<*>,
    val second: Ref<*>,
    val generation: ObjectRef<*>,
    val third: Ref<*>,
    val options: UseListOptions<*>,
    val count: Number,
    val fourth: Ref<*>,
    val fifth: Ref<*>
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        // The one argument must be a non-null Number, or this cast throws.
        return lambda752Body(first, second, generation, third, options, count, fourth, fifth, p1 as Number)
    }
}
