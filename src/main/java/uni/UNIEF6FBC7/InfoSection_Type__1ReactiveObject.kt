/*
 * Wraps an InfoSection_Type__1 so that title and rows are read through _tRG and written through a
 * __v_canSet check followed by _tRS. Both accessors forward to __v_raw, so the values handed to
 * the superclass constructor are never consulted. Setters save the old value before storing, which
 * lets _tRS see the change. __v_clone keeps the raw object and replaces only the three flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class InfoSection_Type__1ReactiveObject(__v_raw: InfoSection_Type__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InfoSection_Type__1(__v_raw.title, __v_raw.rows), IUTSReactive<InfoSection_Type__1> {
    override var __v_raw: InfoSection_Type__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val oldValue = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", oldValue, value);
        }
    /**
     * The getter passes the whole rows array to _tRG together with the shallow flag, and the
     * setter replaces only the array reference.
     */
    override var rows: UTSArray<InfoRow_Type__1>
        get() {
            return _tRG(__v_raw, "rows", __v_raw.rows, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("rows")) {
                return;
            }
            val oldValue = __v_raw.rows;
            __v_raw.rows = value;
            _tRS(__v_raw, "rows", oldValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The new wrapper points at the same __v_raw, so edits through either wrapper land in the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InfoSection_Type__1ReactiveObject {
        return InfoSection_Type__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
