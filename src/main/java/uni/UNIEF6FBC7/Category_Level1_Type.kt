/*
 * Holds id, image, name and status_text as nullable fields defaulting to null, and __v_create
 * hands this instance and the three flags to Category_Level1_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class Category_Level1_Type(id: Number? = null, image: String? = null, name: String? = null, status_text: String? = null) : UTSReactiveObject() {
    open var id: Number? = id
    open var image: String? = image
    open var name: String? = name
    open var status_text: String? = status_text
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Category_Level1_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
