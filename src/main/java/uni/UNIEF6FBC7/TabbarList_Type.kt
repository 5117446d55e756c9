/*
 * Describes one tab bar entry, with its label, normal and selected icon, page path and a needToken
 * flag, and builds its reactive wrapper through __v_create.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabbarList_Type: UTSReactiveObject {
    @JsonNotNull
    open lateinit var label: String
    @JsonNotNull
    open lateinit var icon: String
    @JsonNotNull
    open lateinit var selectedIcon: String
    @JsonNotNull
    open lateinit var pagePath: String
    /**
     * needToken defaults to false both here and in the constructor, so entries built without it
     * carry false.
     */
    @JsonNotNull
    open var needToken: Boolean = false
    constructor(@JsonNotNull label: String, @JsonNotNull icon: String, @JsonNotNull selectedIcon: String, @JsonNotNull pagePath: String, @JsonNotNull needToken: Boolean = false): super() {
        this.label = label
        this.icon = icon
        this.selectedIcon = selectedIcon
        this.pagePath = pagePath
        this.needToken = needToken
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabbarList_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
