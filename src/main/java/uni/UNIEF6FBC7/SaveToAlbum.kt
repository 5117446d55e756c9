/*
 * Wraps a static helper on GenPagesGoodsPreview as a callback that forwards an image path to it.
 */
package uni.UNIEF6FBC7

internal val SaveToAlbum = { path: String -> GenPagesGoodsPreview.`setup$lambda$21$gen_saveToAlbum_fn`(path) }
