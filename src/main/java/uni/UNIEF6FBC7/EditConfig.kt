package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.string

open class EditConfig(title: string, label: string, placeholder: string, initField: string, paramField: string, rules: UTSArray<UTSJSONObject>) : UTSReactiveObject() {

    @JsonNotNull
    open lateinit var title: string
    @JsonNotNull
    open lateinit var label: string
    @JsonNotNull
    open lateinit var placeholder: string
    @JsonNotNull
    open lateinit var initField: string
    @JsonNotNull
    open lateinit var paramField: string
    @JsonNotNull
    open lateinit var rules: UTSArray<UTSJSONObject>
    
    /**
     * All six fields are set from the primary constructor and are non-null. rules may still be an
     * empty array.
     */
    init {
        this.title = title
        this.label = label
        this.placeholder = placeholder
        this.initField = initField
        this.paramField = paramField
        this.rules = rules
    }
    /**
     * Reactive access is delegated to EditConfigReactiveObject, which receives this instance
     * together with the readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EditConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
