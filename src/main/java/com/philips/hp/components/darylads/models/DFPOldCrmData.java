/*
 * Models an older CRM custom template ad with two call to action options. setAdData stores the ad
 * with its unit and template ids, and parseFields then copies the headline, subheadline, body,
 * image, linked content and both options into public fields. The linkedContentExplained asset is
 * read but not stored. A static sInstance lets callers share one object.
 */
package com.philips.hp.components.darylads.models;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;

public class DFPOldCrmData extends DFPCommon {

    public String headline;

    public String body;

    public Uri image;

    public String subHeadline;

    public String linkedContent;

    public String cta1;

    public String cta2;

    /**
     * Asset names read by the setters. They are public, so a caller can change them before
     * parseFields.
     */
    public String imageKey = "Image";
    public String headlineKey = "Headline";
    public String subHeadlineKey = "subHeadline";
    public String bodyKey = "Body";
    public String linkedContentKey = "LinkedContent";
    public String cta1Key = "ctaOption1";
    public String cta2Key = "ctaOption2";
    public String linkedContentExplainedKey = "linkedContentExplained";

    public DFPOldCrmData() {
    }

    /**
     * Shared instance, created lazily by getInstance and replaced by setInstance. Passing null
     * makes the next getInstance build a fresh one.
     */
    public static DFPOldCrmData sInstance;

    public static DFPOldCrmData getInstance() {
        if (sInstance == null) {
            sInstance = new DFPOldCrmData();
        }

        return sInstance;
    }

    public static DFPOldCrmData setInstance(DFPOldCrmData tip) {
        sInstance = tip;
        return sInstance;
    }

    public String getHeadline() {
        return headline;
    }

    public Uri getImage() {
        return image;
    }

    public String getLinkedContent() {
        // Maps null to "", so callers get a non-null string even before parseFields has run.
        if(TextUtils.isEmpty(linkedContent)){
            return "";
        } else {
            return linkedContent;
        }
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    /**
     * Must run before parseFields, which does nothing while nativeAd is null. It stores references
     * only and parses nothing.
     */
    public void setAdData(NativeCustomTemplateAd customTemplateAd, String adUnitId, String templateId) {
        this.nativeAd = customTemplateAd;
        this.adUnitId = adUnitId;
        this.templateId = templateId;
    }

    /**
     * These setters are not final, so a subclass can change how any asset is read. String.valueOf
     * turns a missing text asset into "null" before isValidString checks it, and rejected text
     * falls back to "".
     */
    public void setBody() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(bodyKey)))) {
            text = String.valueOf(nativeAd.getText(bodyKey));
        }
        body = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setCta1() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(cta1Key)))) {
            text = String.valueOf(nativeAd.getText(cta1Key));
        }
        cta1 = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setCta2() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(cta2Key)))) {
            text = String.valueOf(nativeAd.getText(cta2Key));
        }
        cta2 = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setHeadline() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(headlineKey)))) {
            text = String.valueOf(nativeAd.getText(headlineKey));
        }
        headline = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setImage() {
        Uri uri = null;
        // A missing Image asset leaves image null. An invalid URI leaves image null.
        if (nativeAd.getImage(imageKey) != null
                && NativeCustomTemplateAdExtKt.isValidUri(nativeAd.getImage(imageKey).getUri())) {
            uri = nativeAd.getImage(imageKey).getUri();
        }
        image = uri;
    }

    public void setLinkedContent() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(linkedContentKey)))) {
            text = String.valueOf(nativeAd.getText(linkedContentKey));
        }
        linkedContent = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    // the result is not kept
    public void validateLinkedContentExplained() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(linkedContentExplainedKey)))) {
            text = String.valueOf(nativeAd.getText(linkedContentExplainedKey));
        }
        NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setSubHeadline() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(subHeadlineKey)))) {
            text = String.valueOf(nativeAd.getText(subHeadlineKey));
        }
        subHeadline = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    @Override
    public NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void parseFields() {
        // No setter feeds another; each reads nativeAd and writes only its own field.
        if (nativeAd != null) {
            setHeadline();
            setSubHeadline();
            setBody();
            setImage();
            setLinkedContent();
            validateLinkedContentExplained();
            setCta1();
            setCta2();
        }
    }

    public String getBody() {
        return body;
    }

    public String getCta1() {
        return cta1;
    }

    public String getCta2() {
        return cta2;
    }

}
