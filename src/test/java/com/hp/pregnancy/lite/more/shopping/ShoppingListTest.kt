package com.hp.pregnancy.lite.more.shopping

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.room_database.entity.Shopping
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Shopping list, through the tabs and the repository they are injected with (they need the landing
 * screen as host): a suggested item of the static text database picked, an own item added, both
 * bought with the "my items" tab's toggle, and deleted as its delete does.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    @Test
    fun suggestedAndOwnItemsArePickedBoughtAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        app.roomDatabase.openHelper.writableDatabase.execSQL(
            "INSERT INTO shopping (pk, category, detail) VALUES (?, ?, ?)", arrayOf<Any>(3, "Clothes", "Bodysuits")
        )
        val activity = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val suggestedTab = SuggestedShoppingScreen()
        val myTab = MyItemsShoppingScreen()
        app.mainActivityComponent(activity).injectSuggestedShoppingScreen(suggestedTab)
        app.mainActivityComponent(activity).injectMyItemsShoppingScreen(myTab)

        // The suggested tab offers the item; a tap marks it to buy (SuggestedShoppingScreenAdapter.toggleItem).
        val offered = suggestedTab.shoppingRepository.getPendingByCategory("Clothes").single()
        assertEquals("Bodysuits", offered.detail)
        suggestedTab.shoppingRepository.updateShopping(Shopping(offered.pk, "Clothes", offered.detail, 1, 0, 0, offered.isAddedByUser))
        // The "my items" tab adds an own item as its add field does.
        myTab.insertItem(Shopping(0, "Clothes", "Socks", 1, 0, 1, true))

        val repo = myTab.repository
        repo.getSelectedByCategory("Clothes").forEach { myTab.toggleItemState(it) }
        assertEquals(listOf("Bodysuits" to 1, "Socks" to 1), repo.getSelectedByCategory("Clothes").map { it.detail to it.selected })

        repo.getSelectedByCategory("Clothes").forEach { repo.deleteMyShoppingById(it.pk); repo.deleteUserShoppingById(it.pk) }
        assertEquals(emptyList<String>(), repo.getSelectedByCategory("Clothes").map { it.detail })
        assertEquals(listOf("Bodysuits"), suggestedTab.shoppingRepository.getPendingByCategory("Clothes").map { it.detail })
    }
}
