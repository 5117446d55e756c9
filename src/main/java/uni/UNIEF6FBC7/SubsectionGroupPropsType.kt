/*
 * Bundles eleven non-null Ref values into one object. Seven are strings: path, type, effect, size
 * and three class names. Three are booleans: hover, disabled and stop. One is a number: current.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SubsectionGroupPropsType (
    @JsonNotNull
    open var path:Ref<String>,
    @JsonNotNull
    open var hover:Ref<Boolean>,
    @JsonNotNull
    open var type:Ref<String>,
    @JsonNotNull
    open var disabled:Ref<Boolean>,
    @JsonNotNull
    open var stop:Ref<Boolean>,
    @JsonNotNull
    open var effect:Ref<String>,
    @JsonNotNull
    open var size:Ref<String>,
    @JsonNotNull
    open var mainClass:Ref<String>,
    @JsonNotNull
    open var nativeClass:Ref<String>,
    @JsonNotNull
    open var current:Ref<Number>,
    @JsonNotNull
    open var barClass:Ref<String>
) : UTSObject() {}
