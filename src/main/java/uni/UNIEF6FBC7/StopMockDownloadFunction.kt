/*
 * Keeps only the shared timer box and passes it to the popup's stop helper each time it is
 * invoked.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref

internal class StopMockDownloadFunction: Function0<Unit> {
  private val downloadTimer: Ref.ObjectRef<Number?>
  constructor(downloadTimer: Ref.ObjectRef<Number?>) {
    this.downloadTimer = downloadTimer
  }
  override fun invoke(): Unit {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenStopMockDownloadFn(this.downloadTimer)
  }
}
