/*
 * Wraps a SubSectionItem so that title and value are read and written on the raw item rather than
 * on this object's own fields. Reads pass the raw value and the readonly and shallow flags to
 * _tRG. Writes store into the raw item and then pass the old and new values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives the raw title and value, but the overriding properties below never read
 * those inherited fields.
 */
class SubSectionItemReactiveObject(
    __v_raw:SubSectionItem,
    __v_isReadonly:Boolean,
    __v_isShallow:Boolean,
    __v_skip:Boolean
) : SubSectionItem(__v_raw.title,__v_raw.value), IUTSReactive<SubSectionItem> {
    override var __v_raw:SubSectionItem
    override var __v_isReadonly:Boolean
    override var __v_isShallow:Boolean
    override var __v_skip:Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw item and differs only in its flags.
     */
    override fun __v_clone(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): SubSectionItemReactiveObject {
        return SubSectionItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title:String
        get() {
            return _tRG(__v_raw,"title",__v_raw.title,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without changing the raw item or
            // calling _tRS.
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(__v_raw,"title",oldValue,value)
        }
    override var value:Number
        get() {
            return _tRG(__v_raw,"value",__v_raw.value,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(__v_raw,"value",oldValue,value)
        }
}
