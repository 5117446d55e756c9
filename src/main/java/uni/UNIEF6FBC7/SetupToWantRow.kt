/*
 * A stateless one-argument callable that maps a Want_Item_Type to an S7WantRow_Data_Type through
 * the page's conversion function. A single shared instance serves every use.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupToWantRow : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toWantRow_fn", "setup\$lambda\$16\$gen_toWantRow_fn(Luni/UNIEF6FBC7/Want_Item_Type;)Luni/UNIEF6FBC7/S7WantRow_Data_Type;", 0), Function1<Want_Item_Type, S7WantRow_Data_Type> {
	override fun invoke(item: Want_Item_Type): S7WantRow_Data_Type {
		return GenPagesWantDetail.`setup$lambda$16$gen_toWantRow_fn`(item)
	}
}
