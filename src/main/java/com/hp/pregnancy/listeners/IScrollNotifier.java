package com.hp.pregnancy.listeners;

import com.hp.pregnancy.customviews.NotifierScrollView;

/**
 * Told about every scroll change of a NotifierScrollView.
 */
public interface IScrollNotifier {

    void onScrollChanged(NotifierScrollView scrollView, int x, int y, int oldx, int oldy);
}
