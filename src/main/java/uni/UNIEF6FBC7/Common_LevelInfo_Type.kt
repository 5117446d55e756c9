/*
 * Holds ten nullable fields, all defaulting to null, so a no-argument instance is valid.
 * __v_create hands this instance and the readonly, shallow and skip flags to
 * Common_LevelInfo_TypeReactiveObject, which becomes its reactive wrapper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class Common_LevelInfo_Type(
    open var id: Number? = null,
    open var title: String? = null,
    open var image: String? = null,
    open var level: Number? = null,
    open var weigh: Number? = null,
    open var logo_color: String? = null,
    open var onsale_limit: Number? = null,
    open var day_limit: Number? = null,
    open var all_limit: Number? = null,
    open var favorite: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Common_LevelInfo_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
