/*
 * Models an image story custom template ad. parseFields copies the headline, image, link,
 * IsExpandable and the expanded texts and image from the inherited nativeAd into public fields.
 * The Body, Calltoaction and ExpClickURL assets are only read by the validate methods, and getBody
 * returns the expanded body. A static sInstance lets callers share one parsed object, and the
 * public key fields choose which asset each step reads.
 */
package com.philips.hp.components.darylads.models;

import android.net.Uri;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;

import org.jetbrains.annotations.NotNull;

public class DFPImageStory extends DFPCommon {

    public String headline;

    public Uri image;

    public String link;

    public String isExpandable;

    public String expandedHeadline;

    public String expandedBody;

    public Uri expandedImage;

    public String expandedCta;

    /**
     * bodyKey, callToActionKey and expandedClickUrlKey are read only by the validate methods.
     */
    public String headlineKey = "Headline";
    public String bodyKey = "Body";
    public String imageKey = "Image";
    public String linkKey = "Link";
    public String callToActionKey = "Calltoaction";
    public String isExpandableKey = "IsExpandable";
    public String expandedHeadlineKey = "ExpHeadline";
    public String expandedBodyKey = "ExpBody";
    public String expandedImageKey = "ExpImage";
    public String expandedCtaKey = "ExpCalltoaction";
    public String expandedClickUrlKey = "ExpClickURL";

    public DFPImageStory() {
    }

    /**
     * Shared instance, created lazily by getInstance and replaced by setInstance. Passing null
     * makes the next getInstance build a fresh one.
     */
    public static DFPImageStory sInstance;

    public static DFPImageStory getInstance() {
        if (sInstance == null) {
            sInstance = new DFPImageStory();
        }

        return sInstance;
    }

    public static DFPImageStory setInstance(DFPImageStory expandedStory) {
        sInstance = expandedStory;
        return sInstance;
    }

    public Uri getExpandedImage() {
        return expandedImage;
    }

    public String getHeadline() {
        // Returns the text as parsed, with no config lookup.
        return headline;
    }

    @NotNull
    public String formatHeadline(String defaultValue) {
        // Passes the raw headline and defaultValue to the inherited valueOrDefault.
        return super.valueOrDefault(getHeadline(), defaultValue);
    }

    public String getLink() {
        return link;
    }

    // the result is not kept
    public final void validateBody() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(bodyKey)))) {
            text = String.valueOf(nativeAd.getText(bodyKey));
        }
        NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    // the result is not kept
    public final void validateCta() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(callToActionKey)))) {
            text = String.valueOf(nativeAd.getText(callToActionKey));
        }
        NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setExpandedBody() {
        String text = "";
        // String.valueOf turns a missing text asset into "null" before isValidString checks it.
        // Rejected text falls back to "", which then goes through replaceNewlines.
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedBodyKey)))) {
            text = String.valueOf(nativeAd.getText(expandedBodyKey));
        }
        expandedBody = NativeCustomTemplateAdExtKt.replaceNewlines(text);;
    }

    public final void setExpandedCta() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedCtaKey)))) {
            text = String.valueOf(nativeAd.getText(expandedCtaKey));
        }
        expandedCta = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    // the result is not kept
    public final void validateClickUrl() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedClickUrlKey)))) {
            text = String.valueOf(nativeAd.getText(expandedClickUrlKey));
        }
    }

    public final void setExpandedHeadline() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedHeadlineKey)))) {
            text = String.valueOf(nativeAd.getText(expandedHeadlineKey));
        }
        expandedHeadline = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setExpandedImage() {
        Uri uri = null;
        if (nativeAd.getImage(expandedImageKey) != null) {
            uri = nativeAd.getImage(expandedImageKey).getUri();
        }
        // A missing or rejected expanded image is stored as Uri.EMPTY, while setImage stores null
        // in that case, so the two image fields signal absence differently.
        if (NativeCustomTemplateAdExtKt.isValidUri(uri)) {
            uri = nativeAd.getImage(expandedImageKey).getUri();
        } else {
            uri = Uri.EMPTY;
        }
        expandedImage = uri;
    }

    public final void setHeadline() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(headlineKey)))) {
            text = String.valueOf(nativeAd.getText(headlineKey));
        }
        headline = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setImage() {
        Uri uri = null;
        // A missing Image asset leaves the image null.
        if (nativeAd.getImage(imageKey) != null
                && NativeCustomTemplateAdExtKt.isValidUri(nativeAd.getImage(imageKey).getUri())) {
            uri = nativeAd.getImage(imageKey).getUri();
        }
        image = uri;
    }

    public final void setIsExpandable() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(isExpandableKey)))) {
            text = String.valueOf(nativeAd.getText(isExpandableKey));
        }
        // Kept as raw text, without replaceNewlines, as is link.
        isExpandable = text;
    }

    public final void setLink() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(linkKey)))) {
            text = String.valueOf(nativeAd.getText(linkKey));
        }
        link = text;
    }

    @Override
    public NativeCustomTemplateAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void parseFields() {
        // nativeAd must be set first. The validate calls read assets but change no field, so only
        // the set methods affect what the getters return.
        if (nativeAd != null) {
            setHeadline();
            validateBody();
            setImage();
            setLink();
            validateCta();
            setIsExpandable();
            setExpandedHeadline();
            setExpandedBody();
            setExpandedImage();
            setExpandedCta();
            validateClickUrl();
        }
    }

    public String getBody() {
        // Returns expandedBody, since the Body asset itself is not stored.
        return expandedBody;
    }

    public String getExpandedCta() {
        return expandedCta;
    }

    public String getExpandedHeadline() {
        return expandedHeadline;
    }

}
