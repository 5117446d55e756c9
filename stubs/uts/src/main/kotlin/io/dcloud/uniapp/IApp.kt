// Part of the stand-in for the uni-app x host: the handle of the running app that the host passes to the app's start function.
package io.dcloud.uniapp

/** The host app the start function receives; the device implements it. */
interface IApp {
    /** The folder that holds the app's assets (`/static/...` resolves under it). */
    val appRoot: String
}
