/*
 * Wraps one S7WantRow_Data_Type record so that every read and write of its seventeen fields goes
 * through the uni-app Vue reactivity hooks instead of reaching the record directly. The wrapper
 * keeps the record in __v_raw, and all accessors read and write that object; the field values
 * handed to the superclass constructor are copied once and are not what these accessors return.
 * Each getter passes the field name, the current raw value and the readonly and shallow flags to
 * _tRG. Each setter first asks __v_canSet, then saves the old value, writes the raw field and
 * reports both the old and the new value to _tRS. __v_clone builds another wrapper over the same
 * record with different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw record must be given up front because the superclass constructor reads all seventeen of
 * its field values before the init block below runs.
 */
class S7WantRow_Data_TypeReactiveObject(__v_raw: S7WantRow_Data_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): S7WantRow_Data_Type(__v_raw.id, __v_raw.userId, __v_raw.nickname, __v_raw.avatar, __v_raw.content, __v_raw.categoryId, __v_raw.categoryName, __v_raw.imageList, __v_raw.createtimeText, __v_raw.status, __v_raw.statusText, __v_raw.refuseMsg, __v_raw.mobile, __v_raw.wechat, __v_raw.hasMobile, __v_raw.hasWechat, __v_raw.noticeRealCount), IUTSReactive<S7WantRow_Data_Type> {
    /**
     * This reference is shared with every wrapper made by __v_clone, so a write through any of
     * them changes this same record.
     */
    override var __v_raw: S7WantRow_Data_Type
    /**
     * This flag and the shallow flag are passed unchanged to _tRG on every read, so clones over
     * one record can read it with different settings.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * This block stores the constructor arguments in the overridden interface properties, after
     * the superclass constructor has already taken its copies of the raw values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone does not copy the data: it reuses the same record reference, so changes made
     * through the clone are seen here too, and only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): S7WantRow_Data_TypeReactiveObject {
        return S7WantRow_Data_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * All seventeen properties follow this getter and setter pattern. They have no backing field
     * of their own and always go through __v_raw.
     */
    override var id: Number
        get() {
            // The raw value is read here and passed in with the key, so _tRG receives both the
            // field name and the field's current value.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw record
            // keeps its value, _tRS is not called and no error is raised.
            if (!this.__v_canSet("id")) {
                return
            }
            // The previous value must be read before the write below, or _tRS would receive the
            // new value twice. For example, setting id from 5 to 8 stores 8 and reports old 5, new
            // 8.
            var id = this.__v_raw.id
            this.__v_raw.id = value
            // This call runs only after the raw field already holds the new value.
            _tRS(this.__v_raw, "id", id, value)
        }
    override var userId: Number
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return
            }
            var userId = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(this.__v_raw, "userId", userId, value)
        }
    override var nickname: String
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            var nickname = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", nickname, value)
        }
    override var avatar: String
        get() {
            return _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return
            }
            var avatar = this.__v_raw.avatar
            this.__v_raw.avatar = value
            _tRS(this.__v_raw, "avatar", avatar, value)
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            var content = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", content, value)
        }
    override var categoryId: String
        get() {
            return _tRG(this.__v_raw, "categoryId", this.__v_raw.categoryId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("categoryId")) {
                return
            }
            var categoryId = this.__v_raw.categoryId
            this.__v_raw.categoryId = value
            _tRS(this.__v_raw, "categoryId", categoryId, value)
        }
    override var categoryName: String
        get() {
            return _tRG(this.__v_raw, "categoryName", this.__v_raw.categoryName, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("categoryName")) {
                return
            }
            var categoryName = this.__v_raw.categoryName
            this.__v_raw.categoryName = value
            _tRS(this.__v_raw, "categoryName", categoryName, value)
        }
    /**
     * Only assigning a whole new list runs this setter. Changing elements inside the array that is
     * returned does not pass through here.
     */
    override var imageList: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "imageList", this.__v_raw.imageList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("imageList")) {
                return
            }
            var imageList = this.__v_raw.imageList
            this.__v_raw.imageList = value
            _tRS(this.__v_raw, "imageList", imageList, value)
        }
    override var createtimeText: String
        get() {
            return _tRG(this.__v_raw, "createtimeText", this.__v_raw.createtimeText, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("createtimeText")) {
                return
            }
            var createtimeText = this.__v_raw.createtimeText
            this.__v_raw.createtimeText = value
            _tRS(this.__v_raw, "createtimeText", createtimeText, value)
        }
    /**
     * Status follows the same order as every other field: changing it from 0 to 1 writes 1 to the
     * raw record and then reports ("status", 0, 1) to _tRS.
     */
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            var status = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", status, value)
        }
    override var statusText: String
        get() {
            return _tRG(this.__v_raw, "statusText", this.__v_raw.statusText, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("statusText")) {
                return
            }
            var statusText = this.__v_raw.statusText
            this.__v_raw.statusText = value
            _tRS(this.__v_raw, "statusText", statusText, value)
        }
    override var refuseMsg: String
        get() {
            return _tRG(this.__v_raw, "refuseMsg", this.__v_raw.refuseMsg, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("refuseMsg")) {
                return
            }
            var refuseMsg = this.__v_raw.refuseMsg
            this.__v_raw.refuseMsg = value
            _tRS(this.__v_raw, "refuseMsg", refuseMsg, value)
        }
    override var mobile: String
        get() {
            return _tRG(this.__v_raw, "mobile", this.__v_raw.mobile, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("mobile")) {
                return
            }
            var mobile = this.__v_raw.mobile
            this.__v_raw.mobile = value
            _tRS(this.__v_raw, "mobile", mobile, value)
        }
    override var wechat: String
        get() {
            return _tRG(this.__v_raw, "wechat", this.__v_raw.wechat, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("wechat")) {
                return
            }
            var wechat = this.__v_raw.wechat
            this.__v_raw.wechat = value
            _tRS(this.__v_raw, "wechat", wechat, value)
        }
    /**
     * Assigning the value that is already stored still writes the field and still calls _tRS,
     * because this setter makes no equality check.
     */
    override var hasMobile: Boolean
        get() {
            return _tRG(this.__v_raw, "hasMobile", this.__v_raw.hasMobile, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("hasMobile")) {
                return
            }
            var hasMobile = this.__v_raw.hasMobile
            this.__v_raw.hasMobile = value
            _tRS(this.__v_raw, "hasMobile", hasMobile, value)
        }
    override var hasWechat: Boolean
        get() {
            return _tRG(this.__v_raw, "hasWechat", this.__v_raw.hasWechat, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("hasWechat")) {
                return
            }
            var hasWechat = this.__v_raw.hasWechat
            this.__v_raw.hasWechat = value
            _tRS(this.__v_raw, "hasWechat", hasWechat, value)
        }
    /**
     * This is the last wrapped field. A field added to S7WantRow_Data_Type also needs its own
     * override here and its own argument in the superclass call, or reads of it will not go
     * through __v_raw and _tRG.
     */
    override var noticeRealCount: Number
        get() {
            return _tRG(this.__v_raw, "noticeRealCount", this.__v_raw.noticeRealCount, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("noticeRealCount")) {
                return
            }
            var noticeRealCount = this.__v_raw.noticeRealCount
            this.__v_raw.noticeRealCount = value
            _tRS(this.__v_raw, "noticeRealCount", noticeRealCount, value)
        }
}
