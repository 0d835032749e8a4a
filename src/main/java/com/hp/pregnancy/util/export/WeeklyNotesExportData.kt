/*
 * Builds the weekly-notes part of an export: an HTML fragment appended to the caller's
 * StringBuilder, one ExportData.Weeknote record per stored note, and a list of saved photo files
 * paired with content Uris. buildExportNotes reads every note from the repository and writes text
 * only for notes that have some. It then adds a record for each note and passes both lists to
 * savePhotos, which saves each note's image data, sets that record's photoFile and appends to
 * photoUris. photoUris therefore holds results only after buildExportNotes has run. The nested
 * factory gets the repository from the app component and builds an instance.
 */
package com.hp.pregnancy.util.export

import android.app.Activity
import android.net.Uri
import android.util.Pair
import com.hp.cmsuilib.R
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.WeeklyNotesRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.ExportData
import com.hp.pregnancy.model.WeekNote
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.FileProviderUtil
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject

class WeeklyNotesExportData(val weeklyNotesRepository: WeeklyNotesRepository) {

    /**
     * Pairs a saved file's path with its FileProvider Uri. savePhotos appends to this same list
     * and returns it, and nothing here clears it, so a second buildExportNotes call on one
     * instance keeps the pairs from the first call.
     */
    var photoUris = ArrayList<Pair<String, Uri>>()

    /**
     * Matches notes by position, so weekNoteList[i] must be the record built for weekNoteData[i];
     * a shorter list throws, and the generic catch below takes it.
     */
    private fun savePhotos(
        weekNoteData: ArrayList<WeekNote>,
        weekNoteList: MutableList<ExportData.Weeknote>,
        activity: Activity
    ):ArrayList<Pair<String, Uri>> {
        // The try wraps the whole loop, so the first failure stops the remaining notes: earlier
        // notes keep their photoFile and Uri, and later ones keep photoFile "".
        try {
            for (i in weekNoteData.indices)
                if (weekNoteData[i].data != null) {
                    // If weekText resolves to "Week" and week is 12, this gives
                    // "weeknote_Week_12", and photoFile becomes "weeknote_Week_12.jpg".
                    val imageName =
                        "weeknote_" + activity.getString(R.string.weekText) + "_" + weekNoteData[i].week
                    val file = AppFileUtils.saveImage(
                        weekNoteData[i].data, imageName,
                        activity,
                        true
                    )
                    // A null file leaves photoFile as "" and adds no Uri.
                    if (file != null) {
                        //so we can give the relative file path of attachment for each weeknote
                        weekNoteList[i].photoFile = "$imageName.jpg"
                        // photoFile is already set before this point, so a note can name an
                        // attachment even when no Uri is produced for it.
                        FileProviderUtil.getUriFromFile(activity, file)?.let {
                            photoUris.add(Pair(file.path, it))
                        }
                    }
                }
        } catch (e: IOException) {
            Logger.error(CrashlyticsHelper::class.java.simpleName, e.localizedMessage)
        } catch (e: Exception) {
            Logger.error(CrashlyticsHelper::class.java.simpleName, e.localizedMessage)
        }
        return photoUris
    }


    fun buildExportNotes(
        activity: Activity,
        textForFileBuilder: StringBuilder
    ): MutableList<ExportData.Weeknote> {
        val weekNoteList = mutableListOf<ExportData.Weeknote>()
        textForFileBuilder.append(
            "<br/><br/><b>" + activity.resources.getString(
                com.hp.pregnancy.lite.R.string.allPersonalNote
            ) + "</b>"
        )
        val weekNoteData = weeklyNotesRepository.allWeekNotes

        if (weekNoteData.size > 0) {
            for (i in weekNoteData.indices) {
                // One record is added per stored note, even when the note text is null or empty,
                // so positions stay aligned with weekNoteData for savePhotos.
                val weekNote = ExportData().Weeknote()
                // Only notes with text appear in the HTML; a note that has only a photo still gets
                // a record.
                if (weekNoteData[i].getmNote() != null && weekNoteData[i].getmNote().isNotEmpty()) {
                    textForFileBuilder.append(
                        "<br/><b>" + activity.resources.getString(R.string.weekText)
                                + "</b> - " + weekNoteData[i].week + ","
                    )
                    textForFileBuilder.append(
                        "<br/><b>" + activity.resources.getString(
                            com.hp.pregnancy.lite.R.string.allNote
                        ) + "</b> - "
                                + weekNoteData[i].getmNote() + "<br/>"
                    )
                }
                weekNote.week = weekNoteData[i].week
                weekNote.note = weekNoteData[i].getmNote()
                // "" marks "no photo" until savePhotos overwrites it.
                weekNote.photoFile = ""
                weekNoteList.add(weekNote)
            }
            try {
                // Must run after the loop, because savePhotos indexes into the finished
                // weekNoteList.
                photoUris = savePhotos(weekNoteData, weekNoteList, activity)
            } catch (e: Exception) {
                Logger.error(PregnancyAppUtilsDeprecating::class.java.simpleName, e.message)
            }
        } else {
            textForFileBuilder.append(
                "<br/>" + activity.resources.getString(
                    com.hp.pregnancy.lite.R.string.noRecords
                )
            )
        }
        return weekNoteList
    }

    class WeeklyNotesExportDataFactory {

        @Inject
        lateinit var weeklyNotesRepository: WeeklyNotesRepository

        /**
         * inject must run before weeklyNotesRepository is read; otherwise the lateinit read throws
         * UninitializedPropertyAccessException. Each call injects again and returns a new
         * instance.
         */
        fun create(): WeeklyNotesExportData {
            val com = PregnancyAppDelegate.getInstance().appComponent
            com.inject(this)
            return WeeklyNotesExportData(weeklyNotesRepository)
        }
    }
}
