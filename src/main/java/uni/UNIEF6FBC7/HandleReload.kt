/*
 * Binds the notice list state into a no-argument function that forwards to the page's reload
 * function and returns its promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

internal class HandleReload (private val noticeState:UseListReturn<Notice_Item_Type>): ()->UTSPromise<Unit> {
  override operator fun invoke():UTSPromise<Unit> {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_handleReload_fn`(this.noticeState)
  }
}
