/*
 * Captures the pending-media map, an index-lookup function and the message-list ref. Each invoke
 * passes all three, plus the given media id, to GenPagesImChat's discard routine, which returns
 * nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The index lookup arrives as a KFunction, so this class never depends on its implementation. The
 * signature string ends in V because the target returns void, which the Function1<String,Unit>
 * contract maps to Unit.
 */
internal class DiscardMediaPlaceholderFunction(private val pendingMediaMap: Map<String, IM_FormattedMessage>, private val findMessageIdxById: KFunction<Number>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_discardMediaPlaceholder_fn", "setup\$lambda\$60\$gen_discardMediaPlaceholder_fn(Lio/dcloud/uts/Map;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String,Unit> {
    override fun invoke(mediaId: String) {
        // Argument order must match the signature string: map, lookup, ref, then media id.
        GenPagesImChat.`setup$lambda$60$gen_discardMediaPlaceholder_fn`(pendingMediaMap, findMessageIdxById, msgDataList, mediaId)
    }
}
