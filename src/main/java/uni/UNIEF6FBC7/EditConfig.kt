package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.string

open class EditConfig(title: string, label: string, placeholder: string, initField: string, paramField: string, rules: UTSArray<UTSJSONObject>) : UTSReactiveObject() {

    @JsonNotNull
    open var title: string = title
    @JsonNotNull
    open var label: string = label
    @JsonNotNull
    open var placeholder: string = placeholder
    @JsonNotNull
    open var initField: string = initField
    @JsonNotNull
    open var paramField: string = paramField
    @JsonNotNull
    open var rules: UTSArray<UTSJSONObject> = rules
    
    // All six fields are set from the primary constructor and are non-null; rules may still be an
    // empty array. The initializers store the values directly, so building the reactive subclass
    // does not run its setters before its __v_raw is set.
    /**
     * Reactive access is delegated to EditConfigReactiveObject, which receives this instance
     * together with the readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EditConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
