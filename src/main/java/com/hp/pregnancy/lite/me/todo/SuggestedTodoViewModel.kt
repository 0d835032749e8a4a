/*
 * Holds the state of the suggested to-do screen: the week shown, the user's pregnancy week, and
 * the bundled to-dos keyed by week. loadPregnancyWeek must run before initSelectedWeek, which
 * copies pregnancyWeek into selectedWeek and clamps a negative value to 0. loadTodosFromAssets
 * must run before getWeekOptions or refreshAdapter, because the week map starts empty.
 * refreshAdapter copies the selected week's items into visibleTodos and notifies the adapter, and
 * shareTodoList sends the stored to-dos for the selected week's days as text.
 */
package com.hp.pregnancy.lite.me.todo

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated
import com.hp.pregnancy.dbops.repository.UserTodoRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.SharingWrapper
import com.hp.pregnancy.util.reportException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.cms.builder.CMSLocaleManager
import java.io.IOException
import java.util.Locale

class SuggestedTodoViewModel : ViewModel() {
    private val jsonFileName = "ToDos.json"
    private val daysPerWeek = 7
    var selectedWeek: Int = 1
        private set
    /**
     * -1 marks an unknown week, and loadPregnancyWeek replaces any negative value.
     */
    var pregnancyWeek: Int = -1
        private set
    private var todosByWeek: HashMap<Int, List<TodoItem>> = hashMapOf()
    /**
     * The adapter that refreshAdapter notifies shares this list; it is refilled in place, never
     * reassigned.
     */
    val visibleTodos = arrayListOf<TodoItem>()

    val firstRangeLabel: String get() = "< 1"

    fun getWeekOptions(activity: FragmentActivity?): Array<String> {
        val weeks = ArrayList<String>()

        val rangeLabelFirst = firstRangeLabel

        weeks.add("$rangeLabelFirst ${activity?.getString(R.string.weekText)?.lowercase(Locale.getDefault())}")

        // The loop adds labels for indices 1 to size - 2. A map of 42 weeks gives "< 1 week" plus
        // 40 more, 41 labels in all; with 3 or fewer weeks only the first label is returned.
        val totalWeeks = todosByWeek.size

        if (totalWeeks - 1 > 1) {
            for (index in 1 until totalWeeks - 1) {
                // Index 1 takes the weekText string and every later index takes the allWeeks
                // string, each lower-cased in the default locale.
                val label = when (index) {
                    1 -> {
                        activity?.getString(R.string.weekText)?.lowercase(Locale.getDefault())
                    }

                    else -> {
                        activity?.getString(R.string.allWeeks)?.lowercase(Locale.getDefault())
                    }
                }
                weeks.add("$index $label")
            }
        }


        return weeks.toTypedArray()
    }

    fun loadPregnancyWeek(bundle: Bundle?, pregnancyWeekMonthUtils: PregnancyWeekMonthUtils) {
        // A value in the bundle is used when present, but any negative value, from the bundle or
        // the default, falls back to gestationWeeks.
        if (bundle != null && bundle.containsKey("pregnancy_week")) {
            pregnancyWeek = bundle.getInt("pregnancy_week")
        }

        if (pregnancyWeek < 0) {
            pregnancyWeek = pregnancyWeekMonthUtils.gestationWeeks
        }
    }

    fun loadTodosFromAssets(context: Context, cmsLocaleManager: CMSLocaleManager) {
        try {
            val json = readAssetJson(
                context,
                langauge = mapLocaleToLanguageCode(cmsLocaleManager.resolveLocale()),
                fileName = jsonFileName
            )
            val todosJson = Gson().fromJson(
                json,
                TodoFromJson::class.java
            )
            todosByWeek = toWeekTodoMap(todosJson!!)
        } catch (e: IOException) {
            e.reportException()
        }
    }

    fun trackScreenView() {
        val eventKmm = PPAnalyticsEventKmm("301")
            .setCategory(AnalyticsCategory.TRACKING)
            .setScreen(AnalyticsScreen.TO_DO)
            .setParameter(AnalyticsParam.SUB_SCREEN, "$selectedWeek")
            .setParameter(
                AnalyticsParam.VIEW_TYPE,
                AnalyticsValue.SUGGESTED
            )

        eventKmm.getEventId()
    }

    fun refreshAdapter(suggestedToDoAdapter: SuggestedToDoAdapter) {
        visibleTodos.clear()
        // When the map has no entry for selectedWeek, the list stays empty and the adapter is not
        // notified.
        MutableLiveData(todosByWeek[selectedWeek]).value?.let {
            visibleTodos.addAll(it)
            suggestedToDoAdapter.notifyDataSetChanged()
        }
    }

    fun shareTodoList(activity: FragmentActivity?, userTodoRepository: UserTodoRepository) {
        // Day range of the selected week: week 3 gives days 15 to 21.
        val end = daysPerWeek * selectedWeek
        val todoList = userTodoRepository.getToDosPage(end - 6, end)
        try {
            var recordAvailable = false
            val todos = StringBuilder()
            for (item in todoList) {
                // Builds an HTML-style list with one line per title; when there are no records,
                // the noRecords string is appended instead.
                todos.append("<br/>- ").append(item.title)
                recordAvailable = true
            }
            // When activity is null, the built text is not shared.
            if (activity != null) {
                if (!recordAvailable) {
                    todos.append("<br/>")
                        .append(activity.resources?.getString(R.string.noRecords))
                }
                val analyticParameters = AnalyticsHelpersDeprecated.AnalyticParameters(
                    AnalyticsCategory.SHARING, AnalyticsAction.SHARED
                )
                SharingWrapper(activity).shareText(
                    todos.toString(),
                    activity.resources?.getString(R.string.my_todo_list),
                    true,
                    analyticParameters
                )
            }
        } catch (exception: Exception) {
            Logger.debug(SuggestedToDoScreen::class.java.simpleName, exception.message)
        }
    }

    fun setSelectedWeek(i: Int) {
        // Stores list index i as week i + 1, so index 0 selects week 1.
        selectedWeek = i + 1
    }

    fun initSelectedWeek() {
        if (pregnancyWeek < 0) {
            pregnancyWeek = 0
        }
        selectedWeek = pregnancyWeek
    }

}
