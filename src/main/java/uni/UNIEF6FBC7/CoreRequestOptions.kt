/*
 * Holds the settings for one HTTP request: URL, method, optional body, headers, timeout and a
 * debug tag.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

open class CoreRequestOptions : UTSObject {
    @JsonNotNull
    open lateinit var url: string
    @JsonNotNull
    open lateinit var method: string
    open var data: UTSJSONObject? = null
    @JsonNotNull
    open lateinit var header: UTSJSONObject
    @JsonNotNull
    open lateinit var timeout: number
    @JsonNotNull
    open lateinit var debugTag: string
    
    constructor(url: string, method: string, data: UTSJSONObject? = null, header: UTSJSONObject, timeout: number, debugTag: string) : super() {
        this.url = url
        this.method = method
        this.data = data
        this.header = header
        this.timeout = timeout
        this.debugTag = debugTag
    }
}
