/*
 * Makes a reactive view over a plain UpdateStrategy that keeps the plain object in __v_raw. Each
 * property getter passes the raw value, with the readonly and shallow flags, through _tRG. Each
 * setter first asks __v_canSet, then writes into __v_raw and reports the old and new values to
 * _tRS. UpdateStrategy.__v_create builds this view, and __v_clone makes another view with
 * different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_reference", "invisible_member")
class UpdateStrategyReactiveObject : UpdateStrategy, IUTSReactive<UpdateStrategy> {

    /**
     * Shared with every clone of this view, so a write through any view changes the same
     * UpdateStrategy object.
     */
    override var __v_raw: UpdateStrategy
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs every field, so the raw object's current values are passed
     * in. The overridden accessors below still read and write __v_raw.
     */
    constructor(raw: UpdateStrategy, isReadonly_: Boolean, isShallow_: Boolean, skip: Boolean) : super(raw.platform, raw.targetVersion, raw.desc, raw.url, raw.must, raw.packageSize, raw.channel) {
        __v_raw = raw
        __v_isReadonly = isReadonly_
        __v_isShallow = isShallow_
        __v_skip = skip
    }

    override fun toJSON(): Any {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }

    override fun toLog(): Any {
        return IUTSReactive.DefaultImpls.toLog(this)
    }

    override fun toLogV2Simple(): Any {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }

    /**
     * Reuses __v_raw instead of copying it. For example, a readonly clone of a writable view still
     * reflects writes made through the writable view.
     */
    override fun __v_clone(isReadonly_: Boolean, isShallow_: Boolean, skip: Boolean): UpdateStrategyReactiveObject {
        return UpdateStrategyReactiveObject(__v_raw, isReadonly_, isShallow_, skip)
    }

    /**
     * The getter hands the raw value to _tRG with the readonly and shallow flags, so the reactive
     * runtime sees the read. The other six properties follow the same pattern.
     */
    override var platform: String
        get() = _tRG(__v_raw, "platform", __v_raw.platform, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses, the setter returns early, so __v_raw is left unchanged and
            // _tRS is not called.
            if (!__v_canSet("platform")) {
                return
            }
            // The old value is read before it is overwritten so _tRS gets both the previous and
            // the new value.
            val __v_old = __v_raw.platform
            __v_raw.platform = value
            _tRS(__v_raw, "platform", __v_old, value)
        }

    override var targetVersion: String
        get() = _tRG(__v_raw, "targetVersion", __v_raw.targetVersion, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("targetVersion")) {
                return
            }
            val __v_old = __v_raw.targetVersion
            __v_raw.targetVersion = value
            _tRS(__v_raw, "targetVersion", __v_old, value)
        }

    override var desc: String
        get() = _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val __v_old = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", __v_old, value)
        }

    override var url: String
        get() = _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val __v_old = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", __v_old, value)
        }

    override var must: Boolean
        get() = _tRG(__v_raw, "must", __v_raw.must, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("must")) {
                return
            }
            val __v_old = __v_raw.must
            __v_raw.must = value
            _tRS(__v_raw, "must", __v_old, value)
        }

    override var packageSize: String
        get() = _tRG(__v_raw, "packageSize", __v_raw.packageSize, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("packageSize")) {
                return
            }
            val __v_old = __v_raw.packageSize
            __v_raw.packageSize = value
            _tRS(__v_raw, "packageSize", __v_old, value)
        }

    override var channel: String
        get() = _tRG(__v_raw, "channel", __v_raw.channel, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("channel")) {
                return
            }
            val __v_old = __v_raw.channel
            __v_raw.channel = value
            _tRS(__v_raw, "channel", __v_old, value)
        }
}
