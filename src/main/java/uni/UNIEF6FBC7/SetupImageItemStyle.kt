/*
 * Builds a one-argument callable that yields a UTSJSONObject style for the image at a given index.
 * Size, column count and gap are plain Numbers fixed when it is created, while the want item comes
 * from a Ref read on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupImageItemStyle(private val detailImageSize: Number, private val wantItem: Ref<S7WantRow_Data_Type>, private val detailImageColumns: Number, private val detailImageGap: Number) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_imageItemStyle_fn", "setup\$lambda\$16\$gen_imageItemStyle_fn(Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Lio/dcloud/uts/UTSJSONObject;", 0), Function1<Number, UTSJSONObject> {
	override fun invoke(index: Number): UTSJSONObject {
		// The three fixed numbers and the Ref are passed in constructor order before the index,
		// matching the signature string.
		return GenPagesWantDetail.`setup$lambda$16$gen_imageItemStyle_fn`(detailImageSize, wantItem, detailImageColumns, detailImageGap, index)
	}
}
