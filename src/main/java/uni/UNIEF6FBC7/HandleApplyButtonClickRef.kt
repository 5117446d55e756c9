/*
 * Click callback that captures nine values and passes them to GenPagesImChat's
 * handleApplyButtonClick in this constructor's order. The short name Ref means the reactive type
 * here. isFirstDataReady, memberId and existingMessageIds are Kotlin's mutable Ref holders, so
 * changes made through them before the click reach the target.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray

import kotlin.Unit
import kotlin.reflect.KFunction

internal class HandleApplyButtonClickRef(
  private val faqCardCollapsed: Ref<Boolean>,
  private val handleScrollToBottom: KFunction<Unit>,
  private val isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef,
  private val isMerchant: Ref<Boolean>,
  private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
  private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
  private val existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>,
  private val buildFaqCard: KFunction<IM_FormattedMessage>,
  private val findMsgInsertIndexByTime: KFunction<Number>,
) : () -> Unit {
  override operator fun invoke() {
    // faqCardCollapsed and isMerchant are both Ref<Boolean>, so swapping them here would still
    // compile.
    return GenPagesImChat.`setup$lambda$60$gen_handleApplyButtonClick_fn`(
      faqCardCollapsed,
      handleScrollToBottom,
      isFirstDataReady,
      isMerchant,
      memberId,
      msgDataList,
      existingMessageIds,
      buildFaqCard,
      findMsgInsertIndexByTime,
    )
  }
}
