/*
 * Groups single-call static wrappers, each exposed to Java callers through @JvmStatic, around
 * Android and java.nio APIs: a channel-based notification builder, line height, cursor drawable
 * and insertion action-mode callback on an AppCompatEditText, a notification small icon, a
 * LocaleList, a multi-window check and two file-system exceptions. The four doNothing methods have
 * empty bodies. No state is held, so the methods can be called in any order.
 */
package io.dcloud.px

import android.app.Notification
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.LocaleList
import android.view.ActionMode

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

import com.xiaomi.push.fq

import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.util.Locale

object ExternalSyntheticApiModelOutline0 {
  @JvmStatic
  fun doNothing() {
  }

  @JvmStatic
  fun doNothingFirst() {
  }

  @JvmStatic
  fun doNothingSecond() {
  }

  @JvmStatic
  fun doNothingThird() {
  }

  @JvmStatic
  fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder {
    return Notification.Builder(context, channelId)
  }

  @JvmStatic
  fun setEditTextLineHeight(editText: AppCompatEditText, lineHeight: Int) {
    editText.lineHeight = lineHeight
  }

  @JvmStatic
  fun setEditTextCursorDrawable(editText: AppCompatEditText, drawable: Drawable) {
    editText.textCursorDrawable = drawable
  }

  @JvmStatic
  fun setEditTextInsertionCallback(editText: AppCompatEditText, callback: ActionMode.Callback) {
    editText.customInsertionActionModeCallback = callback
  }

  @JvmStatic
  fun setNotificationSmallIcon(builder: fq, icon: Icon): Notification.Builder {
    return builder.setSmallIcon(icon)
  }

  @JvmStatic
  fun createLocaleList(args: Array<Locale>): LocaleList {
    // The array is spread into the vararg constructor, so an empty array gives an empty
    // LocaleList.
    return LocaleList(*args)
  }

  @JvmStatic
  fun isInMultiWindowMode(activity: AppCompatActivity): Boolean {
    return activity.isInMultiWindowMode
  }

  @JvmStatic
  fun newFileSystemException(message: String): FileSystemException {
    return FileSystemException(message)
  }

  @JvmStatic
  fun newFileSystemLoopException(message: String): FileSystemLoopException {
    return FileSystemLoopException(message)
  }
}
