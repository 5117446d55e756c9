// Part of the stand-in for the uni-app x host: the modal dialog API's types.
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uniapp.UniError

/** Options of showModal, in the order the positional form passes them. */
open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = null,
    open var placeholderText: String? = null,
    open var success: ((result: ShowModalSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The user's answer: confirm or cancel, and the text typed when the dialog was editable. */
open class ShowModalSuccess(
    open var confirm: Boolean,
    open var cancel: Boolean,
    open var content: String? = null,
)
