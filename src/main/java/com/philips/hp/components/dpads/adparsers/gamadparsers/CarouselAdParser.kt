/*
 * Fills carousel story models from the string and image assets of a GAM native ad. Each top-level
 * parse function sets the story fields, including storyId from "NumEntries", and then calls its
 * screen parser. That parser reads storyId as an integer and builds one screen from each numbered
 * _Entry1 to _EntryN asset set. parseCarouselStory fills carouselScreens with Screens, and
 * parseIconStory fills screens with AdCarouselScreens. A storyId that is not an integer makes
 * Integer.parseInt throw NumberFormatException.
 */
package com.philips.hp.components.dpads.adparsers.gamadparsers

import com.philips.hp.components.dpads.models.IDPAdvert
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.hp.components.dpads.models.carousel.AdCarouselScreens
import com.philips.hp.components.dpads.models.carousel.Screens

object CarouselAdParser {

    fun parseCarouselStory(idpAdvert: IDPAdvert, gamCarouselAdStory: AdCarouselAdStory) {
        gamCarouselAdStory.storyId = idpAdvert.getString("NumEntries")
        gamCarouselAdStory.swipeText = idpAdvert.getString("SwipeText")
        gamCarouselAdStory.headline = idpAdvert.getString("Headline")
        gamCarouselAdStory.cardCta = idpAdvert.getString("Calltoaction")
        gamCarouselAdStory.image = idpAdvert.getImage("Image")

        parseScreens(gamCarouselAdStory, idpAdvert)
    }
    fun parseIconStory(idpAdvert: IDPAdvert, gamCarouselAdStory: AdCarouselAdStory) {
        gamCarouselAdStory.storyId = idpAdvert.getString("NumEntries")
        gamCarouselAdStory.headline = idpAdvert.getString("Headline")
        // clickUrl takes the icon image uri. A missing icon gives the text "null", because
        // toString runs on the null result of the safe call.
        gamCarouselAdStory.clickUrl = idpAdvert.getImage("Icon")?.uri.toString()
        gamCarouselAdStory.isExpandable = idpAdvert.getString("IsExpandable")

        // A non-numeric IconAspectRatio leaves scale at 0.
        var iconAspectRatio = 0F
        try {
            iconAspectRatio = idpAdvert.getString("IconAspectRatio").toFloat()
        } catch (e: NumberFormatException) {
        }
        gamCarouselAdStory.scale = iconAspectRatio
        parseExpandableScreens(gamCarouselAdStory, idpAdvert)
    }


    fun parseScreens(story: AdCarouselAdStory, advert: IDPAdvert) {
        //append screens to story
        story.carouselScreens = ArrayList<Screens>()
        // Example: NumEntries "3" gives i from 0 to 2 and keys Image_Entry1 to Image_Entry3, while
        // "0" leaves the list empty.
        val storyId: Int = Integer.parseInt(story.storyId)

        for (i in 0 until storyId) {
            // Assets are numbered from 1 while i starts at 0. replace swaps the literal $ in each
            // key template for that number.
            val num = (i + 1).toString()

            val screen = Screens(
                screenImage = advert.getImage("Image_Entry$".replace("$", num)),
                screenBody = advert.getString("Body_Entry$".replace("$", num)),
                screenCta = advert.getString("Calltoaction_Entry$".replace("$", num)),
                screenLink = advert.getString("Link_Entry$".replace("$", num))
            )
            // Screens are appended in entry order, so each list index matches i.
            story.carouselScreens?.add(screen)
        }
    }

    fun parseExpandableScreens(story: AdCarouselAdStory, advert: IDPAdvert) {

        story.screens = ArrayList()
        val storyId: Int = Integer.parseInt(story.storyId)

        for (i in 0 until storyId) {
            val num = (i + 1).toString()

            val init = advert.getImage("Image_Entry$".replace("$", num))
            // A missing image yields the string "null" here as well.
            val image = init?.uri.toString()
            val headline = advert.getString("Headline_Entry$".replace("$", num))
            val cta = advert.getString("Calltoaction_Entry$".replace("$", num))
            val click = advert.getString("Link_Entry$".replace("$", num))
            val mediaContent = advert.getImage("ExpImage_Entry$".replace("$", num))

            val expCta = advert.getString("ExpCalltoaction_Entry$".replace("$", num))
            val expHeadline = advert.getString("ExpHeadline_Entry$".replace("$", num))
            val expBody = advert.getString("ExpBody_Entry$".replace("$", num))
            val expClick = advert.getString("ExpClickURL_Entry$".replace("$", num))

            // Each screen records its zero-based position i next to the one-based assets it was
            // read from.
            val screen =
                AdCarouselScreens(
                    image,
                    headline,
                    i,
                    cta,
                    click,
                    mediaContent,
                    expCta,
                    expHeadline,
                    expBody,
                    expClick
                )
            story.screens?.add(screen)
        }
    }
}
