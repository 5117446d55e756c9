/*
 * A no-argument callable holding the download status ref, the progress ref and an update callback;
 * each call hands all three to the popup component's retry helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class HandleRetryFunction: Function0<Unit> {
  private val downloadStatus: Ref<String>
  private val progress: Ref<Number>
  private val handleUpdate: Function0<Unit>
  constructor(downloadStatus: Ref<String>, progress: Ref<Number>, handleUpdate: Function0<Unit>) {
    this.downloadStatus = downloadStatus
    this.progress = progress
    this.handleUpdate = handleUpdate
  }
  override fun invoke(): Unit {
    return GenComponentsS7UpdatePopupS7UpdatePopup.setupLambda41GenHandleRetryFn(this.downloadStatus, this.progress, this.handleUpdate)
  }
}
