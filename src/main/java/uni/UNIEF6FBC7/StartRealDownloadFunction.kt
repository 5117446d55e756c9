/*
 * A one-argument callable that keeps the failure callback and the progress and status refs. For
 * each package URL it receives, it calls the popup's download helper with those three, followed by
 * the URL.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class StartRealDownloadFunction: Function1<String, Unit> {
  private val enterDownloadFailed: KFunction<Unit>
  private val progress: Ref<Number>
  private val downloadStatus: Ref<String>
  constructor(enterDownloadFailed: KFunction<Unit>, progress: Ref<Number>, downloadStatus: Ref<String>) {
    this.enterDownloadFailed = enterDownloadFailed
    this.progress = progress
    this.downloadStatus = downloadStatus
  }
  override fun invoke(packageUrl: String): Unit {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenStartRealDownloadFn(this.enterDownloadFailed, this.progress, this.downloadStatus, packageUrl)
  }
}
