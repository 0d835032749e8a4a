/*
 * Holds the text and image assets of an expanded CRM custom template ad and lets them travel as a
 * Parcelable. parseFields copies the assets out of the inherited nativeAd by calling one setter
 * per asset. Each setter reads the asset named by a public key field, so nativeAd must be set
 * first, and the keys may be changed beforehand to read other asset names. A static sInstance lets
 * callers share one parsed object. writeToParcel and the Parcel constructor must list the same
 * fields in the same order, and nativeAd itself is never carried across.
 */
package com.philips.hp.components.darylads.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;
import com.philips.hp.components.darylads.appdependencies.DfpAdsModule;
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies;

public class DFPExpandedCRM extends DFPCommon implements Parcelable {

    public String headline;

    public String body;

    /**
     * No setter fills extraTextOne, extraTextTwo or extraTextThree; they are only carried through
     * writeToParcel and the Parcel constructor.
     */
    public String extraTextOne;

    public String extraTextTwo;

    public Uri image;

    public String subHeadline;

    public String expandedHeadline;

    public String expandedBody;

    public String expandedCta;

    public String extraTextThree;

    public String linkedContent;

    public Uri expandedImage;

    public String linkedContentExplained;

    /**
     * Asset names used by the setters. They are public and parcelled, so a caller can point a
     * setter at another asset name, and that choice survives recreation from a Parcel.
     */
    public String headlineKey = "Headline";
    public String bodyKey = "Body";
    public String imageKey = "Image";
    public String expandedHeadlineKey = "ExpHeadline";
    public String subHeadlineKey = "subHeadline";
    public String expandedBodyKey = "ExpBody";
    public String expandedImageKey = "ExpImage";
    public String expandedCtaKey = "ExpCalltoaction";
    public String linkedContentKey = "LinkedContent";
    public String linkedContentExplainedKey = "LinkedContentExplained";

    public DFPExpandedCRM() {
    }

    /**
     * Shared instance, created lazily by getInstance and replaced by setInstance. Passing null to
     * setInstance makes the next getInstance build a new, empty object.
     */
    public static DFPExpandedCRM sInstance;

    public static DFPExpandedCRM getInstance() {
        if (sInstance == null) {
            sInstance = new DFPExpandedCRM();
        }

        return sInstance;
    }

    public static DFPExpandedCRM setInstance(DFPExpandedCRM crm) {
        sInstance = crm;
        return sInstance;
    }

    public String getExpandedHeadline() {
        return expandedHeadline;
    }

    public Uri getExpandedImage() {
        return expandedImage;
    }

    public String getHeadline() {
        // The stored headline is used as the key for getStringConfig, and the result overwrites
        // headline, so each later call looks up the previous result. With no dependencies or a
        // null headline, the field is returned unchanged.
        IDfpDependencies dfpDependencies = DfpAdsModule.INSTANCE.getDependencies();
        if (headline != null && dfpDependencies != null) {
            headline = dfpDependencies.getStringConfig(headline);
        }
        return headline;
    }

    public Uri getImage() {
        return image;
    }

    public String getLinkedContent() {
        return linkedContent;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    public final void setBody() {
        String text = "";
        // String.valueOf turns a missing (null) text asset into the four-letter text "null" before
        // isValidString sees it. Only text that passes the check replaces the empty default, and
        // either one then goes through replaceNewlines.
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(bodyKey)))) {
            text = String.valueOf(nativeAd.getText(bodyKey));
        }
        body = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setExpandedBody() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedBodyKey)))) {
            text = String.valueOf(nativeAd.getText(expandedBodyKey));
        }
        expandedBody = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setExpandedCta() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedCtaKey)))) {
            text = String.valueOf(nativeAd.getText(expandedCtaKey));
        }
        expandedCta = NativeCustomTemplateAdExtKt.replaceNewlines(text);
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
        // A missing ExpImage asset leaves uri null for the isValidUri check.
        if (nativeAd.getImage(expandedImageKey) != null) {
            uri = nativeAd.getImage(expandedImageKey).getUri();
        }
        // Anything isValidUri rejects is stored as Uri.EMPTY, whereas setImage stores null in the
        // same case, so the two image fields signal absence differently.
        if (NativeCustomTemplateAdExtKt.isValidUri(uri)) {
            uri = nativeAd.getImage(expandedImageKey).getUri();
        } else {
            uri = Uri.EMPTY;
        }
        expandedImage = uri;
    }

    /**
     * headline keeps the raw asset text here; the config lookup happens only later, in
     * getHeadline.
     */
    public final void setHeadline() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(headlineKey)))) {
            text = String.valueOf(nativeAd.getText(headlineKey));
        }
        headline = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setImage() {
        Uri uri = null;
        // A missing Image asset or an invalid URI leaves image null.
        if (nativeAd.getImage(imageKey) != null
                && NativeCustomTemplateAdExtKt.isValidUri(nativeAd.getImage(imageKey).getUri())) {
            uri = nativeAd.getImage(imageKey).getUri();
        }
        image = uri;
    }

    public final void setLinkedContent() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(linkedContentKey)))) {
            text = String.valueOf(nativeAd.getText(linkedContentKey));
        }
        linkedContent = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setLinkedContentExplained() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(linkedContentExplainedKey)))) {
            text = String.valueOf(nativeAd.getText(linkedContentExplainedKey));
        }
        linkedContentExplained = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setSubHeadline() {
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
        // Without a nativeAd nothing is parsed, and the fields keep whatever they held, such as
        // values read from a Parcel.
        if (nativeAd != null) {
            setHeadline();
            setBody();
            setImage();
            setExpandedHeadline();
            setSubHeadline();
            setExpandedBody();
            setExpandedImage();
            setExpandedCta();
            setLinkedContent();
            setLinkedContentExplained();
        }
    }

    public String getBody() {
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keys come first, then values, then adUnitId and templateId. The Parcel constructor reads
        // in exactly this order, so any field added here must be added at the same position there.
        parcel.writeString(headlineKey);
        parcel.writeString(bodyKey);
        parcel.writeString(imageKey);

        parcel.writeString(expandedHeadlineKey);
        parcel.writeString(subHeadlineKey);
        parcel.writeString(expandedBodyKey);
        parcel.writeString(expandedImageKey);
        parcel.writeString(expandedCtaKey);
        parcel.writeString(linkedContentKey);
        parcel.writeString(linkedContentExplainedKey);
        parcel.writeString(adIdKey);
        parcel.writeString(adSetIdKey);

        parcel.writeString(headline);
        parcel.writeString(body);
        // writeParcelable records the Uri with its class and also accepts null; the constructor
        // reads it back using the Uri class loader.
        parcel.writeParcelable(image, i);
        parcel.writeString(extraTextOne);
        parcel.writeString(extraTextTwo);
        parcel.writeString(expandedHeadline);
        parcel.writeString(expandedBody);
        parcel.writeParcelable(expandedImage, i);
        parcel.writeString(expandedCta);
        parcel.writeString(extraTextThree);
        parcel.writeString(subHeadline);
        parcel.writeString(linkedContent);
        parcel.writeString(linkedContentExplained);
        parcel.writeString(adId);
        parcel.writeString(adSetId);

        parcel.writeString(adUnitId);
        parcel.writeString(templateId);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, as the
     * Parcelable contract requires.
     */
    public static final Parcelable.Creator<DFPExpandedCRM> CREATOR = new Parcelable.Creator<DFPExpandedCRM>() {
        @Override
        public DFPExpandedCRM createFromParcel(Parcel in) {
            return new DFPExpandedCRM(in);
        }

        @Override
        public DFPExpandedCRM[] newArray(int size) {
            return new DFPExpandedCRM[size];
        }

    };

    public String getExpandedBody() {
        return expandedBody;
    }

    public String getExpandedCta() {
        return expandedCta;
    }

    /**
     * Field initialisers run before this body, so the default keys are overwritten by the
     * parcelled ones. nativeAd is not restored here, so a recreated instance carries only the
     * values parsed before it was written.
     */
    public DFPExpandedCRM(Parcel parcel) {
        headlineKey = parcel.readString();
        bodyKey = parcel.readString();
        imageKey = parcel.readString();

        expandedHeadlineKey = parcel.readString();
        subHeadlineKey = parcel.readString();
        expandedBodyKey = parcel.readString();
        expandedImageKey = parcel.readString();
        expandedCtaKey = parcel.readString();
        linkedContentKey = parcel.readString();
        linkedContentExplainedKey = parcel.readString();
        adIdKey = parcel.readString();
        adSetIdKey = parcel.readString();

        headline = parcel.readString();
        body = parcel.readString();
        image = parcel.readParcelable(Uri.class.getClassLoader());
        extraTextOne = parcel.readString();
        extraTextTwo = parcel.readString();
        expandedHeadline = parcel.readString();
        expandedBody = parcel.readString();
        expandedImage = parcel.readParcelable(Uri.class.getClassLoader());
        expandedCta = parcel.readString();
        extraTextThree = parcel.readString();
        subHeadline = parcel.readString();
        linkedContent = parcel.readString();
        linkedContentExplained = parcel.readString();
        adId = parcel.readString();
        adSetId = parcel.readString();

        adUnitId = parcel.readString();
        templateId = parcel.readString();
    }
}
