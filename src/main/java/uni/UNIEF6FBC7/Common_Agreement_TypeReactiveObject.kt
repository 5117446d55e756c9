/*
 * Wraps a Common_Agreement_Type value so each property read and write goes through the reactivity
 * helpers: getters pass the raw value to _tRG together with the readonly and shallow flags, and
 * setters first write the raw object and then report the old and new value to _tRS. The wrapper
 * extends Common_Agreement_Type by copying the raw fields into its superclass, but every
 * overridden accessor works on __v_raw, so that raw object is the one real store.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Common_Agreement_TypeReactiveObject : Common_Agreement_Type, IUTSReactive<Common_Agreement_Type> {
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_raw: Common_Agreement_Type
    override var __v_skip: Boolean
    /**
     * The super call copies the five raw values once; because all five properties are overridden,
     * this class's own accessors never read those copies.
     */
    constructor(__v_raw: Common_Agreement_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.title, __v_raw.image, __v_raw.type, __v_raw.content
         
         ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    
    
    
    /**
     * Builds a new wrapper over the same raw object with different flags, so writes through either
     * wrapper land on one shared value.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Common_Agreement_TypeReactiveObject {
        return Common_Agreement_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var id: Number
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, with no
            // exception and no call to _tRS; the same guard opens every setter below.
            if (!this.__v_canSet<Any>("id")) {
                return
            }
            // The old value is read before the write so _tRS receives both; reading it afterwards
            // would report the new value twice.
            @Suppress("USELESS_CAST") val _id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", _id, value)
        }
        get() {
            // The result of _tRG is cast back to Number, so a value of another type makes this
            // read throw.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var title: String
        set(value) {
            if (!this.__v_canSet<Any>("title")) {
                return
            }
            @Suppress("USELESS_CAST") val _title = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", _title, value)
        }
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var image: String
        set(value) {
            if (!this.__v_canSet<Any>("image")) {
                return
            }
            @Suppress("USELESS_CAST") val _image = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(this.__v_raw, "image", _image, value)
        }
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow) as String
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var type: String
        set(value) {
            if (!this.__v_canSet<Any>("type")) {
                return
            }
            @Suppress("USELESS_CAST") val _type = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", _type, value)
        }
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow) as String
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var content: String
        set(value) {
            if (!this.__v_canSet<Any>("content")) {
                return
            }
            @Suppress("USELESS_CAST") val _content = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", _content, value)
        }
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow) as String
        }
}
