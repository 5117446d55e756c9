/*
 * Wraps the selected ids, pending-delete ids and modal ref as a no-argument callable that forwards
 * them to gen_handleRightClick_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

class HandleRightClickAction (private val selectedIds: Ref<UTSArray<Number>>, private val pendingDeleteIds: Ref<UTSArray<Number>>, private val modalRef: Ref<VueComponent>): () -> Unit {
    override fun invoke() {
        return gen_handleRightClick_fn(selectedIds, pendingDeleteIds, modalRef);
    }
}
