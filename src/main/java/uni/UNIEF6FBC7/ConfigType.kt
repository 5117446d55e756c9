/*
 * Holds the app-wide settings as one object: URLs, nested API, app, developer, agreement and
 * ad-attribution settings, and the SDKAppID, push key and default channel. The constructor sets
 * every field, so an instance built with it has nothing uninitialized.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

open class ConfigType : UTSObject {
    @JsonNotNull
    open lateinit var baseUrl: string
    @JsonNotNull
    open lateinit var webUrl: string
    @JsonNotNull
    open lateinit var apiUrl: ApiUrlType
    @JsonNotNull
    open lateinit var appInfo: AppInfoType
    @JsonNotNull
    open lateinit var developer: DeveloperType
    @JsonNotNull
    open lateinit var agreements: AgreementType
    /**
     * A lateinit var cannot have a Kotlin primitive type, so this only compiles because number is
     * not mapped to one.
     */
    @JsonNotNull
    open lateinit var SDKAppID: number
    @JsonNotNull
    open lateinit var pushAppKey: string
    @JsonNotNull
    open lateinit var defaultChannel: string
    @JsonNotNull
    open lateinit var adAttribution: AdAttributionType
    
    constructor(baseUrl: string, webUrl: string, apiUrl: ApiUrlType, appInfo: AppInfoType, developer: DeveloperType, agreements: AgreementType, SDKAppID: number, pushAppKey: string, defaultChannel: string, adAttribution: AdAttributionType) : super() {
        this.baseUrl = baseUrl
        this.webUrl = webUrl
        this.apiUrl = apiUrl
        this.appInfo = appInfo
        this.developer = developer
        this.agreements = agreements
        this.SDKAppID = SDKAppID
        this.pushAppKey = pushAppKey
        this.defaultChannel = defaultChannel
        this.adAttribution = adAttribution
    }
}
