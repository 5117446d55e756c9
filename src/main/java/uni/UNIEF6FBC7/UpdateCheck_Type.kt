/*
 * Carries the payload of an update check: package and hot-update versions and URLs, iOS version
 * and description fields, shop and captcha flags, a test version, and a cache refresh timestamp.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every field is marked JsonNotNull and has no default, and all are strings except
 * cache_refresh_timestamp, which is a Number.
 */
open class UpdateCheck_Type(
    @JsonNotNull
    open var apk_version: String,
    @JsonNotNull
    open var hot_version: String,
    @JsonNotNull
    open var apk_update: String,
    @JsonNotNull
    open var apk_url: String,
    @JsonNotNull
    open var wgt_url: String,
    @JsonNotNull
    open var update_desc: String,
    @JsonNotNull
    open var update_channel: String,
    @JsonNotNull
    open var mini_version: String,
    @JsonNotNull
    open var version_ios: String,
    @JsonNotNull
    open var mini_version_ios: String,
    @JsonNotNull
    open var update_ios: String,
    @JsonNotNull
    open var update_desc_ios: String,
    @JsonNotNull
    open var update_channel_ios: String,
    @JsonNotNull
    open var shop_has_new: String,
    @JsonNotNull
    open var shop_must_update: String,
    @JsonNotNull
    open var sms_captcha: String,
    @JsonNotNull
    open var test_version: String,
    @JsonNotNull
    open var cache_refresh_timestamp: Number
) : UTSObject()
