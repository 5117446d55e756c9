/*
 * Holds the content strings of a message plus an IM_ImageInfo array and a numeric second, all
 * assigned by the single constructor, so every lateinit field is initialized once construction
 * finishes.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

typealias IMMessagePayload = IM_MessagePayload
open class IM_MessagePayload : UTSReactiveObject {
    @JsonNotNull
    open lateinit var extension: String
    @JsonNotNull
    open lateinit var text: String
    @JsonNotNull
    open lateinit var data: String
    @JsonNotNull
    open lateinit var imageInfoArray: UTSArray<IM_ImageInfo>
    @JsonNotNull
    open lateinit var remoteAudioUrl: String
    @JsonNotNull
    open lateinit var second: Number
    @JsonNotNull
    open lateinit var videoUrl: String
    @JsonNotNull
    open lateinit var snapshotUrl: String
    constructor(extension: String, text: String, data: String, imageInfoArray: UTSArray<IM_ImageInfo>, remoteAudioUrl: String, second: Number, videoUrl: String, snapshotUrl: String) : super() {
        this.extension = extension
        this.text = text
        this.data = data
        this.imageInfoArray = imageInfoArray
        this.remoteAudioUrl = remoteAudioUrl
        this.second = second
        this.videoUrl = videoUrl
        this.snapshotUrl = snapshotUrl
    }
    /**
     * Returns an IM_MessagePayloadReactiveObject built over this instance itself, with the three
     * flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IM_MessagePayloadReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
