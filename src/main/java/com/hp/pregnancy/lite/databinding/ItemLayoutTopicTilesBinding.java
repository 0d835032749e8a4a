/*
 * Abstract base for a topic-tile item layout: an icon, a title and a badge view, plus a TopicNames
 * value.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.hp.cms.local.TopicNames;

public abstract class ItemLayoutTopicTilesBinding extends ViewDataBinding {

    // views
    public final ImageView topicBadge;
    public final TextView topicTitle;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public TopicNames topicNames;
    public final ImageView topicIcon;

    /**
     * The constructor fills only the three view fields.
     */
    public ItemLayoutTopicTilesBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView topicIcon, TextView topicTitle, ImageView topicBadge) {
        super(bindingComponent, root, localFieldCount);
        this.topicIcon = topicIcon;
        this.topicTitle = topicTitle;
        this.topicBadge = topicBadge;
    }
}
