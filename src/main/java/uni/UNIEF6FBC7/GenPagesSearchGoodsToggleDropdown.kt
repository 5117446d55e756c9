/*
 * Wraps seven reactive string refs so the search-goods dropdown toggle can be passed around as a
 * plain (String) -> Unit. Each call forwards the held refs plus the dropdown argument to
 * GenPagesSearchGoods.setupLambda54GenToggleDropdownFn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

// 下拉切换函数的可调用引用，绑定 setup 内的各排序状态
internal class GenPagesSearchGoodsToggleDropdown : (String) -> Unit {
	val currentDropdown: Ref<String>
	val tempServiceSort: Ref<String>
	val serviceSort: Ref<String>
	val tempDispatchSort: Ref<String>
	val dispatchSort: Ref<String>
	val tempGenderSort: Ref<String>
	val genderSort: Ref<String>
	/**
	 * Stores the Ref objects themselves, so the forwarded function reads and writes the same
	 * reactive state that the page setup created.
	 */
	constructor(currentDropdown: Ref<String>, tempServiceSort: Ref<String>, serviceSort: Ref<String>, tempDispatchSort: Ref<String>, dispatchSort: Ref<String>, tempGenderSort: Ref<String>, genderSort: Ref<String>) : super() {
		this.currentDropdown = currentDropdown
		this.tempServiceSort = tempServiceSort
		this.serviceSort = serviceSort
		this.tempDispatchSort = tempDispatchSort
		this.dispatchSort = dispatchSort
		this.tempGenderSort = tempGenderSort
		this.genderSort = genderSort
	}
	override fun invoke(dropdown: String) {
		return GenPagesSearchGoods.setupLambda54GenToggleDropdownFn(this.currentDropdown, this.tempServiceSort, this.serviceSort, this.tempDispatchSort, this.dispatchSort, this.tempGenderSort, this.genderSort, dropdown)
	}
}
