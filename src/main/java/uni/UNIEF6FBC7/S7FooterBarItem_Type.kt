/*
 * Describes one footer bar entry: required key, icon and label, plus an optional active flag,
 * active icon and colour.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class S7FooterBarItem_Type(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var icon: String,
    open var activeIcon: String? = null,
    @JsonNotNull
    open var label: String,
    open var active: Boolean? = null,
    open var activeColor: String? = null
) : UTSReactiveObject() {
    /**
     * Wraps this same instance rather than a copy, so writes made through the wrapper land in
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return S7FooterBarItem_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
