/*
 * Maps a video story ad to an image URI and a YouTube link, read under the Image and YTLink asset
 * names when bind runs parseFields. Like the other models, it offers a lazily created static
 * instance that setInstance can replace.
 */
package com.philips.hp.components.darylads.models;

import android.net.Uri;

import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;

public class DFPDailyWeeklyVideoStory extends DFPCommon {


    public static DFPDailyWeeklyVideoStory instance;

    public static DFPDailyWeeklyVideoStory setInstance(DFPDailyWeeklyVideoStory instance) {
        DFPDailyWeeklyVideoStory.instance = instance;
        return instance;
    }

    public static DFPDailyWeeklyVideoStory getInstance() {
        if (instance == null) {
            instance = new DFPDailyWeeklyVideoStory();
        }
        return instance;
    }

    public String imageKey = "Image";
    public String youTubeLinkKey = "YTLink";

    public Uri imageUri;
    public String youTubeLink;

    @Override
    public void parseFields() {
        if (nativeAd != null) {
            parseImageUri();
            parseYouTubeLink();
        }
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getYouTubeLink() {
        return youTubeLink;
    }

    public final void parseImageUri() {
        // A missing Image asset or an invalid URI gives null.
        imageUri = NativeCustomTemplateAdExtKt.getUriFromAd(nativeAd, imageKey);
    }

    /**
     * A missing asset reaches isValidString as the text "null"; rejected text leaves the link as
     * "".
     */
    public final void parseYouTubeLink() {
        youTubeLink = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(youTubeLinkKey)))
                ? String.valueOf(nativeAd.getText(youTubeLinkKey))
                : "";
    }
}
