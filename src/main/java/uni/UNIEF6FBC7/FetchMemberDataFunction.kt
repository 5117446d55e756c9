/*
 * Bundles the sixteen values the fetch-member-data routine needs, so that routine can be run as a
 * no-argument function. Each invoke forwards them in one fixed order to GenPagesImChat and returns
 * its Unit promise. The values fall into four groups. Six are reactive refs: merchant data, name,
 * avatar, merchant flag, FAQ card flag and message list. Four are mutable boxes: member id, retry
 * count, first-data flag and existing ids. Five are KFunction helpers the routine can call. One is
 * a plain delay number.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * MERCHANT_FETCH_RETRY_DELAY_MS is the only plain Number and is fixed at construction, while the
 * retry counter is boxed so its current value is read at call time. Because Ref here means the vue
 * Ref, the Kotlin boxes are spelled with their full kotlin.jvm.internal name.
 */
internal class FetchMemberDataFunction(private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val merchantData: Ref<MerchantDetail_Type?>, private val memberName: Ref<String>, private val memberAvatar: Ref<String>, private val isMerchant: Ref<Boolean>, private val saveLocalContactCard: KFunction<Unit>, private val isNonMerchantError: KFunction<Boolean>, private val fillPeerFallbackProfile: KFunction<UTSPromise<Unit>>, private val merchantFetchRetryLeft: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val MERCHANT_FETCH_RETRY_DELAY_MS: Number, private val isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, private val faqCardCollapsed: Ref<Boolean>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>, private val existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, private val buildFaqCard: KFunction<IM_FormattedMessage>, private val findMsgInsertIndexByTime: KFunction<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_fetchMemberData_fn", "setup\$lambda\$60\$gen_fetchMemberData_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // This order must stay in step with the sixteen types in the signature string. Swapping
        // two refs of the same type would still compile but would hand the routine the wrong
        // state.
        return GenPagesImChat.`setup$lambda$60$gen_fetchMemberData_fn`(memberId, merchantData, memberName, memberAvatar, isMerchant, saveLocalContactCard, isNonMerchantError, fillPeerFallbackProfile, merchantFetchRetryLeft, MERCHANT_FETCH_RETRY_DELAY_MS, isFirstDataReady, faqCardCollapsed, msgDataList, existingMessageIds, buildFaqCard, findMsgInsertIndexByTime)
    }
}
