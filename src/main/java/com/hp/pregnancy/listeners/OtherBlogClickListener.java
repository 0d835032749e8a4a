/*
 * Callback for a tap on a blog card, with its number.
 */
package com.hp.pregnancy.listeners;

import com.philips.hp.cms.model.ICard;

public interface OtherBlogClickListener {
	void onBlogClick(ICard otherBlogCard, int oneBlogNumber);
}
