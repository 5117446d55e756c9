/*
 * Wraps three values captured at construction as a one-argument callable; each call passes them,
 * in fixed order, followed by the incoming message, to a static helper on the update popup
 * component.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class EnterDownloadFailedFunction: Function1<String, Unit> {
  private val stopMockDownload: KFunction<Unit>
  private val downloadFailMsg: Ref<String>
  private val downloadStatus: Ref<String>
  constructor(stopMockDownload: KFunction<Unit>, downloadFailMsg: Ref<String>, downloadStatus: Ref<String>) {
    this.stopMockDownload = stopMockDownload
    this.downloadFailMsg = downloadFailMsg
    this.downloadStatus = downloadStatus
  }
  override fun invoke(msg: String): Unit {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenEnterDownloadFailedFn(this.stopMockDownload, this.downloadFailMsg, this.downloadStatus, msg)
  }
}
