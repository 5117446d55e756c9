package uni.UNIEF6FBC7

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject

/**
 * HTTP-specific error class with code, type, and raw data
 */
open class HttpCoreError (
  message: String,
  code: Number,
  type: String,
  rawData: UTSJSONObject? = null
): UTSError(message) {
  open lateinit var code: Number

  open lateinit var type: String

  open var rawData: UTSJSONObject? = null

  init {
    // Both lateinit fields are set here from constructor arguments, before the object is returned.
    this.code = code
    this.type = type
    this.rawData = rawData
  }
}
