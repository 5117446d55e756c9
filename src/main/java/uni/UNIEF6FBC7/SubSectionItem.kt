/*
 * Pairs a title with a numeric value. __v_create hands the instance to
 * SubSectionItemReactiveObject along with the three flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SubSectionItem (
    @JsonNotNull
    open var title:String,
    @JsonNotNull
    open var value:Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): UTSReactiveObject {
    	return SubSectionItemReactiveObject(this,__v_isReadonly,__v_isShallow,__v_skip)
    }
}
