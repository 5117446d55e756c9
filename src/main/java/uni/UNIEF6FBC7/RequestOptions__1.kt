/*
 * Carries one request's options: a required url, then optional method, body data, headers, timeout
 * and flags that stay null unless given.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestOptions__1(
  @JsonNotNull
  open var url: String,
  open var method: String? = null,
  open var data: Any? = null,
  open var header: UTSJSONObject? = null,
  open var timeout: Number? = null,
  open var needToken: Boolean? = null,
  open var isYJS: Boolean? = null,
  open var showErrorToast: Boolean? = null
) : UTSObject()
