/*
 * Builds the tab pager adapter: the screen enum picks which converter turns the navigation
 * arguments into a Bundle, and that Bundle goes to SliderPagerAdapter along with the fragments and
 * titles. A new converter is created on each call, and none holds state.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavArgs
import com.hp.pregnancy.lite.me.todo.SliderPagerAdapter
import javax.inject.Inject

class SliderPagerFactory @Inject constructor() {

    fun getNavArgsBundle(args: NavArgs?, screen: TabLayoutBaseScreen, bundle: Bundle?): Bundle {
        return when(screen) {
            TabLayoutBaseScreen.BABY_NAMES -> {
                BabyNamesNavArgs().getBundleFromNavArgs(args)
            }
            TabLayoutBaseScreen.BIRTH_PLAN -> {
                BirthPlanNavArgs().getBundleFromNavArgs(args)
            }
            TabLayoutBaseScreen.HOSPITAL_BAG -> {
                HospitalBagNavArgs().getBundleFromNavArgs(args)
            }
            TabLayoutBaseScreen.TODO -> {
                ToDoNavArgs().getBundleFromNavArgs(args, bundle)
            }
            TabLayoutBaseScreen.SHOPPING -> {
                ShoppingScreenNavArgs().getBundleFromNavArgs(args)
            }
            TabLayoutBaseScreen.QUESTION -> {
                QuestionScreenNavArgs().getBundleFromNavArgs(args)
            }
        }
    }

    fun createAdapter(fragmentManager: FragmentManager, fragmentList: List<Fragment>, fragmentsTitleList: List<String>,
            args: NavArgs?, tabLayoutScreenName: TabLayoutBaseScreen, bundle: Bundle?): SliderPagerAdapter {
        // If the screen and the args type do not match, this still succeeds and yields an empty
        // Bundle.
        val fragmentNavArgsBundle = getNavArgsBundle(args, tabLayoutScreenName, bundle)
        return SliderPagerAdapter(fragmentManager, fragmentList, fragmentsTitleList, fragmentNavArgsBundle)
    }

}
