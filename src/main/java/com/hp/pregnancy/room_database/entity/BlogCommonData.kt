package com.hp.pregnancy.room_database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The text of a daily tip or blog card handed to the full-screen article: what the card showed
 * (title, subtitle, description) and how it is tracked (id, analytics type, rank).
 */
@Parcelize
class BlogCommonData(
    var id: Int = 0,
    var title: String? = null,
    var subTitle: String? = null,
    var description: String? = null,
    var analyticsType: String? = null,
    var type: String? = null,
    var day: Int = 0,
    var blogRank: String? = null,
    var numberOfLines: Int = 0
) : Parcelable
