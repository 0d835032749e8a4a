/*
 * Week-by-week content repository that takes its fetching behaviour from
 * DynamicContentFetchRepository, built from the profile image repository and media card data
 * source, and supplies only the screen title.
 */
package com.hp.pregnancy.lite.discover

import android.content.Context

import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentFetchRepository

import javax.inject.Inject

class WeekByWeekScreenRepository @Inject constructor(
    private val context: Context,
    userProfileImageRepository: UserProfileImageRepository,
    mediaCardDataSource: MediaCardDataSource
) : DynamicContentFetchRepository(userProfileImageRepository, mediaCardDataSource) {

    /**
     * Read from string resources through the injected context on each call.
     */
    override fun getTitle(): String {
        return context.getString(R.string.week_by_week)
    }

}
