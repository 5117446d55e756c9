/*
 * Stateless singleton that exposes the page's read-marking function for one notice id as a
 * function value returning a promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

internal object FireNoticeRead : (Number)->UTSPromise<Unit> {
  override operator fun invoke(noticeId:Number):UTSPromise<Unit> {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_fireNoticeRead_fn`(noticeId)
  }
}
