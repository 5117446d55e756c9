/*
 * Describes one update offer by platform, target version, description, download URL, package size
 * and channel, with must defaulting to false.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UpdateStrategy (
    @JsonNotNull
    open var platform: String,
    @JsonNotNull
    open var targetVersion: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var must: Boolean = false,
    @JsonNotNull
    open var packageSize: String,
    @JsonNotNull
    open var channel: String
) : UTSReactiveObject() {
    /**
     * Reactive access wraps this same instance in UpdateStrategyReactiveObject and passes the
     * readonly, shallow and skip flags through unchanged.
     */
    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UTSReactiveObject {
        return UpdateStrategyReactiveObject(this, isReadonly, isShallow, skip)
    }
}
