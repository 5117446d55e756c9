package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.ObjectRef

class IndexKt__ExternalSyntheticLambda751(
    val generation: ObjectRef<*>,
    val first: Ref<*>,
    val options: UseListOptions<*>,
    val second: Ref<*>,
    val third: Ref<*>,
    val count: Number,
    val fourth: Ref<*>,
    val fifth: Ref<*>,
    val sixth: Ref<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Untyped arguments are cast here, so a first argument that is not a Boolean or a second
        // that is not a Number throws.
        return lambda751Body(generation, first, options, second, third, count, fourth, fifth, sixth, p1 as Boolean, p2 as Number)
    }
}
