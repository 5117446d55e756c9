/*
 * Holds the eleven fields of a save request, each marked @JsonNotNull, and can produce a reactive
 * wrapper of itself through __v_create. Note that id is a String here, while the three region
 * codes are Numbers.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 保存收货地址的参数
 */
open class Address_Save_ParamsType (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var consignee: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var province_code: Number,
    @JsonNotNull
    open var province_name: String,
    @JsonNotNull
    open var city_code: Number,
    @JsonNotNull
    open var city_name: String,
    @JsonNotNull
    open var district_code: Number,
    @JsonNotNull
    open var district_name: String,
    @JsonNotNull
    open var address: String,
    @JsonNotNull
    open var is_default: Number,
): UTSReactiveObject() {
    /**
     * Passes this instance itself and the three flags to Address_Save_ParamsTypeReactiveObject,
     * and returns the result typed as the base UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Address_Save_ParamsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
