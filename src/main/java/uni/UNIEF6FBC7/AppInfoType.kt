/*
 * Five required strings that describe the app for display, such as its name, version and logo;
 * JsonNotNull marks each one as non-null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppInfoType(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var version: String,
    @JsonNotNull
    open var slogan: String,
    @JsonNotNull
    open var logo: String,
    @JsonNotNull
    open var site_url: String
) : UTSObject()
