/*
 * Callback that fetchNoticeState invokes with each successfully loaded page; it forwards the list
 * together with fireNoticeRead, the per-notice read function, to the page's function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import io.dcloud.uts.UTSPromise

internal class ReportLoadedRead (private val fireNoticeRead:KFunction<UTSPromise<Unit>>): (UTSArray<Notice_Item_Type>)->Unit {
  override operator fun invoke(list:UTSArray<Notice_Item_Type>):Unit {
    return GenPagesUserMessageNoticeIndex.`setup$lambda$21$gen_reportLoadedRead_fn`(this.fireNoticeRead, list)
  }
}
