/*
 * Base model for custom-template ads: it holds the bound ad and its request IDs, and offers shared
 * parsing, clicking and impression reporting. bind must run first. It stores the ad, unit and
 * template and derives placementId. It then parses adId and adSetId, the subclass fields and
 * palette, in that order, so subclasses can use the IDs inside parseFields. Text assets are read
 * through String.valueOf and kept only when isValidString accepts them; otherwise the field is "".
 */
package com.philips.hp.components.darylads.models;

import androidx.annotation.CallSuper;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;
import com.philips.hp.components.darylads.appdependencies.DfpAdsModule;
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies;

import org.jetbrains.annotations.NotNull;

public abstract class DFPCommon {

    public NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Asset names for the shared fields; as instance fields, a subclass may change them before
     * bind.
     */
    public String adIdKey = "AdId";
    public String adSetIdKey = "AdSetId";
    public String paletteKey = "Palette";

    public NativeCustomTemplateAd nativeAd;

    /**
     * Empty until bind, and still empty afterwards when the matching asset is rejected.
     */
    public String adId = "";
    public String adSetId = "";
    public String adUnitId = "";
    public String templateId = "";
    public String palette = "";
    public String placementId = "";

    public final String getAdId() {
        return adId;
    }

    public final String getAdSetId() {
        return adSetId;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getTemplateId() {
        return templateId;
    }

    /**
     * No-op when unbound; otherwise clicks the first available asset name and logs the model if
     * the module has dependencies.
     */
    public void click() {

        if (nativeAd == null) return;
        nativeAd.performClick(nativeAd.getAvailableAssetNames().get(0));

        IDfpDependencies deps = DfpAdsModule.INSTANCE.getDependencies();
        if (deps != null) {
            deps.getLogger().logMessage("DFPAD", toString());
        }
    }

    public abstract void parseFields();

    @CallSuper
    public void bind(NativeCustomTemplateAd nativeAd,
                     String adUnitId,
                     String templateId) {
        this.nativeAd = nativeAd;
        this.adUnitId = adUnitId;
        this.templateId = templateId;
        this.placementId = lastPathSegment(adUnitId);
        parseAdId();
        parseAdSetId();
        parseFields();
        parsePalette();
    }

    public final void parseAdId() {
        adId = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(adIdKey)))
                ? String.valueOf(nativeAd.getText(adIdKey))
                : "";
    }

    public final void parseAdSetId() {
        adSetId = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(adSetIdKey)))
                ? String.valueOf(nativeAd.getText(adSetIdKey))
                : "";
    }

    @NotNull
    @Override
    public String toString() {
        return "{" +
                "adIDKey='" + adIdKey + '\'' +
                ", adSetIDKey='" + adSetIdKey + '\'' +
                ", paletteKey='" + paletteKey + '\'' +
                ", ad=" + nativeAd +
                ", adID='" + adId + '\'' +
                ", adSetID='" + adSetId + '\'' +
                ", adUnitID='" + adUnitId + '\'' +
                ", templateID='" + templateId + '\'' +
                ", palette='" + palette + '\'' +
                ", placementID='" + placementId + '\'' +
                '}';
    }

    /**
     * Keeps only the part after the last slash: "/1234/app/home" gives "/home", "a" gives "/a", a
     * null ID gives "", and "/" splits to an empty array and gives "".
     */
    public static final String lastPathSegment(String adUnitId) {
        if (adUnitId == null) return "";
        String[] split = adUnitId.split("/");
        if (split.length < 1) return "";
        return "/" + split[split.length - 1];
    }

    public void parsePalette() {
        palette = NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(paletteKey)))
                ? String.valueOf(nativeAd.getText(paletteKey))
                : "";
    }

    /**
     * Skips everything when the module has no dependencies or no ad is bound; otherwise sends the
     * Advert/Loaded event, records the impression with the SDK and logs the model.
     */
    public void recordImpression() {
        IDfpDependencies dependencies = DfpAdsModule.INSTANCE.getDependencies();
        if (dependencies == null || nativeAd == null) return;
        dependencies.getAnalytics().sendEvent("Advert", "Loaded",
                "Type", "Ad",
                "Template ID", templateId,
                "Ad ID", adId,
                "Ad Set ID", adSetId);
        nativeAd.recordImpression();

        DfpAdsModule.INSTANCE.getDependencies().getLogger().logMessage("DFPAD", toString());
    }

    @NotNull
    public String valueOrDefault(String value, @NotNull String defaultValue) {
        return (value == null || value.length() <= 0) ? defaultValue : value;
    }
}
