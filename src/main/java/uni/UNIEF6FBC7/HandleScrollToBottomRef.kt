/*
 * Callback that passes the message-list component Ref, whose value may be null, to
 * GenPagesImChat's handleScrollToBottom on each call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

import kotlin.Unit

internal class HandleScrollToBottomRef(
  private val chatMessageListRef: Ref<VueComponent?>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleScrollToBottom_fn`(chatMessageListRef)
  }
}
