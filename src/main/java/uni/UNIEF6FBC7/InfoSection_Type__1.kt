/*
 * Stores a section title and a UTSArray of InfoRow_Type__1 rows, both @JsonNotNull; __v_create
 * wraps the instance in an InfoSection_Type__1ReactiveObject carrying the requested flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class InfoSection_Type__1 (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var rows: UTSArray<InfoRow_Type__1>,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InfoSection_Type__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
