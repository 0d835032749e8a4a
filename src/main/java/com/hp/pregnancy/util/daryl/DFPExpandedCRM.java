/*
 * Holds the text and image assets of one native custom-template ad and carries them across a
 * Parcel. A caller sets the NativeCustomTemplateAd, the ad unit id and the template id. bindAd
 * then copies each named asset into a plain field, blanking text that fails isValidText and
 * nulling images whose URI fails isValidUri. The getters read only those copies. A static instance
 * lets one screen pass the current ad content to another through setInstance and getInstance.
 */
package com.hp.pregnancy.util.daryl;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.hp.pregnancy.util.PregnancyAppUtils;

import unnamed.DfpAdContent;

public class DFPExpandedCRM extends DfpAdContent implements Parcelable {

    /**
     * Shared slot for getInstance and setInstance. It holds whatever object was last stored, which
     * is not necessarily the last one bound.
     */
    private static DFPExpandedCRM instance;

    /**
     * Source ad for bindAd. It is not written to the Parcel, so a copy rebuilt from a Parcel has a
     * null ad, and calling bindAd on that copy changes nothing.
     */
    NativeCustomTemplateAd ad;

    //Stores names for all the keys required to bind all the ad assets to the layout
    String headlineKey = "Headline";
    String bodyKey = "Body";
    String imageKey = "Image";
    String expHeadlineKey = "ExpHeadline";
    String subHeadlineKey = "subHeadline";
    String expBodyKey = "ExpBody";
    String expImageKey = "ExpImage";
    String expCallToActionKey = "ExpCalltoaction";
    String linkedContentKey = "LinkedContent";
    String linkedContentExplainedKey = "LinkedContentExplained";
    String adIdKey = "AdId";
    String adSetIdKey = "AdSetId";

    //The native CRM data
    String headline;
    String body;
    Uri image;
    String caption;
    String credit;

    String expHeadline;
    String expBody;
    Uri expImage;
    String expCallToAction;
    String adChoices;
    String subHeadline;
    String linkedContent;
    String linkedContentExplained;
    String adId;
    String adSetId;

    //Corresponding to AdUnit that the ad belongs to
    String adUnitId;
    String templateId;

    /**
     * Lazily creates an empty instance whose content fields stay null until something binds it.
     * Later calls return the same object until setInstance replaces it.
     */
    public static DFPExpandedCRM getInstance() {
        if (instance == null) {
            instance = new DFPExpandedCRM();
        }
        return instance;
    }

    /**
     * Replaces the shared instance and returns the argument. Passing null makes the next
     * getInstance create a fresh empty object.
     */
    public static DFPExpandedCRM setInstance(DFPExpandedCRM exp) {
        instance = exp;

        return exp;
    }

    public DFPExpandedCRM() {
    }

    //Parcelable constructor
    protected DFPExpandedCRM(Parcel in) {
        // Reads must follow the writeToParcel order exactly: keys first, then content, then
        // adUnitId and templateId. One field out of place shifts every later value.
        headlineKey = in.readString();
        bodyKey = in.readString();
        imageKey = in.readString();
        expHeadlineKey = in.readString();
        subHeadlineKey = in.readString();
        expBodyKey = in.readString();
        expImageKey = in.readString();
        expCallToActionKey = in.readString();
        linkedContentKey = in.readString();
        linkedContentExplainedKey = in.readString();
        adIdKey = in.readString();
        adSetIdKey = in.readString();
        headline = in.readString();
        body = in.readString();
        // Uri values are read with Uri's class loader, and a null written by writeParcelable comes
        // back as null.
        image = in.readParcelable(Uri.class.getClassLoader());
        caption = in.readString();
        credit = in.readString();
        expHeadline = in.readString();
        expBody = in.readString();
        expImage = in.readParcelable(Uri.class.getClassLoader());
        expCallToAction = in.readString();
        adChoices = in.readString();
        subHeadline = in.readString();
        linkedContent = in.readString();
        linkedContentExplained = in.readString();
        adId = in.readString();
        adSetId = in.readString();
        adUnitId = in.readString();
        templateId = in.readString();
    }

    @Override
    public NativeCustomTemplateAd getAd() {
        return this.ad;
    }

    @Override
    public void setAd(NativeCustomTemplateAd ad) {
        this.ad = ad;
    }

    @Override
    public void bindAd() {
        // Without an ad nothing is touched, so every field keeps its earlier value.
        if (ad != null) {
            bindHeadline();
            bindBody();
            bindImage();
            bindExpHeadline();
            bindSubHeadline();
            bindExpBody();
            bindExpImage();
            bindCallToAction();
            bindAdId();
            bindAdSetId();
            bindLinkedContent();
            bindLinkedContentExplained();
        }
    }

    private void bindHeadline() {
        // String.valueOf turns a missing asset (a null CharSequence) into the text "null", so
        // isValidText receives "null" rather than null. When the check returns false, "" goes to
        // cleanText instead. getText is looked up twice for the same key.
        String temp = isValidText(String.valueOf(ad.getText(headlineKey))) ?
                String.valueOf(ad.getText(headlineKey)) : "";

        headline = cleanText(temp);

    }

    /**
     * Same pattern as bindHeadline, with the same "null"-text handling for a missing asset.
     */
    private void bindBody() {
        String temp = isValidText(String.valueOf(ad.getText(bodyKey))) ?
                String.valueOf(ad.getText(bodyKey)) : "";

        body = cleanText(temp);
    }

    private void bindImage() {
        // getImage is looked up again for each use. A missing image passes null to isValidUri, and
        // a URI that fails the check leaves image null.
        image = isValidUri(ad.getImage(imageKey) != null ? ad.getImage(imageKey).getUri() : null) ?
                ad.getImage(imageKey).getUri() : null;
    }

    private void bindExpHeadline() {
        String temp = isValidText(String.valueOf(ad.getText(expHeadlineKey))) ?
                String.valueOf(ad.getText(expHeadlineKey)) : "";

        expHeadline = cleanText(temp);
    }

    private void bindSubHeadline() {
        String temp = isValidText(String.valueOf(ad.getText(subHeadlineKey))) ?
                String.valueOf(ad.getText(subHeadlineKey)) : "";

        subHeadline = cleanText(temp);
    }

    private void bindExpBody() {
        String temp = isValidText(String.valueOf(ad.getText(expBodyKey))) ?
                String.valueOf(ad.getText(expBodyKey)) : "";

        expBody = cleanText(temp);
    }

    private void bindExpImage() {
        // Same lookup as bindImage, using the expanded image key.
        expImage = isValidUri(ad.getImage(expImageKey) != null ? ad.getImage(expImageKey).getUri() : null) ?
                ad.getImage(expImageKey).getUri() : null;
    }

    private void bindCallToAction() {
        String temp = isValidText(String.valueOf(ad.getText(expCallToActionKey))) ?
                String.valueOf(ad.getText(expCallToActionKey)) : "";

        expCallToAction = cleanText(temp);

    }

    private void bindAdId() {
        // Unlike the display text, ad ids skip cleanText, so the stored value is what getText
        // returned, or "" when the check fails.
        String temp = isValidText(String.valueOf(ad.getText(adIdKey))) ?
                String.valueOf(ad.getText(adIdKey)) : "";

        adId = temp;
    }

    private void bindAdSetId() {
        String temp = isValidText(String.valueOf(ad.getText(adSetIdKey))) ?
                String.valueOf(ad.getText(adSetIdKey)) : "";

        adSetId = temp;
    }

    private void bindLinkedContent() {
        String temp = isValidText(String.valueOf(ad.getText(linkedContentKey))) ?
                String.valueOf(ad.getText(linkedContentKey)) : "";

        linkedContent = cleanText(temp);
    }

    private void bindLinkedContentExplained() {
        String temp = isValidText(String.valueOf(ad.getText(linkedContentExplainedKey))) ?
                String.valueOf(ad.getText(linkedContentExplainedKey)) : "";

        linkedContentExplained = cleanText(temp);
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Each call stores the formatted headline back into the field. Repeated calls therefore format
     * an already formatted value, and a later writeToParcel writes the formatted text.
     */
    public String getHeadline() {
        if (headline != null) {
            headline = PregnancyAppUtils.formatText(headline);

        }
        return headline;
    }

    public String getBody() {
        return body;
    }

    public Uri getImage() {
        return image;
    }

    public String getExpHeadline() {
        return expHeadline;
    }

    public String getExpBody() {
        return expBody;
    }

    public Uri getExpImage() {
        return expImage;
    }

    public String getExpCallToAction() {
        return expCallToAction;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public String getAdSetId() {
        return adSetId;
    }

    public String getLinkedContent() {
        return linkedContent;
    }

    public String getLinkedContentExplained() {
        return linkedContentExplained;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    /**
     * 0 declares that the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor, so a new field has to be added at
        // the same position in both.
        dest.writeString(headlineKey);
        dest.writeString(bodyKey);
        dest.writeString(imageKey);
        dest.writeString(expHeadlineKey);
        dest.writeString(subHeadlineKey);
        dest.writeString(expBodyKey);
        dest.writeString(expImageKey);
        dest.writeString(expCallToActionKey);
        dest.writeString(linkedContentKey);
        dest.writeString(linkedContentExplainedKey);
        dest.writeString(adIdKey);
        dest.writeString(adSetIdKey);
        dest.writeString(headline);
        dest.writeString(body);
        // writeParcelable records a null image as null, so it survives the round trip.
        dest.writeParcelable(image, flags);
        dest.writeString(caption);
        dest.writeString(credit);
        dest.writeString(expHeadline);
        dest.writeString(expBody);
        dest.writeParcelable(expImage, flags);
        dest.writeString(expCallToAction);
        dest.writeString(adChoices);
        dest.writeString(subHeadline);
        dest.writeString(linkedContent);
        dest.writeString(linkedContentExplained);
        dest.writeString(adId);
        dest.writeString(adSetId);
        dest.writeString(adUnitId);
        dest.writeString(templateId);
    }

    //Parcelable creator, used to reconstruct DFPExpandedCRM from Parcel object
    public static final Parcelable.Creator<DFPExpandedCRM> CREATOR = new Parcelable.Creator<DFPExpandedCRM>() {
        @Override
        public DFPExpandedCRM createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields in write
            // order.
            return new DFPExpandedCRM(in);
        }

        @Override
        public DFPExpandedCRM[] newArray(int size) {
            return new DFPExpandedCRM[size];
        }
    };
}
