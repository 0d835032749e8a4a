/*
 * Holds one quick tip for Room: an id, a title, summary and detail text, a source, a link, an
 * image link and a tag, filled through setters after the default constructor.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;

import com.hp.pregnancy.dbops.DBConstants;

@Entity
public class QuickTips implements DBConstants, Comparable<QuickTips>
{
    /**
     * A primitive int, so setTipId(null) throws on unboxing, while getTipId returns the stored
     * value boxed.
     */
    public int tipId;
    public String detail;
    public String title;
    public String summary;
    public String source;
    public String url;
    public String imageUrl;
    /**
     * Has a setter but no getter in this class.
     */
    public String tag;

    /**
     * Reports every pair of tips as equal, so a stable sort keeps their existing order.
     */
    @Override
    public int compareTo(QuickTips another) {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSource() {
        return source;
    }

    public Integer getTipId() {
        return tipId;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTipId(Integer tipId) {
        this.tipId = tipId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
