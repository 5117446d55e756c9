/*
 * Drives chained CSS transitions on one UniElement. Builder calls gather style values, transform
 * functions and the names of the properties to transition. step() turns them, with timing
 * settings, into a queue entry and clears the builder, and playAnimation() writes the first queued
 * entry into the element's inline style. A transitionend listener, registered on construction,
 * counts down the running entry's properties and starts the next entry when all have ended. Once
 * the queue is empty, the callback given to tranSitionEnd runs, and isPlayAni keeps a second entry
 * from being applied while one is still running.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UniCallbackWrapper
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

/**
 * dom is the element whose inline style is changed; only duration, timingFunction, delay and
 * transformOrigin are read from config.
 */
open class TuiAnimation(dom: UniElement, config: UTSJSONObject = _uO()) {
    open lateinit var aniElement: UniElement;
    open var isEventListener: Boolean = false;
    open var isPlayAni: Boolean = false;
    /**
     * The init block replaces this object, so the effective default duration is 400 ms, not 500.
     */
    open var aniConfig: UTSJSONObject = _uO(
        "transformOrigin" to "50% 50%",
        "duration" to 500,
        "timingFunction" to "linear",
        "delay" to 0
    );
    /**
     * Names of the properties the next step will transition, without duplicates; every transform
     * function shares the single name "transform".
     */
    open var tranProperty: UTSArray<String> = UTSArray();
    /**
     * CSS property name to value for the next step.
     */
    open var styleProperty: UTSJSONObject = _uO();
    /**
     * Transform function name to its argument string for the next step.
     */
    open var transformProperty: UTSJSONObject = _uO();
    open var eventCallbackWrapper: UniCallbackWrapper? = null;
    /**
     * How many transitionend events the running entry still expects.
     */
    open var transitionpropertyLength: Number = 0;
    /**
     * Entries built by step(); the head is the next to apply and is removed once applied.
     */
    open var animationQueue: UTSArray<UTSJSONObject> = UTSArray();
    open var aniCallback: () -> Unit = {};
    // Plays the next queued step once every property of the current transition has ended
    open var aniEventListener: (event: UniEvent) -> Unit = { _: UniEvent ->
        this.transitionpropertyLength = this.transitionpropertyLength.toInt() - 1;
        if (this.transitionpropertyLength.toInt() <= 0) {
            // For an entry transitioning width and transform, the count starts at 2, so only the
            // second event gets here; clearing isPlayAni first lets playAnimation apply the next
            // entry instead of returning at once.
            this.isPlayAni = false;
            this.playAnimation();
        }
    }
    init {
        // Missing keys take defaults, e.g. config {duration: 200} gives 200, linear, 0 and 50%
        // 50%.
        val mergeConfig = _uO(
            "duration" to (config.getNumber("duration") ?: 400),
            "timingFunction" to (config.getString("timingFunction") ?: "linear"),
            "delay" to (config.getNumber("delay") ?: 0),
            "transformOrigin" to (config.getString("transformOrigin") ?: "50% 50%")
        );
        this.aniConfig = mergeConfig;
        this.aniElement = dom;
        // A new instance starts with the flag false, so construction registers the listener once
        // and keeps its wrapper for removeEventListener.
        if (!this.isEventListener) {
            this.eventCallbackWrapper = this.aniElement.addEventListener("transitionend", this.aniEventListener);
            this.isEventListener = true;
        }
    }
    /**
     * After this, transitionend no longer advances the queue, so entries behind the current one
     * wait until step() is called again.
     */
    open fun removeEventListener() {
        if (this.eventCallbackWrapper != null) {
            this.aniElement.removeEventListener("transitionend", this.eventCallbackWrapper as UniCallbackWrapper);
        }
    }
    /**
     * Only one callback is kept; it runs whenever playAnimation finds the queue empty, which
     * happens after the last entry's transitions end.
     */
    open fun tranSitionEnd(callback: () -> Unit) {
        this.aniCallback = callback;
    }
    /**
     * Clears only the running flag; the queue and builder values stay, so the next step() applies
     * the head entry without waiting for transitionend.
     */
    open fun reset(): TuiAnimation {
        this.isPlayAni = false;
        return this;
    }
    open fun onTranSitionEnd(callback: () -> Unit) {
        this.tranSitionEnd(callback);
    }
    open fun playAnimation() {
        if (this.isPlayAni) {
            return;
        }
        // The queue is empty here when the listener fires after the last entry, so this is where
        // the completion callback runs.
        if (numberEquals(this.animationQueue.length, 0)) {
            this.aniCallback();
            return;
        }
        this.isPlayAni = true;
        val aniItem = this.animationQueue[0];
        // One transitionend is expected per transitioned property, which is the number the
        // listener counts down.
        this.transitionpropertyLength = ((aniItem["tranProperty"]) as UTSArray<String>).length;
        this.aniElement.style.setProperty("transition-property", ((aniItem["tranProperty"]) as UTSArray<String>).join(","));
        // Origin, duration, timing function and delay come from the entry's own aniConfig, which
        // step() filled in.
        this.aniElement.style.setProperty("transform-origin", aniItem.getString("aniConfig.transformOrigin").toString());
        this.aniElement.style.setProperty("transition-duration", aniItem.getNumber("aniConfig.duration").toString_number_nullable(10) + "ms");
        this.aniElement.style.setProperty("transition-timing-function", "" + aniItem.getString("aniConfig.timingFunction"));
        this.aniElement.style.setProperty("transition-delay", "" + aniItem.getNumber("aniConfig.delay").toString_number_nullable(10) + "ms");
        val styleMap = (aniItem["styleProperty"]) as UTSJSONObject;
        // The forEach lambda receives the value first, then the key; opacity is set as a parsed
        // number and every other value as a string.
        styleMap.toMap().forEach { kVal, k ->
            if (("" + k) == "opacity") {
                this.aniElement.style.setProperty("" + k, parseFloat("" + kVal.toString_number_nullable(10)));
            } else {
                this.aniElement.style.setProperty("" + k, "" + kVal.toString_number_nullable(10));
            }
        }
        // E.g. {rotate: "45deg", scale: "1.2"} becomes "rotate(45deg) scale(1.2)"; the whole
        // transform is replaced, so any function absent from this entry is dropped.
        var transform = UTSArray<String>();
        val transformMap = (aniItem["transformProperty"]) as UTSJSONObject;
        transformMap.toMap().forEach { kVal, k ->
            transform.push(k + "(" + kVal.toString_number_nullable(10) + ")");
        }
        this.aniElement.style.setProperty("transform", transform.join(" "));
        // The head stays in the queue until its styles are applied, then it is removed.
        this.animationQueue.splice(0, 1);
    }
    open fun step(e: UTSJSONObject = _uO()): TuiAnimation {
        // Per-step values override aniConfig; the non-null assertions rely on init having set all
        // four keys.
        val duration = e.getNumber("duration") ?: this.aniConfig.getNumber("duration")!!;
        val timingFunction = e.getString("timingFunction") ?: this.aniConfig.getString("timingFunction")!!;
        val delay = e.getNumber("delay") ?: this.aniConfig.getNumber("delay")!!;
        val transformOrigin = e.getString("transformOrigin") ?: this.aniConfig.getString("transformOrigin")!!;
        // tranProperty is copied with slice(). The style and transform objects go in by reference,
        // but export() then points the fields at new objects, so later builder calls leave this
        // entry alone.
        val res = _uO(
            "aniConfig" to _uO(
                "duration" to duration,
                "timingFunction" to timingFunction,
                "delay" to delay,
                "transformOrigin" to transformOrigin
            ),
            "tranProperty" to this.tranProperty.slice(),
            "styleProperty" to this.styleProperty,
            "transformProperty" to this.transformProperty
        );
        // If nothing is running, the new entry is applied right away; otherwise it waits for the
        // listener to reach it.
        this.animationQueue.push(res);
        this.playAnimation();
        this.export();
        return this;
    }
    open fun export() {
        this.tranProperty = UTSArray();
        this.styleProperty = _uO();
        this.transformProperty = _uO();
    }
    /**
     * Setting the same property twice overwrites its value without adding the name again, so the
     * transition count stays equal to the number of distinct properties.
     */
    open fun setAniProperty(prop: String, kVal: String): TuiAnimation {
        if (!this.tranProperty.includes(prop)) {
            this.tranProperty.push(prop);
        }
        this.styleProperty.set(prop, kVal);
        return this;
    }
    open fun width(e: String): TuiAnimation {
        return this.setAniProperty("width", e);
    }
    open fun height(e: String): TuiAnimation {
        return this.setAniProperty("height", e);
    }
    open fun margin(e: String): TuiAnimation {
        return this.setAniProperty("margin", e);
    }
    open fun marginTop(e: String): TuiAnimation {
        return this.setAniProperty("margin-top", e);
    }
    open fun marginBottom(e: String): TuiAnimation {
        return this.setAniProperty("margin-bottom", e);
    }
    open fun marginLeft(e: String): TuiAnimation {
        return this.setAniProperty("margin-left", e);
    }
    open fun marginRight(e: String): TuiAnimation {
        return this.setAniProperty("margin-right", e);
    }
    open fun left(e: String): TuiAnimation {
        return this.setAniProperty("left", e);
    }
    open fun right(e: String): TuiAnimation {
        return this.setAniProperty("right", e);
    }
    open fun top(e: String): TuiAnimation {
        return this.setAniProperty("top", e);
    }
    open fun bottom(e: String): TuiAnimation {
        return this.setAniProperty("bottom", e);
    }
    open fun padding(e: String): TuiAnimation {
        return this.setAniProperty("padding", e);
    }
    open fun paddingLeft(e: String): TuiAnimation {
        return this.setAniProperty("padding-left", e);
    }
    open fun paddingRight(e: String): TuiAnimation {
        return this.setAniProperty("padding-right", e);
    }
    open fun paddingTop(e: String): TuiAnimation {
        return this.setAniProperty("padding-top", e);
    }
    open fun paddingBottom(e: String): TuiAnimation {
        return this.setAniProperty("padding-bottom", e);
    }
    /**
     * The number is stored as a base-10 string, and playAnimation parses it back to a number.
     */
    open fun opacity(e: Number): TuiAnimation {
        return this.setAniProperty("opacity", e.toString(10));
    }
    open fun backgroundColor(e: String): TuiAnimation {
        return this.setAniProperty("background-color", e);
    }
    open fun borderColor(e: String): TuiAnimation {
        return this.setAniProperty("border-color", e);
    }
    open fun borderTopColor(e: String): TuiAnimation {
        return this.setAniProperty("border-top-color", e);
    }
    open fun borderBottomColor(e: String): TuiAnimation {
        return this.setAniProperty("border-bottom-color", e);
    }
    open fun borderLeftColor(e: String): TuiAnimation {
        return this.setAniProperty("border-left-color", e);
    }
    open fun borderRightColor(e: String): TuiAnimation {
        return this.setAniProperty("border-right-color", e);
    }
    /**
     * These setters change aniConfig, so they affect every later step that does not override them,
     * not just the next one.
     */
    open fun transformOrigin(e: String): TuiAnimation {
        this.aniConfig.set("transformOrigin", e);
        return this;
    }
    open fun timingFunction(e: String): TuiAnimation {
        this.aniConfig.set("timingFunction", e);
        return this;
    }
    open fun delay(e: Number): TuiAnimation {
        this.aniConfig.set("delay", e);
        return this;
    }
    /**
     * All transform functions count as one transitioned property and so as one transitionend
     * event.
     */
    open fun setTransformProperty(prop: String, kVal: String): TuiAnimation {
        if (!this.tranProperty.includes("transform")) {
            this.tranProperty.push("transform");
        }
        this.transformProperty.set(prop, kVal);
        return this;
    }
    /**
     * E.g. rotate(90) stores "90deg".
     */
    open fun rotate(e: Number): TuiAnimation {
        return this.setTransformProperty("rotate", e.toString(10) + "deg");
    }
    open fun rotateX(e: Number): TuiAnimation {
        return this.setTransformProperty("rotateX", e.toString(10) + "deg");
    }
    open fun rotateY(e: Number): TuiAnimation {
        return this.setTransformProperty("rotateY", e.toString(10) + "deg");
    }
    open fun rotateZ(e: Number): TuiAnimation {
        return this.setTransformProperty("rotateZ", e.toString(10) + "deg");
    }
    /**
     * scale(1.5, 2) stores "1.5,2"; any argument after the second is ignored.
     */
    open fun scale(e: Number, vararg spreadArgs: Number): TuiAnimation {
        var argsArr = UTSArray(*spreadArgs);
        var scaleStr = "" + e.toString(10);
        if (argsArr.length > 0) {
            scaleStr += "," + argsArr[0].toString(10);
        }
        return this.setTransformProperty("scale", scaleStr);
    }
    open fun scaleX(e: Number): TuiAnimation {
        return this.setTransformProperty("scaleX", "" + e.toString(10));
    }
    open fun scaleY(e: Number): TuiAnimation {
        return this.setTransformProperty("scaleY", "" + e.toString(10));
    }
    /**
     * translate("10px", "20px") stores "10px,20px"; any argument after the second is ignored.
     */
    open fun translate(e: String, vararg spreadArgs: String): TuiAnimation {
        var argsArr = UTSArray(*spreadArgs);
        var translateStr = "" + e;
        if (argsArr.length > 0) {
            translateStr += "," + argsArr[0];
        }
        return this.setTransformProperty("translate", translateStr);
    }
    open fun translateX(e: String): TuiAnimation {
        return this.setTransformProperty("translateX", e);
    }
    open fun translateY(e: String): TuiAnimation {
        return this.setTransformProperty("translateY", e);
    }
}
