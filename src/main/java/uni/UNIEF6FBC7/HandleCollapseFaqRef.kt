/*
 * Callback that forwards removeFaqCard and the faqCardCollapsed Ref to GenPagesImChat's
 * handleCollapseFaq. It passes the Ref object itself, not a snapshot of its value.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.reflect.KFunction

internal class HandleCollapseFaqRef(
  private val removeFaqCard: KFunction<Unit>,
  private val faqCardCollapsed: Ref<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleCollapseFaq_fn`(removeFaqCard, faqCardCollapsed)
  }
}
