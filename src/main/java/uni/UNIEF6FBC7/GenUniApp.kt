/*
 * Exposes the framework's application view-model as a GenApp through two getters that perform the
 * same nullable cast.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp: UniAppImpl {
        constructor() : super()

        open fun getVm(): GenApp? {
                return appVm as GenApp?
        }

        open fun `get$vm`(): GenApp? {
                return appVm as GenApp?
        }
}
