/*
 * Serializable holder for four strings (ytlink, link, template_id, adunit_id), with a no-argument
 * constructor and plain getters and setters.
 */
package com.hp.pregnancy.util;

import java.io.Serializable;

public class DarylNonFatalModel implements Serializable {

    /**
     * The fields are package-private, so code in com.hp.pregnancy.util can read or write them
     * without the accessors. All of them start as null.
     */
    String ytlink;
    String link;
    String template_id;
    String adunit_id;

    public DarylNonFatalModel() {
    }

    public String getYtlink() {
        return ytlink;
    }

    public void setYtlink(String ytlink) {
        this.ytlink = ytlink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getAdunit_id() {
        return adunit_id;
    }

    public void setAdunit_id(String adunit_id) {
        this.adunit_id = adunit_id;
    }
}
