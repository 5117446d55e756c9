/*
 * Subclassing TypeToken captures UTSArray<UTSJSONObject> as a generic type readable at runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class IndexKt_GetAuth_CancelCheck_lambda_208_inlined_getArray_withType_3 : TypeToken<UTSArray<UTSJSONObject>>()
