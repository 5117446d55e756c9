/*
 * Callback with no return value that passes loadMoreHistory to GenPagesImChat's
 * handleLoadMoreHistory, so no promise reaches the caller.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

internal class HandleLoadMoreHistoryRef(
  private val loadMoreHistory: KFunction<UTSPromise<Unit>>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleLoadMoreHistory_fn`(loadMoreHistory)
  }
}
