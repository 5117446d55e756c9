/*
 * Holds the cipher and initialization vector of a block cipher mode, along with previous-block,
 * counter and keystream arrays that start empty; processBlock is open and does nothing here.
 */
package uni.UNIEF6FBC7

open class BlockCipherMode (cipher: AESAlgo, iv: TuiArray) {
    open lateinit var _cipher: AESAlgo;
    open lateinit var _iv: TuiArray;
    open var _prevBlock: TuiArray = TuiArray();
    open var _counter: TuiArray = TuiArray();
    open var _keystream: TuiArray = TuiArray();
    open fun processBlock(words: TuiArray, offset: Number) {}
    init{
        var _this = this;
        _this._cipher = cipher;
        _this._iv = iv;
    }
}
