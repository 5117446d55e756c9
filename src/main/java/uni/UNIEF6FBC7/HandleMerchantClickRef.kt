/*
 * Click callback that passes the reactive isMerchant flag and the mutable memberId holder to
 * GenPagesImChat's handleMerchantClick, so both are read at click time.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

internal class HandleMerchantClickRef(
  private val isMerchant: Ref<Boolean>,
  private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleMerchantClick_fn`(isMerchant, memberId)
  }
}
