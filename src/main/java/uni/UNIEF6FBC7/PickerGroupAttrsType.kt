/*
 * Holds a picker group's settings, each wrapped in a Ref, so code sharing this object reads and
 * replaces values through the Refs. value carries the selected strings as a UTSArray, and
 * rowHeight is numeric.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PickerGroupAttrsType (
    @JsonNotNull
    var path: Ref<String>,
    @JsonNotNull
    var hover: Ref<Boolean>,
    @JsonNotNull
    var type: Ref<String>,
    @JsonNotNull
    var disabled: Ref<Boolean>,
    @JsonNotNull
    var stop: Ref<Boolean>,
    @JsonNotNull
    var effect: Ref<String>,
    @JsonNotNull
    var size: Ref<String>,
    @JsonNotNull
    var mainClass: Ref<String>,
    @JsonNotNull
    var nativeClass: Ref<String>,
    @JsonNotNull
    var rowHeight: Ref<Number>,
    @JsonNotNull
    var value: Ref<UTSArray<String>>,
    @JsonNotNull
    var showUnit: Ref<Boolean>
) : UTSObject()
