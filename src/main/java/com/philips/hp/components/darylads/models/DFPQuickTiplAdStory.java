/*
 * Holds the body, link, call to action and image of a quick tip custom template ad. parseFields
 * reads them from the inherited nativeAd under the public key fields. Body and call to action pass
 * through replaceNewlines, while the link is kept as read.
 */
package com.philips.hp.components.darylads.models;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.philips.hp.components.darylads.NativeCustomTemplateAdExtKt;

public class DFPQuickTiplAdStory extends DFPCommon {

    public String link;

    public String cta;

    public String body;

    /**
     * Holds the ad's image object rather than a URI, stored without checks, so it may be null.
     */
    public NativeAd.Image image;

    public String linkKey = "Link";
    public String ctaKey = "CTA";
    public String imageKey = "Image";
    public String bodyKey = "Body";

    public String getLink() {
        return link;
    }

    public String getBody() {
        return body;
    }

    public String getCta() {
        return cta;
    }

    public NativeAd.Image getImage() {
        return image;
    }

    public void setBody() {
        String text = "";
        // String.valueOf turns a missing text asset into "null" before isValidString checks it,
        // and rejected text falls back to "".
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(bodyKey)))) {
            text = String.valueOf(nativeAd.getText(bodyKey));
        }
        body = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setCta() {
        String text = "";
        if (NativeCustomTemplateAdExtKt.isValidString(String.valueOf(nativeAd.getText(ctaKey)))) {
            text = String.valueOf(nativeAd.getText(ctaKey));
        }
        cta = NativeCustomTemplateAdExtKt.replaceNewlines(text);
    }

    public void setImage() {
        image = nativeAd.getImage(imageKey);
    }

    public void setLink() {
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
        // Without a nativeAd, every field keeps its previous value.
        if (nativeAd != null) {
            setBody();
            setLink();
            setCta();
            setImage();
        }
    }

}
