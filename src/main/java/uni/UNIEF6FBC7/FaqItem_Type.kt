/*
 * Holds one question and answer pair; when the reactive runtime calls __v_create, it returns a
 * FaqItem_TypeReactiveObject that wraps this same instance with the requested flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FaqItem_Type : UTSReactiveObject {
    @JsonNotNull
    open lateinit var q: String
    @JsonNotNull
    open lateinit var a: String
    constructor(q: String, a: String) : super() {
        this.q = q
        this.a = a
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FaqItem_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
