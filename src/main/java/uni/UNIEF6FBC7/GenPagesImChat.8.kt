package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction

open class GenPagesImChat : Page {
  companion object {
    // Fills in the peer's name and avatar from the IM user profile when they are still empty; runs at most once.
    @JvmStatic
    fun `setup$lambda$60$gen_fillPeerFallbackProfile_fn`(peerFallbackStarted: kotlin.jvm.internal.Ref.BooleanRef, memberName: Ref<String>, memberAvatar: Ref<String>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, objFieldStr: KFunction<String>, resolveAvatarUrl: KFunction<String>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
      if (peerFallbackStarted.element) {
        return@w
      }
      // Both fields are already filled, so no profile request is needed.
      if (memberName.value.length > 0 && memberAvatar.value.length > 0) {
        return@w
      }
      // The flag is set before the request, so a second call while this one is pending returns
      // early. It stays set even if the request fails, so the fallback runs at most once per flag.
      peerFallbackStarted.element = true
      try {
        val resp = await(im.getUserInfoById(memberId.element))
        val data = (resp as UTSJSONObject)["data"] as UTSJSONObject?/* UTSJSONObject | null */
        if (data == null) {
          return@w
        }
        // Only empty fields are filled. This rechecks after the await, so values set in the
        // meantime are never overwritten.
        if (memberName.value.length == 0) {
          var n = (objFieldStr as (Any?, String) -> String)(data, "nickname")
          // "nick" is used only when "nickname" is empty.
          if (n.length == 0) {
            n = (objFieldStr as (Any?, String) -> String)(data, "nick")
          }
          if (n.length > 0) {
            memberName.value = n
          }
        }
        if (memberAvatar.value.length == 0) {
          val a = (resolveAvatarUrl as (Any?) -> String)((objFieldStr as (Any?, String) -> String)(data, "avatar"))
          if (a.length > 0) {
            memberAvatar.value = a
          }
        }
      }
      catch (e0: Throwable){}
    }
    )
    @JvmStatic
    fun `setup$lambda$60$gen_isNonMerchantError_fn`(err: Any?): Boolean {
      if (err == null) {
        return false
      }
      val e = err as RequestError
      // Only business errors with the not-found message count. Other errors, and a null `err`, go
      // to the retry path. `err` must be a `RequestError` for the cast.
      if (e.type == "business") {
        val msg = e.message ?: ""
        if (msg.indexOf("记录未找到") >= 0) {
          return true
        }
      }
      return false
    }
    // Loads the peer's merchant details; on failure either falls back to the IM profile or retries after a delay.
    @JvmStatic
    fun `setup$lambda$60$gen_fetchMemberData_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, merchantData: Ref<MerchantDetail_Type>, memberName: Ref<String>, memberAvatar: Ref<String>, isMerchant: Ref<Boolean>, saveLocalContactCard: KFunction<Unit>, isNonMerchantError: KFunction<Boolean>, fillPeerFallbackProfile: KFunction<UTSPromise<Unit>>, merchantFetchRetryLeft: kotlin.jvm.internal.Ref.ObjectRef<Number>, MERCHANT_FETCH_RETRY_DELAY_MS: Number, isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, faqCardCollapsed: Ref<Boolean>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, buildFaqCard: KFunction<IM_FormattedMessage>, findMsgInsertIndexByTime: KFunction<Number>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
      try {
        val res = await(GetMerchant_Detail(MerchantDetail_ParamsType(memberId.element)))
        // If the code is not 1 or data is null, nothing is changed and there is no retry or
        // fallback.
        if (numberEquals(res.code, 1) && res.data != null) {
          merchantData.value = res.data!!
          val shop = res.data!!.shop
          if ((shop ?: "").length > 0) {
            memberName.value = res.data!!.shop ?: ""
          }
          val shopImg = res.data!!.shop_image
          if ((shopImg ?: "").length > 0) {
            memberAvatar.value = res.data!!.shop_image ?: ""
          }
          // When `is_expired` is 1, `isMerchant` is left as it was, not set to false.
          if (!numberEquals(res.data!!.is_expired, 1)) {
            isMerchant.value = true
          }
          `setup$lambda$60$insertLocalFaqCard$default`(isFirstDataReady, isMerchant, faqCardCollapsed, memberId, msgDataList, existingMessageIds, buildFaqCard, findMsgInsertIndexByTime, false, 256, null)
          (saveLocalContactCard as (MerchantDetail_Type) -> Unit)(res.data!!)
        }
      }
      catch (e: Throwable) {
        // A not-found error skips the retries and uses the IM profile at once.
        if ((isNonMerchantError as (Any?) -> Boolean)(e)) {
          (fillPeerFallbackProfile as () -> UTSPromise<Unit>)()
          return@w
        }
        // The counter is shared by all retries through the same ref. Starting at 2, that gives at
        // most 3 attempts before the fallback.
        if (merchantFetchRetryLeft.element > 0) {
          merchantFetchRetryLeft.element--
          console.log("[聊天], [获取对方商家信息失败,即将自动重试],", e)
          setTimeout(fun(){
            `setup$lambda$60$gen_fetchMemberData_fn`(memberId, merchantData, memberName, memberAvatar, isMerchant, saveLocalContactCard, isNonMerchantError, fillPeerFallbackProfile, merchantFetchRetryLeft, MERCHANT_FETCH_RETRY_DELAY_MS, isFirstDataReady, faqCardCollapsed, msgDataList, existingMessageIds, buildFaqCard, findMsgInsertIndexByTime)
          }
          , MERCHANT_FETCH_RETRY_DELAY_MS)
          return@w
        }
        console.warn("[聊天], [获取对方商家信息失败(自动重试后仍失败)],", e)
        (fillPeerFallbackProfile as () -> UTSPromise<Unit>)()
      }
    }
    )
    @JvmStatic
    fun `setup$lambda$60$gen_doMarkRead_fn`(memberId: kotlin.jvm.internal.Ref.ObjectRef<String>): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
      try {
        await(im.markConversationRead(memberId.element))
      }
      catch (ee: Throwable) {
        console.warn("[聊天] 标记会话已读失败:", ee)
      }
    }
    )
    // Debounces read-marking: restarts a 500 ms timer on every call.
    @JvmStatic
    fun `setup$lambda$60$gen_msgRead_fn`(readTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number?>, doMarkRead: KFunction<UTSPromise<Unit>>) {
      if (readTimerRef.element != null) {
        clearTimeout(readTimerRef.element!!)
      }
      readTimerRef.element = setTimeout(fun(){
        // The ref is cleared first, so a later call does not clear a timer that has already fired.
        readTimerRef.element = null
        (doMarkRead as () -> UTSPromise<Unit>)()
      }
      , 500)
    }
    // Cancels any pending debounced call and marks the conversation read right away.
    @JvmStatic
    fun `setup$lambda$60$gen_flushMsgRead_fn`(readTimerRef: kotlin.jvm.internal.Ref.ObjectRef<Number?>, doMarkRead: KFunction<UTSPromise<Unit>>) {
      if (readTimerRef.element != null) {
        clearTimeout(readTimerRef.element!!)
        readTimerRef.element = null
      }
      (doMarkRead as () -> UTSPromise<Unit>)()
    }
  }
}
