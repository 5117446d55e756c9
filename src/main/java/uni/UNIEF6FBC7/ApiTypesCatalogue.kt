package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// Types of the catalogue calls (ApiCatalogue.kt): goods detail pieces, the category tree, filter
// options, the follow list.

/** The goods to load (GetGoods_Detail): its id, as a number or as the route's text. */
open class GoodsDetail_ParamsType(
    open var id: Any? = null
) : UTSObject()

/** One row of the goods' parameter table, e.g. title "面料", content "棉". */
open class GoodsDetail_Params_Type(
    open var title: String? = null,
    open var content: String? = null
) : UTSObject()

/**
 * One node of the goods' spec tree: a spec (parent_id 0, e.g. "颜色") whose children are its values
 * (e.g. "白色"); a value has no children. The parameter order is the one
 * GoodsDetail_Skus_TypeReactiveObject passes to this constructor.
 */
open class GoodsDetail_Skus_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var parent_id: Number,
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var weigh: Number,
    @JsonNotNull
    open var children: UTSArray<GoodsDetail_Skus_Type>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsDetail_Skus_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/**
 * The price of one spec combination: goods_sku_ids are the spec value ids ("2,5"), goods_sku_text
 * their names in the same order (["白色", "S"]).
 */
open class GoodsDetail_SkuPrices_Type(
    @JsonNotNull
    open var id: Number,
    open var goods_id: Number? = null,
    open var goods_sku_ids: String? = null,
    open var goods_sku_text: UTSArray<String>? = null,
    open var image: String? = null,
    open var price: String? = null,
    open var stock: Number? = null,
    open var sales: Number? = null,
    open var status: String? = null
) : UTSObject()

/**
 * The whole category tree as GetCategory_Level2 answers it: a root whose children are the first
 * level categories (the page's sidebar), each with its second level (the page's grid). The
 * parameter order is the one Category_Level2_TypeReactiveObject passes to this constructor.
 */
open class Category_Level2_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var parent_id: Number,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var status_text: String,
    @JsonNotNull
    open var style: String,
    @JsonNotNull
    open var weigh: Number,
    @JsonNotNull
    open var createtime: String,
    @JsonNotNull
    open var updatetime: String,
    open var description: String? = null,
    @JsonNotNull
    open var children: UTSArray<Category_Level2Children_Type_2>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Category_Level2_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/** A first level category of the tree, with its second level categories. */
open class Category_Level2Children_Type_2(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var children: UTSArray<Category_Level2Children_Type_1>
) : UTSObject()

/** A second level category: what the category page opens the goods search with. */
open class Category_Level2Children_Type_1(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var image: String
) : UTSObject()

/**
 * Reactive view over a Category_Level1_Type: every accessor reads and writes __v_raw; the values
 * passed to the superclass are never read back.
 */
class Category_Level1_TypeReactiveObject(__v_raw: Category_Level1_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Category_Level1_Type(__v_raw.id, __v_raw.image, __v_raw.name, __v_raw.status_text), IUTSReactive<Category_Level1_Type> {
    override var __v_raw: Category_Level1_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Category_Level1_TypeReactiveObject {
        return Category_Level1_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("id")) {
                val old = this.__v_raw.id
                this.__v_raw.id = value
                _tRS(this.__v_raw, "id", old, value)
            }
        }
    override var image: String?
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("image")) {
                val old = this.__v_raw.image
                this.__v_raw.image = value
                _tRS(this.__v_raw, "image", old, value)
            }
        }
    override var name: String?
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("name")) {
                val old = this.__v_raw.name
                this.__v_raw.name = value
                _tRS(this.__v_raw, "name", old, value)
            }
        }
    override var status_text: String?
        get() {
            return _tRG(this.__v_raw, "status_text", this.__v_raw.status_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("status_text")) {
                val old = this.__v_raw.status_text
                this.__v_raw.status_text = value
                _tRS(this.__v_raw, "status_text", old, value)
            }
        }
}

/** One choice of a dropdown filter: the text shown and the value sent ("" = no filter). */
open class FilterOption(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FilterOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/** The followed merchant's account in a follow row. */
open class MyAttention_User_Type(
    open var id: Number? = null,
    open var nickname: String? = null,
    open var avatar: String? = null
) : UTSObject()

/** One page of the merchants the user follows (GetMyAttention_List): the rows and their total. */
open class MyAttention_List_Type(
    open var total: Number? = null,
    open var list: UTSArray<MyAttentionList_Type>? = null
) : UTSObject()
