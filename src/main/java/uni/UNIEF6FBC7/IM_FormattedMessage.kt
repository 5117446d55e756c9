/*
 * Record for one chat message that extends UTSReactiveObject and builds its reactive wrapper
 * through __v_create.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * isPeerRead, isRevoked, isBlocked, tipShow and show default to false; every other argument must
 * be passed.
 */
open class IM_FormattedMessage (@JsonNotNull open var ID: Number, @JsonNotNull open var id: Number, @JsonNotNull open var type: String, @JsonNotNull open var payload: IM_MessagePayload, @JsonNotNull open var from: String, @JsonNotNull open var sender_id: Number, @JsonNotNull open var receiver_id: Number, @JsonNotNull open var isPeerRead: Boolean = false, @JsonNotNull open var isRevoked: Boolean = false, @JsonNotNull open var isBlocked: Boolean = false, @JsonNotNull open var status: Number, @JsonNotNull open var createtime: Number, @JsonNotNull open var time: Number, @JsonNotNull open var msgData: IM_MsgData, @JsonNotNull open var tipShow: Boolean = false, @JsonNotNull open var show: Boolean = false) : UTSReactiveObject() {
    /**
     * Builds the wrapper from this instance, passing the readonly, shallow and skip flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IM_FormattedMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
