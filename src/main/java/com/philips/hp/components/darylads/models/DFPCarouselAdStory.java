/*
 * Turns a carousel custom-template ad into card fields (headline, call to action, image, swipe
 * text) and a list of Screens, one per entry. DFPCommon.bind calls parseFields, which needs
 * nativeAd to be set. It runs parseNumEntries before parseScreens because the screen count comes
 * from numEntries. Entry assets are found by replacing "$" in the key patterns with a 1-based
 * index. A static instance can hold one shared object through getInstance and setInstance.
 */
package com.philips.hp.components.darylads.models;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;

import java.util.ArrayList;

public class DFPCarouselAdStory extends DFPCommon {
    /**
     * Shared holder that getInstance creates lazily and setInstance replaces; neither method is
     * synchronized.
     */
    public static DFPCarouselAdStory instance;

    public String numEntriesKey = "NumEntries";
    public String swipeTextKey = "SwipeText";
    public String headlineKey = "Headline";
    public String ctaKey = "Calltoaction";
    public String imageKey = "Image";
    /**
     * Each "$" is replaced by the entry number, so the first entry's image key is "Image_Entry1".
     */
    public String imageEntryKeyPattern = "Image_Entry$";
    public String bodyEntryKeyPattern = "Body_Entry$";
    public String ctaEntryKeyPattern = "Calltoaction_Entry$";
    public String linkEntryKeyPattern = "Link_Entry$";

    /**
     * Values before parsing; the parse methods replace them, writing "" when the asset text is not
     * accepted.
     */
    public String numEntries = "0";
    public String swipeText = "SwipeText";
    public String cardHeadline = "CardHeadline";
    public String cardCta = "CardCTA";
    public NativeAd.Image image = null;
    public ArrayList<Screens> screens;

    public static DFPCarouselAdStory getInstance() {
        if (instance == null) {
            instance = new DFPCarouselAdStory();
        }
        return instance;
    }

    public static DFPCarouselAdStory setInstance(DFPCarouselAdStory instance) {
        DFPCarouselAdStory.instance = instance;
        return instance;
    }

    public String getNumEntries() {
        return numEntries;
    }

    public ArrayList<Screens> getScreens() {
        return screens;
    }

    public String getSwipeText() {
        return swipeText;
    }

    @Override
    public NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    public void parseCardCta() {
        // String.valueOf turns a missing text into "null", which isValidString then judges; when
        // the text is accepted it is read a second time.
        cardCta = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(ctaKey)))
                ? String.valueOf(nativeAd.getText(ctaKey))
                : "";
        cardCta = cardCta.replaceAll("\\n", "\n");
    }

    public void parseCardHeadline() {
        cardHeadline = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(headlineKey)))
                ? String.valueOf(nativeAd.getText(headlineKey))
                : "";
        cardHeadline = cardHeadline.replaceAll("\\n", "\n");
    }

    public void parseImage() {
        // Null when the ad has no image under this key.
        image = (nativeAd.getImage(imageKey) != null) ? nativeAd.getImage(imageKey) : null;
    }

    public void parseNumEntries() {
        numEntries = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(numEntriesKey)))
                ? String.valueOf(nativeAd.getText(numEntriesKey))
                : "";
    }

    public void parseScreens() {
        screens = new ArrayList<>();
        // numEntries must hold an integer. Any other value, including the "" written for an
        // invalid one, yields no screens.
        int count;
        try {
            count = Integer.parseInt(numEntries);
        } catch (NumberFormatException e) {
            count = 0;
        }
        // With numEntries "3", entries 1, 2 and 3 are read; an entry whose assets are missing
        // still gets a Screens object, with a null drawable and texts decided by isValidString.
        for (int i = 0; i < count; i++) {
            screens.add(new Screens(
                    nativeAd.getImage(imageEntryKeyPattern.replace("$", String.valueOf(i + 1))),
                    nativeAd.getText(bodyEntryKeyPattern.replace("$", String.valueOf(i + 1))),
                    nativeAd.getText(ctaEntryKeyPattern.replace("$", String.valueOf(i + 1))),
                    nativeAd.getText(linkEntryKeyPattern.replace("$", String.valueOf(i + 1)))
            ));
        }
    }

    public void parseSwipeText() {
        swipeText = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(swipeTextKey)))
                ? String.valueOf(nativeAd.getText(swipeTextKey))
                : "";
        // The swipe text goes through the shared replaceNewlines helper instead of replaceAll.
        swipeText = NativeCustomTemplateAdExtKt.replaceNewlines(this.swipeText);
    }

    @Override
    public void parseFields() {
        // Does nothing without a bound ad, leaving the defaults in place.
        if (nativeAd != null) {
            parseCardHeadline();
            parseCardCta();
            parseImage();
            parseNumEntries();
            parseSwipeText();
            parseScreens();
        }
    }

    public String getCardCta() {
        return cardCta;
    }

    public String getCardHeadline() {
        return cardHeadline;
    }

    public NativeAd.Image getImage() {
        return image;
    }

    /**
     * Inner class, so each screen needs an enclosing DFPCarouselAdStory, which parseScreens
     * provides.
     */
    public class Screens {

        public Drawable drawable;
        public String body;
        public String callToAction;
        public String link;

        public Screens(NativeAd.Image image, CharSequence body, CharSequence callToAction, CharSequence link) {
            // Only the drawable is kept, not the image's URI; a missing image gives null.
            this.drawable = (image != null) ? image.getDrawable() : null;
            // Each text is checked after String.valueOf, so a null asset is seen as "null";
            // rejected text becomes "" before newline replacement.
            this.body = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(body)) ? String.valueOf(body) : "";
            this.body = NativeCustomTemplateAdExtKt.replaceNewlines(this.body);
            this.callToAction = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(callToAction)) ? String.valueOf(callToAction) : "";
            this.callToAction = NativeCustomTemplateAdExtKt.replaceNewlines(this.callToAction);
            this.link = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(link)) ? String.valueOf(link) : "";
            this.link = NativeCustomTemplateAdExtKt.replaceNewlines(this.link);
        }
    }
}
