/*
 * Holds the shared timer box, the progress and status refs and the stop callback, and passes them
 * unchanged to the popup's mock download helper each time it is invoked.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class StartMockDownloadFunction: Function0<Unit> {
  /**
   * The timer handle is nullable and kept in a plain ObjectRef, so any wrapper given the same box
   * reads and writes a single shared value.
   */
  private val downloadTimer: Ref.ObjectRef<Number?>
  private val progress: io.dcloud.uniapp.vue.Ref<Number>
  private val stopMockDownload: KFunction<Unit>
  private val downloadStatus: io.dcloud.uniapp.vue.Ref<String>
  constructor(downloadTimer: Ref.ObjectRef<Number?>, progress: io.dcloud.uniapp.vue.Ref<Number>, stopMockDownload: KFunction<Unit>, downloadStatus: io.dcloud.uniapp.vue.Ref<String>) {
    this.downloadTimer = downloadTimer
    this.progress = progress
    this.stopMockDownload = stopMockDownload
    this.downloadStatus = downloadStatus
  }
  override fun invoke(): Unit {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenStartMockDownloadFn(this.downloadTimer, this.progress, this.stopMockDownload, this.downloadStatus)
  }
}
