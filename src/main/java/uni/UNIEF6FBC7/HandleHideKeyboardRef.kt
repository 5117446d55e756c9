/*
 * Callback that gives GenPagesImChat's handleHideKeyboard the footer component Ref, whose value
 * may be null, and the reactive message list. Both go over as Ref objects, so the target sees
 * their current contents.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

import kotlin.Unit

internal class HandleHideKeyboardRef(
  private val chatFooterRef: Ref<VueComponent?>,
  private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleHideKeyboard_fn`(chatFooterRef, msgDataList)
  }
}
