/*
 * Holds two literals for the small media card: a circular icon label String and a text line count
 * Int that defaults to 3. Each is exposed by a getter that reads the field while live literals are
 * off. Otherwise the getter returns a State registered on first use under its key.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.philips.uicomponent.composeui.listitems

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/Users/jdoe/Public/Compose_Migration/phuilib/library/composeui/src/main/java/com/philips/uicomponent/composeui/listitems/MediaCardSmall.kt")
object LiveLiteralsMediaCardSmallKt {
  // var String$arg-1$call-$init$$arg-2$call-CircularIcon$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-3$call-Box$fun-$anonymous$$arg-5$call-Card$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-MediaCardSmall
  private var smallCircularIconLabel: String = ""
  /**
   * Its key differs from the one getCircularIconLabel uses in LiveLiteralsMediaCardKt, so the two
   * labels get separate States and never change together.
   */
  fun getSmallCircularIconLabel(): String = if (isLiveLiteralsEnabled) {
    smallCircularIconLabelState?.value ?: run {
      smallCircularIconLabelState = liveLiteral(
        "String\$arg-1\$call-\$init\$\$arg-2\$call-CircularIcon\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-MediaCardSmall",
        smallCircularIconLabel
      )
      smallCircularIconLabelState!!.value
    }
  } else smallCircularIconLabel
  private var smallCircularIconLabelState: State<String>? = null
  // var Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-MediaCardSmall
  private var smallTextLineCount: Int = 3
  /**
   * Returned as given, with no lower bound. The default is 3, and a value of 0 or less stored
   * under the key would reach the caller unchanged.
   */
  fun getSmallTextLineCount(): Int = if (isLiveLiteralsEnabled) {
    smallTextLineCountState?.value ?: run {
      smallTextLineCountState = liveLiteral(
        "Int\$arg-13\$call-Text\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-MediaCardSmall",
        smallTextLineCount
      )
      smallTextLineCountState!!.value
    }
  } else smallTextLineCount
  private var smallTextLineCountState: State<Int>? = null
}
