/*
 * Reactive wrapper around a UserDetail_ParentUser_Type. Every property override reads and writes
 * the wrapped raw object rather than its own inherited storage. Reads go through _tRG, and writes
 * go through __v_canSet and then _tRS. The readonly and shallow flags fixed at construction are
 * passed to every read, and __v_clone makes further wrappers over the same raw object.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a snapshot of the raw object's values, but every property is
 * overridden, so the accessors never use those inherited copies; a later change made directly to
 * __v_raw is seen through the wrapper at once.
 */
class UserDetail_ParentUser_TypeReactiveObject(
    override var __v_raw: UserDetail_ParentUser_Type,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : UserDetail_ParentUser_Type(__v_raw.id, __v_raw.avatar, __v_raw.nickname, __v_raw.gender, __v_raw.status_text, __v_raw.gender_text, __v_raw.settled_unwithdraw_commission, __v_raw.unsettled_commission, __v_raw.is_merchant, __v_raw.commission_formatted), IUTSReactive<UserDetail_ParentUser_Type> {
    /**
     * The clone shares __v_raw rather than copying it, so a readonly clone and a writable wrapper
     * over the same record see each other's writes immediately.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserDetail_ParentUser_TypeReactiveObject {
        return UserDetail_ParentUser_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter hands _tRG the raw object, the key string, the current raw value and both flags,
     * and returns whatever _tRG gives back; each accessor below uses its own property name as the
     * key.
     */
    override var id: Number?
        get() = _tRG<Number?>(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: the raw value stays
            // the same and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, or _tRS would receive the new
            // value twice; for example, changing id from 3 to 7 stores 7 in __v_raw.id and calls
            // _tRS with 3 and 7.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var avatar: String?
        get() = _tRG<String?>(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override var nickname: String?
        get() = _tRG<String?>(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var gender: Number?
        get() = _tRG<Number?>(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    override var status_text: String?
        get() = _tRG<String?>(__v_raw, "status_text", __v_raw.status_text, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status_text")) {
                return
            }
            val oldValue = __v_raw.status_text
            __v_raw.status_text = value
            _tRS(__v_raw, "status_text", oldValue, value)
        }
    override var gender_text: String?
        get() = _tRG<String?>(__v_raw, "gender_text", __v_raw.gender_text, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gender_text")) {
                return
            }
            val oldValue = __v_raw.gender_text
            __v_raw.gender_text = value
            _tRS(__v_raw, "gender_text", oldValue, value)
        }
    override var settled_unwithdraw_commission: String?
        get() = _tRG<String?>(__v_raw, "settled_unwithdraw_commission", __v_raw.settled_unwithdraw_commission, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("settled_unwithdraw_commission")) {
                return
            }
            val oldValue = __v_raw.settled_unwithdraw_commission
            __v_raw.settled_unwithdraw_commission = value
            _tRS(__v_raw, "settled_unwithdraw_commission", oldValue, value)
        }
    override var unsettled_commission: String?
        get() = _tRG<String?>(__v_raw, "unsettled_commission", __v_raw.unsettled_commission, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unsettled_commission")) {
                return
            }
            val oldValue = __v_raw.unsettled_commission
            __v_raw.unsettled_commission = value
            _tRS(__v_raw, "unsettled_commission", oldValue, value)
        }
    /**
     * Boolean? works the same way: setting is_merchant from null to true passes null as the old
     * value to _tRS.
     */
    override var is_merchant: Boolean?
        get() = _tRG<Boolean?>(__v_raw, "is_merchant", __v_raw.is_merchant, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_merchant")) {
                return
            }
            val oldValue = __v_raw.is_merchant
            __v_raw.is_merchant = value
            _tRS(__v_raw, "is_merchant", oldValue, value)
        }
    override var commission_formatted: String?
        get() = _tRG<String?>(__v_raw, "commission_formatted", __v_raw.commission_formatted, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("commission_formatted")) {
                return
            }
            val oldValue = __v_raw.commission_formatted
            __v_raw.commission_formatted = value
            // _tRS runs only after __v_raw holds the new value, so anything it triggers that reads
            // __v_raw.commission_formatted sees the updated string.
            _tRS(__v_raw, "commission_formatted", oldValue, value)
        }
}
