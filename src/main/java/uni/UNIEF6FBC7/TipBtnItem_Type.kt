/*
 * Holds a tip button's id, name and show flag, and returns a TipBtnItem_TypeReactiveObject over
 * this instance from __v_create.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TipBtnItem_Type: UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var name: String
    /**
     * show defaults to false here and in the constructor, so it stays false unless true is passed.
     */
    @JsonNotNull
    open var show: Boolean = false
    constructor(@JsonNotNull id: Number, @JsonNotNull name: String, @JsonNotNull show: Boolean = false): super() {
        this.id = id
        this.name = name
        this.show = show
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TipBtnItem_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
