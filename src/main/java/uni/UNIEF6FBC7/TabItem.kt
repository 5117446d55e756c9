/*
 * Holds a tab's required name, and through __v_create hands out a TabItemReactiveObject that reads
 * and writes this same instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabItem: UTSReactiveObject {
    @JsonNotNull
    open lateinit var name: String
    constructor(@JsonNotNull name: String): super() {
        this.name = name
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
