@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Exposes supplementBootPrefetchIfEmpty as a Function0 that captures no state and only calls the
 * static implementation on GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local supplementBootPrefetchIfEmpty function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1SupplementBootPrefetchIfEmpty1(): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_supplementBootPrefetchIfEmpty_fn", "setup\$lambda\$33\$gen_supplementBootPrefetchIfEmpty_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // No arguments are passed, which matches the empty parameter list and void return declared
        // in the signature string above.
        return GenPagesIndexIndex.`setup$lambda$33$gen_supplementBootPrefetchIfEmpty_fn`();
    }

    companion object {
        // Shared instance; the reference captures nothing.
        @JvmField
        val INSTANCE = GenPagesIndexIndexCompanionSetup1SupplementBootPrefetchIfEmpty1()
    }
}
