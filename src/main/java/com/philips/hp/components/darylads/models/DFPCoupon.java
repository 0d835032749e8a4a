/*
 * Maps a coupon custom-template ad onto text, image, link, ID and validity fields. parseFields is
 * run by DFPCommon.bind after adId and adSetId are parsed. It reads each asset by a fixed name
 * through the NativeCustomTemplateAdExtKt helpers; most text goes through newline replacement,
 * while Link and the validity strings are read without it. The validity window comes from the
 * app's getLongRemoteConfig, which receives the ad text plus the ad's IDs. Getters return the
 * parsed values, except getHeadline, which also passes through string configuration.
 */
package com.philips.hp.components.darylads.models;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;
import com.philips.hp.components.darylads.appdependencies.DfpAdsModule;
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies;

public class DFPCoupon extends DFPCommon {

    /**
     * Shared holder that getInstance creates lazily; it is not synchronized.
     */
    public static DFPCoupon instance;

    public String headline;
    public String link;
    public String text1;
    public String text2;
    public String text3;
    public String body;
    @Nullable
    public Uri iconUri;
    public String expCallToAction2;
    public String expCallToAction3;
    /**
     * Raw text of the IsExpandable asset; isExpandable parses it.
     */
    public String isExpandableText;
    public String expCallToAction;
    public String expCallToAction4;
    public String expBody;
    @Nullable
    public Uri imageUri;
    public long uniqId;
    /**
     * validTo and validFrom stay 0 when no dependencies are set or the remote-config lookup
     * throws.
     */
    public long validTo;
    public long validFrom;

    public static DFPCoupon getInstance() {
        if (instance == null) {
            instance = new DFPCoupon();
        }
        return instance;
    }

    public String getExpCallToAction2() {
        return expCallToAction2;
    }

    public String getExpCallToAction3() {
        return expCallToAction3;
    }

    public String getExpCallToAction4() {
        return expCallToAction4;
    }

    public String getExpBody() {
        return expBody;
    }

    public String getExpCallToAction() {
        return expCallToAction;
    }

    @Nullable
    public Uri getExpImageUri() {
        return imageUri;
    }

    /**
     * Passes the headline through getStringConfig and stores the result, so each call feeds the
     * previous result back in; with no dependencies, the parsed text is returned as is.
     */
    public String getHeadline() {
        IDfpDependencies dfpApp = DfpAdsModule.INSTANCE.getDependencies();
        if (headline != null && dfpApp != null) {
            headline = dfpApp.getStringConfig(headline);
        }
        return headline;
    }

    /**
     * True only for "true" in any letter case; null or any other text gives false.
     */
    public Boolean isExpandable() {
        return Boolean.parseBoolean(isExpandableText);
    }

    public String getLink() {
        return link;
    }

    @Nullable
    public Uri getIcon() {
        return iconUri;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getBody() {
        return body;
    }

    public String getText1() {
        return text1;
    }

    public long getUniqId() {
        return uniqId;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public final void parseBody() {
        body = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Body");
    }

    public final void parseCallToAction() {
        // the value is read but not kept
        NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Calltoaction");
    }

    public final void parseText1() {
        text1 = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Text_1");
    }

    public final void parseIcon() {
        iconUri = NativeCustomTemplateAdExtKt.getUriFromAd(nativeAd, "Icon");
    }

    public final void parseExpCallToAction2() {
        expCallToAction2 = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpCallToAction2");
    }

    public final void parseExpCallToAction3() {
        expCallToAction3 = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpCallToAction3");
    }

    public final void parseExpCallToAction4() {
        expCallToAction4 = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpCallToAction4");
    }

    public final void parseExpBody() {
        expBody = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpBody");
    }

    public final void parseExpCallToAction() {
        expCallToAction = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "ExpCallToAction");
    }

    public final void parseExpImage() {
        imageUri = NativeCustomTemplateAdExtKt.getUriFromAd(nativeAd, "ExpImage");
    }

    public final void parseHeadline() {
        headline = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Headline");
    }

    public final void parseIsExpandable() {
        isExpandableText = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "IsExpandable");
    }

    /**
     * Unlike the text fields, the link is read without newline replacement.
     */
    public final void parseLink() {
        link = NativeCustomTemplateAdExtKt.getStringValueFromAd(nativeAd, "Link");
    }

    public final void parseText2() {
        text2 = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Text_2");
    }

    public final void parseText3() {
        text3 = NativeCustomTemplateAdExtKt.getNewLineCharacterReplacedStringValueFromAd(nativeAd, "Text_3");
    }

    public final void parseUniqId() {
        uniqId = NativeCustomTemplateAdExtKt.getLongValueFromAd(nativeAd, "ID");
    }

    /**
     * Both the ValidFrom text and the ad's IDs go to getLongRemoteConfig, so adId, adSetId,
     * adUnitId and templateId must already be set, as bind ensures. Any exception is swallowed and
     * validFrom keeps its earlier value.
     */
    public final void parseValidFrom() {
        try {
            IDfpDependencies dependencies = DfpAdsModule.INSTANCE.getDependencies();
            if (dependencies != null) {
                validFrom = dependencies.getLongRemoteConfig(
                        NativeCustomTemplateAdExtKt.getStringValueFromAd(nativeAd, "ValidFrom"),
                        "ValidFrom", adId, adSetId, adUnitId, templateId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same lookup as parseValidFrom, under the ValidTo name.
     */
    public final void parseValidTo() {
        try {
            IDfpDependencies dependencies = DfpAdsModule.INSTANCE.getDependencies();
            if (dependencies != null) {
                validTo = dependencies.getLongRemoteConfig(
                        NativeCustomTemplateAdExtKt.getStringValueFromAd(nativeAd, "ValidTo"),
                        "ValidTo", adId, adSetId, adUnitId, templateId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void parseFields() {
        // Nothing is parsed without a bound ad, so every field keeps its earlier value.
        if (nativeAd != null) {
            parseUniqId();
            parseHeadline();
            parseBody();
            parseLink();
            parseValidFrom();
            parseValidTo();
            parseText2();
            parseText3();
            parseText1();
            parseExpImage();
            parseIcon();
            parseExpBody();
            parseExpCallToAction2();
            parseExpCallToAction3();
            parseIsExpandable();
            parseExpCallToAction();
            parseCallToAction();
            parseExpCallToAction4();
        }
    }

    @Override
    public NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    @NonNull
    @Override
    public String toString() {
        return "\n" +
                "uniqID: " + uniqId + '\n' +
                "headline: " + headline + '\n' +
                "isExpandable: " + isExpandableText + '\n' +
                "body: " + body + '\n' +
                "pallete: " + palette + '\n' +
                "validTo: " + validTo + '\n' +
                "validFrom: " + validFrom + '\n' +
                "promoText: " + text2;
    }
}
