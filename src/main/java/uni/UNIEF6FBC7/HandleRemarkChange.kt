/*
 * Builds an (index, value) callback that passes each remark edit to GenPagesUserOrderConfirm,
 * along with the captured remarks, touched flags and invalidation function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

fun handleRemarkChange(remarks: Ref<UTSArray<String>>, remarkTouched: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Boolean>>, invalidateCreatedOrder: KFunction<Unit>): (Number, String) -> Unit {
    return fun(index, value){
        GenPagesUserOrderConfirm.`setup$lambda$36$gen_handleRemarkChange_fn`(remarks, remarkTouched, invalidateCreatedOrder, index, value);
    }
}
