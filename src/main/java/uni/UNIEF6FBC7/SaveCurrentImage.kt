package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

// Callback that saves the current image, bound to the captured save function.
internal fun SaveCurrentImage(doSaveCurrentImage: KFunction<Unit>) = { path: String ->
            GenPagesGoodsPreview.`setup$lambda$21$gen_saveCurrentImage_fn`(doSaveCurrentImage, path)
        }
