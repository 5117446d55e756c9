/*
 * Bundles the attributes of a checkbox group as twenty-five Vue Ref cells, so holders of this
 * object read and change each value through its ref rather than through a plain field. The only
 * constructor takes and assigns every ref, so an instance built through it has no unset lateinit
 * property. Nine of the names repeat the CommonProps fields, but the class does not implement that
 * interface, and its values are Ref-wrapped instead of plain.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CheckBoxGroupAttrsType: UTSObject {
    @JsonNotNull
    open lateinit var path: Ref<String>
    @JsonNotNull
    open lateinit var hover: Ref<Boolean>
    @JsonNotNull
    open lateinit var type: Ref<String>
    @JsonNotNull
    open lateinit var disabled: Ref<Boolean>
    @JsonNotNull
    open lateinit var stop: Ref<Boolean>
    @JsonNotNull
    open lateinit var effect: Ref<String>
    @JsonNotNull
    open lateinit var size: Ref<String>
    @JsonNotNull
    open lateinit var mainClass: Ref<String>
    @JsonNotNull
    open lateinit var nativeClass: Ref<String>
    /**
     * Unlike the other refs, this one wraps a collection: the Ref holds a single UTSArray of
     * strings, and that array object is shared with whoever holds the ref.
     */
    @JsonNotNull
    open lateinit var modelValue: Ref<UTSArray<String>>
    @JsonNotNull
    open lateinit var childClass: Ref<String>
    @JsonNotNull
    open lateinit var transition: Ref<Boolean>
    /**
     * Typed as Number rather than Int, so the ref holds whatever numeric value the caller passes,
     * whole or fractional.
     */
    @JsonNotNull
    open lateinit var duration: Ref<Number>
    @JsonNotNull
    open lateinit var labelClass: Ref<String>
    @JsonNotNull
    open lateinit var icon: Ref<String>
    @JsonNotNull
    open lateinit var iconBoxClass: Ref<String>
    @JsonNotNull
    open lateinit var activeClass: Ref<String>
    @JsonNotNull
    open lateinit var inactiveClass: Ref<String>
    @JsonNotNull
    open lateinit var iconClass: Ref<String>
    @JsonNotNull
    open lateinit var activeIconClass: Ref<String>
    @JsonNotNull
    open lateinit var inactiveIconClass: Ref<String>
    @JsonNotNull
    open lateinit var activeLabelClass: Ref<String>
    @JsonNotNull
    open lateinit var inactiveLabelClass: Ref<String>
    @JsonNotNull
    open lateinit var mode: Ref<String>
    @JsonNotNull
    open lateinit var border: Ref<Boolean>
    /**
     * No parameter has a default, so adding a field means every caller must pass one more ref, and
     * positional callers depend on this exact order.
     */
    constructor(path: Ref<String>, hover: Ref<Boolean>, type: Ref<String>, disabled: Ref<Boolean>, stop: Ref<Boolean>, effect: Ref<String>, size: Ref<String>, mainClass: Ref<String>, nativeClass: Ref<String>, modelValue: Ref<UTSArray<String>>, childClass: Ref<String>, transition: Ref<Boolean>, duration: Ref<Number>, labelClass: Ref<String>, icon: Ref<String>, iconBoxClass: Ref<String>, activeClass: Ref<String>, inactiveClass: Ref<String>, iconClass: Ref<String>, activeIconClass: Ref<String>, inactiveIconClass: Ref<String>, activeLabelClass: Ref<String>, inactiveLabelClass: Ref<String>, mode: Ref<String>, border: Ref<Boolean>) : super() {
        // Each ref object is stored as given, not unwrapped, so a later change to the caller's ref
        // value is also seen through this object.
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
