package uni.UNIEF6FBC7

import io.dcloud.uts.Date
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.ObjectRef

// Waits out the rest of the minimum loading time, then reports whether this request is still the current generation.
internal suspend fun waitRemain(minLoadingMs: Number, start: Number, gen: Number, generation: ObjectRef<Number>): Boolean {
    // With a 500 ms minimum and 200 ms already elapsed, this waits 300 ms more.
    var remaining: Number = (minLoadingMs - (Date.now() - start));
    // No delay once the minimum has already passed.
    if (remaining > 0) {
        await(useListDelay(remaining));
    }
    return numberEquals(gen, generation.element);
}
