package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef

class IndexKt__ExternalSyntheticLambda753(
    val generation: ObjectRef<*>,
    val first: Ref<*>,
    val second: Ref<*>,
    val count: Number,
    val third: Ref<*>,
    val fourth: Ref<*>,
    val fifth: Ref<*>,
    val options: UseListOptions<*>,
    val sixth: Ref<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Takes no arguments and passes every captured value to lambda753Body.
        return lambda753Body(generation, first, second, count, third, fourth, fifth, options, sixth)
    }
}
