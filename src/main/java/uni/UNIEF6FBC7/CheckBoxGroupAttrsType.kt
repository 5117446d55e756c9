package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Every attribute is held as a Ref, so holders of this object see later changes to a value without
 * the object being rebuilt.
 */
open class CheckBoxGroupAttrsType: UTSObject {
    /**
     * The first nine fields match CommonProps by name and type, each wrapped in a Ref.
     */
    @JsonNotNull
    open var path: Ref<String>
    @JsonNotNull
    open var hover: Ref<Boolean>
    @JsonNotNull
    open var type: Ref<String>
    @JsonNotNull
    open var disabled: Ref<Boolean>
    @JsonNotNull
    open var stop: Ref<Boolean>
    @JsonNotNull
    open var effect: Ref<String>
    @JsonNotNull
    open var size: Ref<String>
    @JsonNotNull
    open var mainClass: Ref<String>
    @JsonNotNull
    open var nativeClass: Ref<String>
    /**
     * modelValue is the only field holding an array of strings rather than a single value.
     */
    @JsonNotNull
    open var modelValue: Ref<UTSArray<String>>
    @JsonNotNull
    open var childClass: Ref<String>
    @JsonNotNull
    open var transition: Ref<Boolean>
    @JsonNotNull
    open var duration: Ref<Number>
    @JsonNotNull
    open var labelClass: Ref<String>
    @JsonNotNull
    open var icon: Ref<String>
    @JsonNotNull
    open var iconBoxClass: Ref<String>
    @JsonNotNull
    open var activeClass: Ref<String>
    @JsonNotNull
    open var inactiveClass: Ref<String>
    @JsonNotNull
    open var iconClass: Ref<String>
    @JsonNotNull
    open var activeIconClass: Ref<String>
    @JsonNotNull
    open var inactiveIconClass: Ref<String>
    @JsonNotNull
    open var activeLabelClass: Ref<String>
    @JsonNotNull
    open var inactiveLabelClass: Ref<String>
    @JsonNotNull
    open var mode: Ref<String>
    @JsonNotNull
    open var border: Ref<Boolean>
    /**
     * All twenty-five Refs are required, have no defaults and are assigned in the same order as
     * the fields.
     */
    constructor(path: Ref<String>, hover: Ref<Boolean>, type: Ref<String>, disabled: Ref<Boolean>, stop: Ref<Boolean>, effect: Ref<String>, size: Ref<String>, mainClass: Ref<String>, nativeClass: Ref<String>, modelValue: Ref<UTSArray<String>>, childClass: Ref<String>, transition: Ref<Boolean>, duration: Ref<Number>, labelClass: Ref<String>, icon: Ref<String>, iconBoxClass: Ref<String>, activeClass: Ref<String>, inactiveClass: Ref<String>, iconClass: Ref<String>, activeIconClass: Ref<String>, inactiveIconClass: Ref<String>, activeLabelClass: Ref<String>, inactiveLabelClass: Ref<String>, mode: Ref<String>, border: Ref<Boolean>) : super() {
        this.path = path
        this.hover = hover
        this.type = type
        this.disabled = disabled
        this.stop = stop
        this.effect = effect
        this.size = size
        this.mainClass = mainClass
        this.nativeClass = nativeClass
        this.modelValue = modelValue
        this.childClass = childClass
        this.transition = transition
        this.duration = duration
        this.labelClass = labelClass
        this.icon = icon
        this.iconBoxClass = iconBoxClass
        this.activeClass = activeClass
        this.inactiveClass = inactiveClass
        this.iconClass = iconClass
        this.activeIconClass = activeIconClass
        this.inactiveIconClass = inactiveIconClass
        this.activeLabelClass = activeLabelClass
        this.inactiveLabelClass = inactiveLabelClass
        this.mode = mode
        this.border = border
    }
}
