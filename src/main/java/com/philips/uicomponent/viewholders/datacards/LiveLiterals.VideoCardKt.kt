/*
 * Holds four Int literals, three seeded with 0 and one seeded with 8, each with a nullable State
 * field and a getter. A getter returns its plain field when isLiveLiteralsEnabled is false. When
 * the flag is true, it creates a State through liveLiteral on first use, seeds it from the field,
 * stores it in the paired State field, and returns that State's value on every enabled call. The
 * four pairs are independent: each has a distinct key and its own State.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/VideoCard.kt")
internal object `LiveLiterals$VideoCardKt` {
    /**
     * Zero seed. Once its State exists, a change made through that State shows up in the getter
     * while this field still holds 0.
     */
    @JvmField
    var `Int$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard`: Int =
        0
    /**
     * Null until the first enabled call of its getter.
     */
    @JvmField
    var `State$Int$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard`: State<Int>? =
        null
    /**
     * Int seed 8, unrelated to the zero pairs around it.
     */
    @JvmField
    var `Int$class-VideoCard`: Int = 8
    @JvmField
    var `State$Int$class-VideoCard`: State<Int>? = null
    /**
     * Zero seed, the branch-1 counterpart of the branch-2 field, with its own key.
     */
    @JvmField
    var `Int$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard`: Int =
        0
    @JvmField
    var `State$Int$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard`: State<Int>? =
        null
    /**
     * A third zero seed, independent of the other two.
     */
    @JvmField
    var `Int$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard`: Int = 0
    @JvmField
    var `State$Int$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard`: State<Int>? = null
    /**
     * Trace with the flag on: the first call finds the State null, creates one holding 0, stores
     * it and returns 0. A second call returns the stored State's value.
     */
    fun `getInt$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard`():
            Int = if (isLiveLiteralsEnabled) {
        val tmpState =
            `State$Int$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$branch\$when\$set-elapsedTime\$branch-2\$when\$fun-onVideoPlaybackEvent\$class-VideoCard",
                `Int$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard`
            )
            `State$Int$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard` =
                tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$branch$when$set-elapsedTime$branch-2$when$fun-onVideoPlaybackEvent$class-VideoCard`
    }

    /**
     * Returns 8 while the flag is off. When it is on, returns the cached State's value, creating
     * that State from 8 if it is absent.
     */
    fun `getInt$class-VideoCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-VideoCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-VideoCard",
                `Int$class-VideoCard`
            )
            `State$Int$class-VideoCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-VideoCard`
    }

    /**
     * Same steps as the branch-2 getter, but reading and writing only the branch-1 fields, so the
     * two never affect each other.
     */
    fun `getInt$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard`():
            Int = if (isLiveLiteralsEnabled) {
        val tmpState =
            `State$Int$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$branch\$when\$set-elapsedTime\$branch-1\$when\$fun-onVideoPlaybackEvent\$class-VideoCard",
                `Int$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard`
            )
            `State$Int$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard` =
                tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$branch$when$set-elapsedTime$branch-1$when$fun-onVideoPlaybackEvent$class-VideoCard`
    }

    /**
     * Returns 0 directly while the flag is off. A State created earlier is not cleared and is
     * reused once the flag is on again.
     */
    fun `getInt$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard`(): Int =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Int$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Int\$val-elapsedTime\$fun-onVideoPlaybackEvent\$class-VideoCard",
                    `Int$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard`
                )
                `State$Int$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Int$val-elapsedTime$fun-onVideoPlaybackEvent$class-VideoCard`
        }
}
