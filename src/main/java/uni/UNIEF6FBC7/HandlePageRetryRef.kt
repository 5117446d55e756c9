/*
 * Retry callback that passes the reactive pageStatus and the getMsgData reference to
 * GenPagesImChat's handlePageRetry. It returns that call's promise, so callers can wait for the
 * retry to settle.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

internal class HandlePageRetryRef(
  private val pageStatus: Ref<String>,
  private val getMsgData: KFunction<UTSPromise<Unit>>,
) : () -> UTSPromise<Unit> {
  override operator fun invoke(): UTSPromise<Unit> {
    return GenPagesImChat.`setup$lambda$60$gen_handlePageRetry_fn`(pageStatus, getMsgData)
  }
}
