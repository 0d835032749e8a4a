/*
 * Sends analytics impression events for the cards on the today screen. Each method builds an
 * ImpressionTagBuilder from the card's view and a placement number, most often the item's
 * weekIndex. It then sets a screen name, adds parameters numbered from 2 upward and sends the
 * event. Cards that need only a screen name go through trackSimpleImpression. Any Exception raised
 * while building or sending is recorded with CrashlyticsHelper instead of reaching the caller, and
 * the class keeps no state, so the calls may come in any order.
 */
package com.hp.pregnancy.lite.today

import android.view.View

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.today.viewholder.HeaderViewHolder
import com.hp.pregnancy.model.ICard

class TodayScreenCardAnalyticsHelper
{
	fun trackBabyNamesImpression(todayItem: TodayItems, root: View)
	{
		this.trackSimpleImpression(root, "Baby Names", todayItem.weekIndex)
	}

	fun trackMyBumpImpression(todayItem: TodayItems, root: View)
	{
		this.trackSimpleImpression(root, "My Bump", todayItem.weekIndex)
	}

	// Shared path for cards with no extra parameters; view and screenName are nullable here and
	// are passed to the builder as they are.
	fun trackSimpleImpression(view: View?, screenName: String?, placementNumber: Int)
	{
		try
		{
			val builder = ImpressionTagBuilder(view, placementNumber)
			builder.setScreenName(screenName)
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}
	}

	fun trackSizeImpression(todayItem: TodayItems, root: View, nameText: String)
	{
		try
		{
			val builder = ImpressionTagBuilder(root, todayItem.weekIndex)
			builder.setScreenName("Size")
			builder.addParameter(2, "View Type", nameText)
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}
	}

	// Unlike most methods here, the placement number comes from the caller rather than from a
	// TodayItems.
	fun trackWeightImpression(root: View, placementNumber: Int)
	{
		this.trackSimpleImpression(root, "My Weight", placementNumber)
	}

	fun trackScheduledActionsImpression(root: View, todayItem: TodayItems)
	{
		this.trackSimpleImpression(root, "Scheduled Actions", todayItem.weekIndex)
	}

	fun trackTodayTipImpression(todayItem: TodayItems, root: View)
	{
		try
		{
			val builder = ImpressionTagBuilder(root, todayItem.weekIndex)
			builder.setScreenName("Today Tip")
			// The numeric id is turned into text, so an id of 42 is sent as "42".
			builder.addParameter(2, "ID", todayItem.quickTipsModel.id.toString() + "")
			builder.addParameter(3, "Category", todayItem.quickTipsModel.analyticsType)
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}
	}

	fun trackAppointmentsImpression(todayItem: TodayItems, root: View)
	{
		try
		{
			val builder = ImpressionTagBuilder(root, todayItem.weekIndex)
			builder.setScreenName("Appointments")

			// A first action with key -1 is not a personal appointment
			var hasPersonalAppointments = false
			// The null-or-empty check keeps index 0 from being read on an empty list, and in that
			// case "False" is sent.
			if(!todayItem.scheduleActions.isNullOrEmpty())
			{
				// Only the first entry decides: a first key of 7 gives "True", and a first key of
				// -1 gives "False" whatever entries follow.
				hasPersonalAppointments = todayItem.scheduleActions[0].key != -1
			}

			builder.addParameter(2, "Personal Appointment", if(hasPersonalAppointments) "True" else "False")
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}
	}

	fun trackToDoImpression(todayItem: TodayItems, root: View)
	{
		this.trackSimpleImpression(root, "To Do", todayItem.weekIndex)
	}

	fun trackImagesImpression(todayItem: TodayItems, root: View, viewType: String)
	{
		try
		{
			val builder = ImpressionTagBuilder(root, todayItem.weekIndex)
			builder.setScreenName("Images")
			builder.addParameter(2, "View Type", viewType)
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}
	}

	fun trackWeeklyNoteImpression(todayItem: TodayItems, root: View)
	{
		try
		{
			val builder = ImpressionTagBuilder(root, todayItem.weekIndex)
			builder.setScreenName("Weekly Note")
			// weekIndex is sent twice, once as the builder's placement and once as parameter 2.
			builder.addParameter(2, "Placement Number", todayItem.weekIndex.toString() + "")
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}

	}

	// Logs two events for one ad with the same inputs: first the Populated event, then the plain
	// impression that carries the placement ID. Each call catches its own exceptions, so a failure
	// in the first call does not stop the second.
	fun trackAdImpressions(cardContainer: View, adID: String, adSetID: String, templateID: String, placementNumber: Int, placementID: String)
	{
		trackAdImpression(adID, adSetID, templateID, placementNumber, cardContainer, true, placementID)
		trackAdImpression(adID, adSetID, templateID, placementNumber, cardContainer, false, placementID)
	}

	fun trackAdImpression(adID: String, adSetID: String, templateID: String, placementNumber: Int, root: View, withContent:Boolean, placementID:String)
	{
		try
		{
			val builder = ImpressionTagBuilder(root, placementNumber)
			builder.setScreenName("Ad")
			builder.addParameter(2, "Template ID", templateID)
			builder.addParameter(3, "Ad ID", adID)
			builder.addParameter(4, "Ad Set ID", adSetID)
			if (!withContent)
			{
				builder.addParameter(5, "Placement ID", placementID)
				builder.send()
			}
			else
			{
				// The populated event is logged from its parameters, without a placement ID
				builder.setAction("Populated")
				// If toAnalyticParameters returns null, the ?. call skips logging and no populated
				// event is sent.
				builder.buildEvent().toAnalyticParameters()?.logEvent()
			}
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}

	}

	fun trackFetus3DImpression(todayItem: TodayItems, headerViewHolder: HeaderViewHolder, dImageChoosenVariant: String)
	{
		try
		{
			val builder = ImpressionTagBuilder(headerViewHolder.headerTodayScreenBinding.rootLayout, todayItem.weekIndex)
			builder.setScreenName("3D Fetus")
			builder.addParameter(2, "Object", "3D Fetus")
			builder.addParameter(3, "Variant", dImageChoosenVariant)
			// One is added to dayIndex, so a dayIndex of 0 is sent as "1".
			builder.addParameter(4, "Week Number", (todayItem.dayIndex + 1).toString() + "")
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}

	}

	fun trackTimelineImpression(root: View, placementNumber: Int)
	{
		this.trackSimpleImpression(root, "Timeline", placementNumber)
	}

	fun trackCardImpression(iCard: ICard, analyticsScreen: String, root: View, placementNumber: Int)
	{
		try
		{
			// The card's sequenceNumber, not placementNumber, is the builder's placement: with
			// sequenceNumber 3 and placementNumber 8, the builder gets 3 and parameter 5 reads
			// "8".
			val builder = ImpressionTagBuilder(root, iCard.sequenceNumber)
			builder.setScreenName(analyticsScreen)
			builder.addParameter(2, "Sequence Number", iCard.sequenceNumber.toString() + "")
			builder.addParameter(3, "CMS ID", iCard.id)
			builder.addParameter(4, "Revision", iCard.revisionNumber.toString() + "")
			builder.addParameter(5, "Placement Number", placementNumber.toString() + "")
			builder.send()
		}
		catch (e: Exception)
		{
			CrashlyticsHelper.recordException(e)
		}

	}

}
