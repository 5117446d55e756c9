// Part of the stand-in for the uni-app x host: the picker component's change event.
package uts.sdk.modules.DCloudUniPicker

import io.dcloud.uniapp.runtime.UniCustomEvent

/** The picked value: an index (selector mode), a date or time string, or an array of indexes. */
open class UniPickerChangeEventDetail(open var value: Any)

open class UniPickerChangeEvent(type: String = "change", detail: UniPickerChangeEventDetail) :
    UniCustomEvent<UniPickerChangeEventDetail>(type, detail)
