package com.hp.pregnancy.lite.more.shopping

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.findText
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.lite.tools.tapText
import com.hp.pregnancy.lite.tools.toolFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Shopping list, opened from the Tools tab: in a category, a suggested item of the static text
 * database is picked on the "Suggested" tab, an own item typed on "My items", both shared, ticked bought
 * with a tap there, then deleted with a long press and the action bar's delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShoppingListTest {

    @Test
    fun suggestedAndOwnItemsArePickedSharedBoughtAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val root = main.window.decorView
        openTool(main, R.string.shop)
        // Clothing lies below the header's card and banner: the list is scrolled on until it shows
        val categories = main.findViewById<RecyclerView>(R.id.categoryList)!!
        for (i in 0 until categories.adapter!!.itemCount) {
            if (findText(root, main.getString(R.string.clothing)) != null) break
            categories.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapText(root, main.getString(R.string.clothing))
        tapText(root, "Bodysuits") // a shipped suggestion, picked on the suggested tab
        tapText(root, main.getString(R.string.my_items))
        val mine = toolFragment<MyItemsShoppingScreen>(main)
        mine.binding.inputText.setText("Socks")
        mine.binding.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val myTab = mine.binding.root
        // The toolbar's share sends the items still to buy, under the category.
        main.findViewById<View>(R.id.tv_toolbar_share)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(main.getString(R.string.clothing), "- Bodysuits", "- Socks"), shared.getStringExtra(Intent.EXTRA_TEXT)!!.lines().filter { it.isNotBlank() })
        tapText(myTab, "Bodysuits")
        tapText(myTab, "Socks")
        val repo = mine.repository
        assertEquals(listOf("Bodysuits" to 1, "Socks" to 1), repo.getSelectedByCategory("clothing").map { it.detail to it.selected })

        // Both deleted: a long press selects the first, a tap the second, then delete and confirm.
        var row: View = findText(myTab, "Bodysuits")!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        tapText(myTab, "Socks")
        mine.actionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), repo.getSelectedByCategory("clothing").map { it.detail })
        assertEquals(listOf("Bodysuits", "Hats", "Sleepsuits"), toolFragment<SuggestedShoppingScreen>(main).shoppingRepository.getPendingByCategory("clothing").map { it.detail })
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
