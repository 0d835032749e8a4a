/*
 * Holds one video ad read from a native custom template ad. parseFields copies named template
 * assets into public fields through the load methods, and the getters expose those fields.
 * Companion entries are built from numbered asset keys, so the entry count has to be loaded before
 * the companion list. Two static slots, instance and activeAd, let other code share a current
 * object: getInstance creates the first one lazily, and activeAd stays null until setActiveAd is
 * called. Muting and the selected entry are plain state set from outside, and parsing does not
 * touch them.
 */
package com.philips.hp.components.darylads.models;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;

import java.util.ArrayList;
import java.util.List;

public class DFPVideoAd extends DFPCommon {

    /**
     * Shared slot returned by getInstance. setInstance can replace it with any object, including
     * null, and a null value makes the next getInstance create a new one.
     */
    public static DFPVideoAd instance = null;
    /**
     * Kept apart from instance; only setActiveAd changes it, and nothing in this class fills it.
     */
    public static DFPVideoAd activeAd = null;

    public String headline;
    public String callToAction;
    @Nullable
    public Uri iconUri;
    public Uri imageUri;
    public String linkUrl;
    /**
     * Number of numbered companion entries. buildCompanions reads it, so it must be set first.
     */
    public int entryCount;
    public List<DFPCompanion> companions;
    public int selectedEntry;
    public int videoLength;

    public String expandedHeadline;
    public String expandedBody;
    public String expandedCallToAction;
    public String expandedClickUrl;

    public boolean muted;

    /**
     * The first call creates an empty ad with no fields parsed. Later calls return that same
     * object until setInstance replaces it.
     */
    public static DFPVideoAd getInstance() {
        if (instance == null)
            instance = new DFPVideoAd();
        return instance;
    }

    public static void setActiveAd(DFPVideoAd activeAd) {
        DFPVideoAd.activeAd = activeAd;
    }

    public static DFPVideoAd setInstance(DFPVideoAd instance) {
        DFPVideoAd.instance = instance;
        return instance;
    }

    public static DFPVideoAd getActiveAd() {
        return activeAd;
    }

    @Override
    public NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }

    @Nullable
    public Uri getIconUri() {
        return iconUri;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public List<DFPCompanion> getCompanions() {

        return companions;
    }

    public String getExpandedClickUrl() {
        return expandedClickUrl;
    }

    public String getExpandedHeadline() {
        return expandedHeadline;
    }

    public String getExpandedCallToAction() {
        return expandedCallToAction;
    }

    public String getExpandedBody() {
        return expandedBody;
    }

    public int getSelectedEntry() {
        return selectedEntry;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Needs both companions and expandedBody to be non-null, so parseFields must already have run
     * with a native ad set; companions stays null until buildCompanions runs. With no companions
     * and an empty expanded body, the result is false.
     */
    public boolean hasExpansion() {
        return !companions.isEmpty() || !expandedBody.isEmpty();
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setSelectedEntry(int selectedEntry) {
        this.selectedEntry = selectedEntry;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @SuppressLint("DefaultLocale")
    @org.jetbrains.annotations.Nullable
    public String getLinkEntryKey(int entry) {
        return String.format("Link_Entry%d", entry);
    }

    public String getAdId2() {
        return palette;
    }

    @Override
    public void parseFields() {
        // With no native ad, nothing is loaded and every field keeps its earlier value.
        if (nativeAd != null) {
            loadHeadline();
            loadCallToAction();
            loadExpandedClickUrl();
            loadExpandedBody();
            loadExpandedHeadline();
            loadExpandedCallToAction();
            loadIcon();
            loadImage();
            // Must come before buildCompanions, which loops up to entryCount. If it ran later, the
            // list would be built from the previous count, which is 0 on a fresh object.
            loadEntryCount();
            buildCompanions();
            loadVideoLength();
            loadLink();
        }
    }

    public final void loadHeadline() {
        headline = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Headline");
    }

    public final void loadCallToAction() {
        callToAction = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Calltoaction");
    }

    public final void loadIcon() {
        iconUri = NativeCustomTemplateAdExtKt.getUriFromAd(nativeAd, "Icon");
    }

    public final void loadImage() {
        imageUri = NativeCustomTemplateAdExtKt.getUriFromAd(nativeAd, "Image");
    }

    // Companion entries are numbered from 1 up to the "NumEntries" value
    @SuppressLint("DefaultLocale")
    public final void buildCompanions() {
        // A new list is made on each call, so reparsing drops the old companions; an entryCount of
        // 0 or less leaves the list empty.
        companions = new ArrayList<>();
        for (int i = 1; i <= entryCount; i++) {
            DFPCompanion companion = new DFPCompanion();

            // With entryCount 2, this reads Image_Entry1, Link_Entry1 and Body_Entry1, then the
            // same keys ending in 2, giving two companions. Each Link_Entry text becomes that
            // companion's headline.
            companion.setImageUri(NativeCustomTemplateAdExtKt.getUriFromAd(nativeAd, String.format("Image_Entry%d", i)));
            companion.setHeadline(NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, String.format("Link_Entry%d", i)));
            companion.setBody(NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, String.format("Body_Entry%d", i)));

            companions.add(companion);
        }
    }

    public final void loadEntryCount() {
        // A plain integer, such as "3" for companions 1 to 3; a missing or non-numeric value gives 0.
        entryCount = NativeCustomTemplateAdExtKt.getIntValueFromAd(nativeAd, "NumEntries");
    }

    public final void loadExpandedBody() {
        expandedBody = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpBody");
    }

    public final void loadExpandedCallToAction() {
        expandedCallToAction = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpCalltoaction");
    }

    public final void loadExpandedHeadline() {
        expandedHeadline = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpHeadline");
    }

    public final void loadExpandedClickUrl() {
        expandedClickUrl = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpClickURL");
    }

    public final void loadVideoLength() {
        // Empty text gives 0, non-numeric text throws.
        videoLength = nativeAd.getText("VideoLength").toString().isEmpty() ? 0 : Integer.parseInt(nativeAd.getText("VideoLength").toString());
    }

    public final void loadLink() {
        linkUrl = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Link");
    }
}
