package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 保存收货地址的参数
 */
open class Address_Save_ParamsType (
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var consignee: String,
    @JsonNotNull
    var mobile: String,
    @JsonNotNull
    var province_code: Number,
    @JsonNotNull
    var province_name: String,
    @JsonNotNull
    var city_code: Number,
    @JsonNotNull
    var city_name: String,
    @JsonNotNull
    var district_code: Number,
    @JsonNotNull
    var district_name: String,
    @JsonNotNull
    var address: String,
    @JsonNotNull
    var is_default: Number,
): UTSReactiveObject() {
    /**
     * Wraps this instance itself, passing the three flags through unchanged, so the reactive
     * object is built around this parameter set and not a new one.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Address_Save_ParamsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
