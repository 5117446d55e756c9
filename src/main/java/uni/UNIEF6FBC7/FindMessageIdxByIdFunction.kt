/*
 * Index counterpart of the message lookup: each invoke forwards the captured list ref and the id
 * to GenPagesImChat and returns the Number it produces.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Being a FunctionReferenceImpl, an instance is also a KFunction, so it can fill a
 * KFunction<Number> parameter such as the index lookup taken by DiscardMediaPlaceholderFunction.
 */
internal class FindMessageIdxByIdFunction(private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_findMessageIdxById_fn", "setup\$lambda\$60\$gen_findMessageIdxById_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number,Number> {
    override fun invoke(id: Number): Number {
        return GenPagesImChat.`setup$lambda$60$gen_findMessageIdxById_fn`(msgDataList, id)
    }
}
