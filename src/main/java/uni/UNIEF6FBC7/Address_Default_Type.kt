/*
 * Describes one address record as a UTSReactiveObject. It has nullable fields for the consignee,
 * region ids and names, full address, default and status numbers, and create, update and delete
 * times. Its reactive form is built by __v_create.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Every constructor argument defaults to null, so an instance can be created empty and filled
 * field by field.
 */
@Suppress("UNUSED", "INAPPLICABLE_JVM_NAME")
open class Address_Default_Type(
    id: Number? = null,
    user_id: Number? = null,
    consignee: String? = null,
    mobile: String? = null,
    province_id: Number? = null,
    province_name: String? = null,
    city_id: Number? = null,
    city_name: String? = null,
    district_id: Number? = null,
    district_name: String? = null,
    address: String? = null,
    full_address: String? = null,
    is_default: Number? = null,
    tag: String? = null,
    status: Number? = null,
    weigh: Number? = null,
    createtime: Number? = null,
    updatetime: Number? = null,
    deletetime: Number? = null
    ): UTSReactiveObject() {
    open var id: Number? = id
    open var user_id: Number? = user_id
    open var consignee: String? = consignee
    open var mobile: String? = mobile
    open var province_id: Number? = province_id
    open var province_name: String? = province_name
    open var city_id: Number? = city_id
    open var city_name: String? = city_name
    open var district_id: Number? = district_id
    open var district_name: String? = district_name
    open var address: String? = address
    open var full_address: String? = full_address
    open var is_default: Number? = is_default
    open var tag: String? = tag
    open var status: Number? = status
    open var weigh: Number? = weigh
    open var createtime: Number? = createtime
    open var updatetime: Number? = updatetime
    open var deletetime: Number? = deletetime

    /**
     * Returns a new Address_Default_TypeReactiveObject built from this instance and the readonly,
     * shallow and skip flags exactly as they were passed in.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Address_Default_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
