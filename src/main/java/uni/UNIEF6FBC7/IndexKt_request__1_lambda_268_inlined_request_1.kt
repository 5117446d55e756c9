/*
 * Subclassing TypeToken captures UTSJSONObject as its runtime type argument.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class IndexKt_request__1_lambda_268_inlined_request_1 : TypeToken<UTSJSONObject>()
