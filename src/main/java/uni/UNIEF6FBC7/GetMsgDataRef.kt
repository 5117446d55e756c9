/*
 * Turns GenPagesImChat's getMsgData into a no-argument function value that returns a promise. The
 * constructor captures sixteen values, and each invoke forwards them in declaration order and
 * returns the resulting promise. memberId, existingMessageIds and isFirstDataReady are Kotlin Ref
 * holders and the others, apart from historyPageLimit, are reactive Refs or function references,
 * so the target reads whatever they hold at call time.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GetMsgDataRef(
  private val memberId: Ref.ObjectRef<String>,
  private val msgRead: KFunction<Unit>,
  private val hasMoreHistory: io.dcloud.uniapp.vue.Ref<Boolean>,
  private val historyPageLimit: Number,
  private val existingMessageIds: Ref.ObjectRef<Set<Number>>,
  private val msgDataList: io.dcloud.uniapp.vue.Ref<UTSArray<IM_FormattedMessage>>,
  private val isFirstDataReady: Ref.BooleanRef,
  private val tryApplyNormal: KFunction<Unit>,
  private val insertLocalContactCard: KFunction<Unit>,
  private val insertLocalGoodCard: KFunction<UTSPromise<Unit>>,
  private val refreshAudioDuration: KFunction<Unit>,
  private val pageStatus: io.dcloud.uniapp.vue.Ref<String>,
  private val isMerchant: io.dcloud.uniapp.vue.Ref<Boolean>,
  private val faqCardCollapsed: io.dcloud.uniapp.vue.Ref<Boolean>,
  private val buildFaqCard: KFunction<IM_FormattedMessage>,
  private val findMsgInsertIndexByTime: KFunction<Number>,
) : () -> UTSPromise<Unit> {
  override operator fun invoke(): UTSPromise<Unit> {
    // Arguments are positional. hasMoreHistory, isMerchant and faqCardCollapsed share one type, as
    // do the four KFunction<Unit> references, so reordering any of them would still compile.
    return GenPagesImChat.`setup$lambda$60$gen_getMsgData_fn`(
      memberId,
      msgRead,
      hasMoreHistory,
      historyPageLimit,
      existingMessageIds,
      msgDataList,
      isFirstDataReady,
      tryApplyNormal,
      insertLocalContactCard,
      insertLocalGoodCard,
      refreshAudioDuration,
      pageStatus,
      isMerchant,
      faqCardCollapsed,
      buildFaqCard,
      findMsgInsertIndexByTime,
    )
  }
}
