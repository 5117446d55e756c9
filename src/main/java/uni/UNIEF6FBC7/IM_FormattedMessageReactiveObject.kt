/*
 * Wraps one IM_FormattedMessage so that its sixteen message fields read from and write to the
 * wrapped raw object, not this instance's inherited state. Reads pass the key, the raw field's
 * current value and the readonly and shallow flags to _tRG. Writes check __v_canSet, store into
 * the raw object and report old and new values to _tRS. The raw object is shared, not copied, so
 * every wrapper made over it, including those from __v_clone, sees the same data.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IM_FormattedMessageReactiveObject : IM_FormattedMessage, IUTSReactive<IM_FormattedMessage> {
    /**
     * Held by reference, so a write through this wrapper changes the raw message itself and is
     * visible to any other wrapper around it.
     */
    override var __v_raw: IM_FormattedMessage
    /**
     * Passed to _tRG on every read together with __v_isShallow; a wrapper with different flags
     * comes from __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Hands the raw object's current field values to the IM_FormattedMessage constructor, then
     * records the raw object and the three flags; after that, the overridden accessors below go to
     * the raw object, not to those copied values.
     */
    constructor(__v_raw: IM_FormattedMessage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(ID = __v_raw.ID, id = __v_raw.id, type = __v_raw.type, payload = __v_raw.payload, from = __v_raw.from, sender_id = __v_raw.sender_id, receiver_id = __v_raw.receiver_id, isPeerRead = __v_raw.isPeerRead, isRevoked = __v_raw.isRevoked, isBlocked = __v_raw.isBlocked, status = __v_raw.status, createtime = __v_raw.createtime, time = __v_raw.time, msgData = __v_raw.msgData, tipShow = __v_raw.tipShow, show = __v_raw.show) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same raw object with new flags, for example a readonly view
     * beside a writable one; a write through the writable wrapper is then what the readonly one
     * reads.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IM_FormattedMessageReactiveObject {
        return IM_FormattedMessageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Every field below follows this pattern: the getter hands _tRG its key and raw value, and the
     * setter checks, writes and notifies in that order.
     */
    override var ID: Number
        get() {
            // The value returned comes from _tRG, not straight from the raw field; _tRG receives
            // the raw object, the key string, the current value and both flags.
            return _tRG(this.__v_raw, "ID", this.__v_raw.ID, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error, so the
            // raw field keeps its value and _tRS is not called.
            if (!this.__v_canSet("ID")) {
                return
            }
            // The old value has to be read before the write below: changing ID from 5 to 6 reports
            // 5 and 6 to _tRS, whereas reading it afterwards would report 6 twice.
            val oldValue = this.__v_raw.ID
            this.__v_raw.ID = value
            _tRS(this.__v_raw, "ID", oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    /**
     * payload is an IM_MessagePayload, which supplies its own reactive wrapper through __v_create,
     * so _tRG here is handed an object rather than a plain value.
     */
    override var payload: IM_MessagePayload
        get() {
            return _tRG(this.__v_raw, "payload", this.__v_raw.payload, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("payload")) {
                return
            }
            val oldValue = this.__v_raw.payload
            this.__v_raw.payload = value
            _tRS(this.__v_raw, "payload", oldValue, value)
        }
    override var from: String
        get() {
            return _tRG(this.__v_raw, "from", this.__v_raw.from, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("from")) {
                return
            }
            val oldValue = this.__v_raw.from
            this.__v_raw.from = value
            _tRS(this.__v_raw, "from", oldValue, value)
        }
    override var sender_id: Number
        get() {
            return _tRG(this.__v_raw, "sender_id", this.__v_raw.sender_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sender_id")) {
                return
            }
            val oldValue = this.__v_raw.sender_id
            this.__v_raw.sender_id = value
            _tRS(this.__v_raw, "sender_id", oldValue, value)
        }
    override var receiver_id: Number
        get() {
            return _tRG(this.__v_raw, "receiver_id", this.__v_raw.receiver_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("receiver_id")) {
                return
            }
            val oldValue = this.__v_raw.receiver_id
            this.__v_raw.receiver_id = value
            _tRS(this.__v_raw, "receiver_id", oldValue, value)
        }
    override var isPeerRead: Boolean
        get() {
            return _tRG(this.__v_raw, "isPeerRead", this.__v_raw.isPeerRead, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isPeerRead")) {
                return
            }
            val oldValue = this.__v_raw.isPeerRead
            this.__v_raw.isPeerRead = value
            _tRS(this.__v_raw, "isPeerRead", oldValue, value)
        }
    override var isRevoked: Boolean
        get() {
            return _tRG(this.__v_raw, "isRevoked", this.__v_raw.isRevoked, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isRevoked")) {
                return
            }
            val oldValue = this.__v_raw.isRevoked
            this.__v_raw.isRevoked = value
            _tRS(this.__v_raw, "isRevoked", oldValue, value)
        }
    override var isBlocked: Boolean
        get() {
            return _tRG(this.__v_raw, "isBlocked", this.__v_raw.isBlocked, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isBlocked")) {
                return
            }
            val oldValue = this.__v_raw.isBlocked
            this.__v_raw.isBlocked = value
            _tRS(this.__v_raw, "isBlocked", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var createtime: Number
        get() {
            return _tRG(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val oldValue = this.__v_raw.createtime
            this.__v_raw.createtime = value
            _tRS(this.__v_raw, "createtime", oldValue, value)
        }
    override var time: Number
        get() {
            return _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(this.__v_raw, "time", oldValue, value)
        }
    /**
     * msgData is an object as well, so the setter reports the previous instance as oldValue and
     * the new instance as value.
     */
    override var msgData: IM_MsgData
        get() {
            return _tRG(this.__v_raw, "msgData", this.__v_raw.msgData, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("msgData")) {
                return
            }
            val oldValue = this.__v_raw.msgData
            this.__v_raw.msgData = value
            _tRS(this.__v_raw, "msgData", oldValue, value)
        }
    override var tipShow: Boolean
        get() {
            return _tRG(this.__v_raw, "tipShow", this.__v_raw.tipShow, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tipShow")) {
                return
            }
            val oldValue = this.__v_raw.tipShow
            this.__v_raw.tipShow = value
            _tRS(this.__v_raw, "tipShow", oldValue, value)
        }
    /**
     * Any field added to IM_FormattedMessage needs a matching override here and a matching
     * argument in the constructor call; without them, this wrapper would use the inherited copy
     * instead of the raw object.
     */
    override var show: Boolean
        get() {
            return _tRG(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("show")) {
                return
            }
            val oldValue = this.__v_raw.show
            this.__v_raw.show = value
            _tRS(this.__v_raw, "show", oldValue, value)
        }
}
