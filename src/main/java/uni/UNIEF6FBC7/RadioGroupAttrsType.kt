/*
 * Bundles the 25 attribute values of a radio-group component into one UTSObject, each held as a
 * Ref so that everyone sharing the object reads and writes the same reactive values. Nineteen are
 * strings, five are booleans (hover, disabled, stop, transition, border) and duration is a number;
 * the constructor only stores its arguments and checks nothing.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RadioGroupAttrsType (
    path: Ref<String>,
    hover: Ref<Boolean>,
    type: Ref<String>,
    disabled: Ref<Boolean>,
    stop: Ref<Boolean>,
    effect: Ref<String>,
    size: Ref<String>,
    mainClass: Ref<String>,
    nativeClass: Ref<String>,
    modelValue: Ref<String>,
    childClass: Ref<String>,
    transition: Ref<Boolean>,
    duration: Ref<Number>,
    labelClass: Ref<String>,
    icon: Ref<String>,
    iconBoxClass: Ref<String>,
    activeClass: Ref<String>,
    inactiveClass: Ref<String>,
    iconClass: Ref<String>,
    activeIconClass: Ref<String>,
    inactiveIconClass: Ref<String>,
    activeLabelClass: Ref<String>,
    inactiveLabelClass: Ref<String>,
    mode: Ref<String>,
    border: Ref<Boolean>
): UTSObject() {
    @JsonNotNull
    var path = path
    @JsonNotNull
    var hover = hover
    @JsonNotNull
    var type = type
    @JsonNotNull
    var disabled = disabled
    @JsonNotNull
    var stop = stop
    @JsonNotNull
    var effect = effect
    @JsonNotNull
    var size = size
    @JsonNotNull
    var mainClass = mainClass
    @JsonNotNull
    var nativeClass = nativeClass
    @JsonNotNull
    var modelValue = modelValue
    @JsonNotNull
    var childClass = childClass
    @JsonNotNull
    var transition = transition
    @JsonNotNull
    var duration = duration
    @JsonNotNull
    var labelClass = labelClass
    @JsonNotNull
    var icon = icon
    @JsonNotNull
    var iconBoxClass = iconBoxClass
    @JsonNotNull
    var activeClass = activeClass
    @JsonNotNull
    var inactiveClass = inactiveClass
    @JsonNotNull
    var iconClass = iconClass
    @JsonNotNull
    var activeIconClass = activeIconClass
    @JsonNotNull
    var inactiveIconClass = inactiveIconClass
    @JsonNotNull
    var activeLabelClass = activeLabelClass
    @JsonNotNull
    var inactiveLabelClass = inactiveLabelClass
    @JsonNotNull
    var mode = mode
    @JsonNotNull
    var border = border
}
