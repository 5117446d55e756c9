// Part of the stand-in for the uni-app x host: toast, loading overlay, modal dialog and action sheet.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastSuccess
import uts.sdk.modules.DCloudUniShowLoading.HideLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingSuccess

/** Shows a toast; it hides by itself after options.duration (1500 ms by default). */
fun showToast(options: ShowToastOptions) {
    val host = UniHost.current
    host.toast(options.title)
    val duration = options.duration?.toLong() ?: 1500L
    UTSLoop.postDelayed(duration) { host.toast(null) }
    UTSLoop.post {
        options.success?.invoke(ShowToastSuccess())
        options.complete?.invoke(Any())
    }
}

/** showToast as a function value (the app calls it through `.invoke`). */
val showToast: (options: ShowToastOptions) -> Unit = { options -> showToast(options) }

/** Shows the loading overlay until hideLoading. */
fun showLoading(options: ShowLoadingOptions) {
    UniHost.current.loading(options.title)
    UTSLoop.post {
        options.success?.invoke(ShowLoadingSuccess())
        options.complete?.invoke(Any())
    }
}

/** Hides the loading overlay. */
fun hideLoading(options: HideLoadingOptions? = null) {
    UniHost.current.loading(null)
    if (options != null) {
        UTSLoop.post {
            options.success?.invoke(Any())
            options.complete?.invoke(Any())
        }
    }
}

/** Shows a dialog; the page runtime collects the answer. */
fun showModal(options: ShowModalOptions) {
    UTSLoop.post { UniHost.current.showModal(options) }
}

/** Shows a menu; the page runtime collects the choice. */
fun showActionSheet(options: ShowActionSheetOptions) {
    UTSLoop.post { UniHost.current.showActionSheet(options) }
}

/** Reports a dialog's answer to its callbacks (for the page runtime). */
fun answerModal(options: ShowModalOptions, confirm: Boolean, content: String?) {
    options.success?.invoke(ShowModalSuccess(confirm, !confirm, content))
    options.complete?.invoke(Any())
}

/** Reports the chosen menu item to its callbacks (for the page runtime). */
fun answerActionSheet(options: ShowActionSheetOptions, tapIndex: Int) {
    options.success?.invoke(ShowActionSheetSuccess(tapIndex))
    options.complete?.invoke(Any())
}

/** Reports a dismissed menu to its callbacks (for the page runtime). */
fun cancelActionSheet(options: ShowActionSheetOptions) {
    options.fail?.invoke(UniError("uni-showActionSheet", 1, "showActionSheet:fail cancel"))
    options.complete?.invoke(Any())
}
