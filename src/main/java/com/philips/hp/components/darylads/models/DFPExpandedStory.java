/*
 * Models an expanded story custom template ad with up to two calls to action. parseFields fills it
 * from the inherited nativeAd, and isValidStory checks it before use. Each setter reads the asset
 * named by a public key field. Display texts pass through replaceNewlines, while link,
 * IsExpandable and the click URL are kept as read. storyType and position are never parsed:
 * callers set them, and storyType changes what isValidStory accepts. A static sInstance lets
 * callers share one object.
 */
package com.philips.hp.components.darylads.models;

import android.net.Uri;
import android.text.TextUtils;

import com.philips.hp.components.darylads.ExpandedStoryTypes;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;
import com.philips.hp.components.darylads.appdependencies.DfpAdsModule;
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies;

import org.jetbrains.annotations.NotNull;

public class DFPExpandedStory extends DFPCommon {

    public String headline;

    public String body;

    public Uri image;

    public String link;

    public String callToAction;

    public String isExpandable;

    public String expandedHeadline;

    public String expandedBody;

    public Uri expandedImage;

    public String expandedCta;

    public String expandedClickUrl;

    public Uri icon;

    public String link2;

    public String callToAction2;

    /**
     * Set only through setPosition and never read from the ad.
     */
    public int position;

    /**
     * Only CO_REG_EXPANDED_STORY changes the outcome of isValidStory; the default gets the general
     * rules.
     */
    public ExpandedStoryTypes storyType = ExpandedStoryTypes.DOUBLE_CTA_EXPANDED_STORY;

    /**
     * Asset names read by the setters. They are public, so a caller can change them before
     * parseFields.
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
    public String iconKey = "Icon";
    public String link2Key = "Link2";
    public String callToAction2Key = "Calltoaction2";

    public DFPExpandedStory() {
    }

    /**
     * Shared instance, created lazily by getInstance and replaced by setInstance. Passing null
     * makes the next getInstance build a fresh one.
     */
    public static DFPExpandedStory sInstance;

    public static DFPExpandedStory getInstance() {
        if (sInstance == null) {
            sInstance = new DFPExpandedStory();
        }

        return sInstance;
    }

    public static DFPExpandedStory setInstance(DFPExpandedStory expandedStory) {
        sInstance = expandedStory;
        return sInstance;
    }

    public String getExpandedBody() {
        return expandedBody;
    }

    public String getExpandedCta() {
        return expandedCta;
    }

    public String getExpandedClickUrl() {
        return expandedClickUrl;
    }

    public String getExpandedHeadline() {
        return expandedHeadline;
    }

    public Uri getExpandedImage() {
        return expandedImage;
    }

    public String getHeadline() {
        // Each call replaces headline with the config value looked up under the current headline,
        // so a second call looks up the first call's result.
        IDfpDependencies dfpDependencies = DfpAdsModule.INSTANCE.getDependencies();
        if (headline != null && dfpDependencies != null) {
            headline = dfpDependencies.getStringConfig(headline);
        }
        return headline;
    }

    @NotNull
    public String formatHeadline(String defaultValue) {
        // Runs the lookup in getHeadline first, which also overwrites headline, then passes that
        // result and defaultValue to the inherited valueOrDefault.
        return super.valueOrDefault(getHeadline(), defaultValue);
    }

    public Uri getIcon() {
        return icon;
    }

    public Uri getImage() {
        return image;
    }

    public String getIsExpandable() {
        return isExpandable;
    }

    public String getLink() {
        return link;
    }

    public String getLink2() {
        return link2;
    }

    public String getUnitId() {
        // Returns the inherited palette field, not adUnitId.
        return palette;
    }

    public int getPosition() {
        return position;
    }

    public boolean hasNoActions() {
        // TextUtils.isEmpty treats null and "" alike, so an unparsed story, whose call to action
        // fields are both null, also has no actions.
        return (TextUtils.isEmpty(getCallToAction()) && TextUtils.isEmpty(getCallToAction2()));
    }

    public final void setBody() {
        String text = "";
        // String.valueOf turns a missing text asset into "null" before isValidString checks it.
        // Text that fails the check falls back to "", which then goes through replaceNewlines.
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(bodyKey)))) {
            text = String.valueOf(nativeAd.getText(bodyKey));
        }
        body = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setCallToAction() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(callToActionKey)))) {
            text = String.valueOf(nativeAd.getText(callToActionKey));
        }
        callToAction = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public final void setCallToAction2() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(callToAction2Key)))) {
            text = String.valueOf(nativeAd.getText(callToAction2Key));
        }
        callToAction2 = NativeCustomTemplateAdExtKt.replaceNewlines(text);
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

    public final void setExpandedClickUrl() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(expandedClickUrlKey)))) {
            text = String.valueOf(nativeAd.getText(expandedClickUrlKey));
        }
        // The click URL is stored as read, with no replaceNewlines; link and isExpandable are
        // treated the same way.
        expandedClickUrl = text;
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
        // A missing or rejected expanded image is stored as null here, not as Uri.EMPTY; loadIcon
        // follows the same rule.
        if (NativeCustomTemplateAdExtKt.isValidUri(uri)) {
            uri = nativeAd.getImage(expandedImageKey).getUri();
        } else {
            uri = null;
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

    public final void loadIcon() {
        Uri uri = null;
        if (nativeAd.getImage(iconKey) != null) {
            uri = nativeAd.getImage(iconKey).getUri();
        }
        if (NativeCustomTemplateAdExtKt.isValidUri(uri)) {
            uri = nativeAd.getImage(iconKey).getUri();
        } else {
            uri = null;
        }
        icon = uri;
    }

    public final void loadImage() {
        Uri uri = null;
        // An absent Image asset or an invalid image URI leaves the image null.
        if (nativeAd.getImage(imageKey) != null
                && NativeCustomTemplateAdExtKt.isValidUri(nativeAd.getImage(imageKey).getUri())) {
            uri = nativeAd.getImage(imageKey).getUri();
        }
        image = uri;
    }

    /**
     * Overwrites whatever loadImage stored; a later parseFields replaces it again.
     */
    public void setImage(Uri uri) {
        image = uri;
    }

    public final void setIsExpandable() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(isExpandableKey)))) {
            text = String.valueOf(nativeAd.getText(isExpandableKey));
        }
        // Kept as raw text. isValidStory compares it with "False" ignoring case, so any other
        // value, including the empty default, skips the False rules.
        isExpandable = text;
    }

    public final void setLink() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(linkKey)))) {
            text = String.valueOf(nativeAd.getText(linkKey));
        }
        link = text;
    }

    public final void setLink2() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(link2Key)))) {
            text = String.valueOf(nativeAd.getText(link2Key));
        }
        // Unlike link, link2 passes through replaceNewlines.
        link2 = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The rules are checked in order, and the first one that decides wins. Example: callToAction
     * "" with callToAction2 "Join" is valid for a co-registration story but invalid for the
     * default type. isExpandable "FALSE" with an empty link is invalid. callToAction2 "Join" with
     * an empty link2 passes only if isExpandable is not False. callToAction "Buy", callToAction2
     * "" and link2 "x" reach the last rule and are invalid.
     */
    public boolean isValidStory() {
        //a co-registration story is valid as soon as it has a second call to action
        if (storyType == ExpandedStoryTypes.CO_REG_EXPANDED_STORY && !TextUtils.isEmpty(getCallToAction2())) {
            return true;
        }

        //second call to action without a first one
        if (TextUtils.isEmpty(getCallToAction()) && !TextUtils.isEmpty(getCallToAction2())) {
            return false;
        }

        //no url with is expandable = false
        if ("False".equalsIgnoreCase(getIsExpandable())) {
            if (TextUtils.isEmpty(getLink())) {
                return false;
            }
        }

        //second call to action without a second url and is expandable = false
        if (!TextUtils.isEmpty(getCallToAction2()) && TextUtils.isEmpty(getLink2())) {
            if ("False".equalsIgnoreCase(getIsExpandable())) {
                return false;
            }
        }

        //a second url needs a second call to action
        return !TextUtils.isEmpty(getCallToAction2()) || TextUtils.isEmpty(getLink2());
    }

    @Override
    public void parseFields() {
        // Without a nativeAd nothing changes. With one, every asset field is overwritten, while
        // position and storyType keep their values.
        if (nativeAd != null) {
            setHeadline();
            setBody();
            loadImage();
            setLink();
            setCallToAction();
            setIsExpandable();
            setExpandedHeadline();
            setExpandedBody();
            setExpandedImage();
            setExpandedCta();
            setExpandedClickUrl();
            loadIcon();
            setCallToAction2();
            setLink2();
        }
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getCallToAction2() {
        return callToAction2;
    }

}
