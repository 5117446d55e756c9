/*
 * Holds a section title and its UTSArray of InfoRow_Type rows, both @JsonNotNull; __v_create
 * returns an InfoSection_TypeReactiveObject that wraps this instance with the given flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class InfoSection_Type (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var rows: UTSArray<InfoRow_Type>,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InfoSection_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
