package uni.UNIEF6FBC7

/**
 * The app's one cart store. s7-page shows its count on the floating cart button and fetches it
 * when such a page mounts; code that changes the cart refreshes it through fetchCartSum.
 */
val cartStore = CartStore()
