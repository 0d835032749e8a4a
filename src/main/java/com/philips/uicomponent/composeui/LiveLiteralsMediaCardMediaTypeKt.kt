/*
 * Holds the five display strings for the media type entries: unknown, audio, video, articles and
 * recipes. Each string has a private default, a getter and a nullable State cache. A getter
 * returns its field while live literals are disabled. When they are enabled, the first call
 * registers a State under that entry's key, and later calls return the State's current value.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.composeui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/Users/jdoe/Public/Compose_Migration/phuilib/library/composeui/src/main/java/com/philips/uicomponent/composeui/components/MediaCardMediaType.kt")
object LiveLiteralsMediaCardMediaTypeKt {
  // var String$arg-0$call-$init$$entry-UNKNOWN$class-MediaCardMediaType
  private var unknownTypeLabel: String = "Unknown"
  /**
   * With live literals off this is a plain field read, and nothing in the shown code reassigns the
   * field, so every call returns "Unknown".
   */
  fun getUnknownTypeLabel(): String = if (isLiveLiteralsEnabled) {
    unknownTypeLabelState?.value ?: run {
      // Each getter passes its own key, so the five labels get separate States. A copied getter
      // that kept the same key would make two labels share one State.
      unknownTypeLabelState = liveLiteral(
        "String\$arg-0\$call-\$init\$\$entry-UNKNOWN\$class-MediaCardMediaType",
        unknownTypeLabel
      )
      unknownTypeLabelState!!.value
    }
  } else unknownTypeLabel
  private var unknownTypeLabelState: State<String>? = null
  // var String$arg-0$call-$init$$entry-AUDIO$class-MediaCardMediaType
  private var audioTypeLabel: String = "Audio"
  fun getAudioTypeLabel(): String = if (isLiveLiteralsEnabled) {
    audioTypeLabelState?.value ?: run {
      audioTypeLabelState = liveLiteral(
        "String\$arg-0\$call-\$init\$\$entry-AUDIO\$class-MediaCardMediaType",
        audioTypeLabel
      )
      audioTypeLabelState!!.value
    }
  } else audioTypeLabel
  private var audioTypeLabelState: State<String>? = null
  // var String$arg-0$call-$init$$entry-VIDEO$class-MediaCardMediaType
  private var videoTypeLabel: String = "Video"
  fun getVideoTypeLabel(): String = if (isLiveLiteralsEnabled) {
    videoTypeLabelState?.value ?: run {
      videoTypeLabelState = liveLiteral(
        "String\$arg-0\$call-\$init\$\$entry-VIDEO\$class-MediaCardMediaType",
        videoTypeLabel
      )
      videoTypeLabelState!!.value
    }
  } else videoTypeLabel
  private var videoTypeLabelState: State<String>? = null
  // var String$arg-0$call-$init$$entry-ARTICLE$class-MediaCardMediaType
  private var articlesTypeLabel: String = "Articles"
  /**
   * The enabled flag is checked on every call, so turning it off returns the field again, even
   * after a State has been cached.
   */
  fun getArticlesTypeLabel(): String = if (isLiveLiteralsEnabled) {
    articlesTypeLabelState?.value ?: run {
      articlesTypeLabelState = liveLiteral(
        "String\$arg-0\$call-\$init\$\$entry-ARTICLE\$class-MediaCardMediaType",
        articlesTypeLabel
      )
      articlesTypeLabelState!!.value
    }
  } else articlesTypeLabel
  private var articlesTypeLabelState: State<String>? = null
  // var String$arg-0$call-$init$$entry-RECIPES$class-MediaCardMediaType
  private var recipesTypeLabel: String = "Recipes"
  fun getRecipesTypeLabel(): String = if (isLiveLiteralsEnabled) {
    recipesTypeLabelState?.value ?: run {
      recipesTypeLabelState = liveLiteral(
        "String\$arg-0\$call-\$init\$\$entry-RECIPES\$class-MediaCardMediaType",
        recipesTypeLabel
      )
      recipesTypeLabelState!!.value
    }
  } else recipesTypeLabel
  private var recipesTypeLabelState: State<String>? = null
}
