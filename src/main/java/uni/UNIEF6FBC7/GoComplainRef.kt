/*
 * Function value that passes the mutable memberId holder and the reactive memberName to
 * GenPagesImChat's goComplain on each call.
 */
package uni.UNIEF6FBC7

import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class GoComplainRef(
  private val memberId: Ref.ObjectRef<String>,
  private val memberName: io.dcloud.uniapp.vue.Ref<String>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_goComplain_fn`(memberId, memberName)
  }
}
