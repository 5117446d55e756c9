/*
 * Lets the category popup toggle be passed as a no-argument function by forwarding the held
 * component ref to GenPagesSearchGoods.setupLambda54GenTogglePopupCategoryFn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

// 分类弹层切换函数的可调用引用
internal class GenPagesSearchGoodsTogglePopupCategory : () -> Unit {
	val popupCategoryRef: Ref<VueComponent>
	constructor(popupCategoryRef: Ref<VueComponent>) : super() {
		this.popupCategoryRef = popupCategoryRef
	}
	override fun invoke() {
		return GenPagesSearchGoods.setupLambda54GenTogglePopupCategoryFn(this.popupCategoryRef)
	}
}
