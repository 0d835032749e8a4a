/*
 * Tab bar that loads a font from the app's assets in every constructor and restyles each newly
 * added tab's text views with it. addTab reads the typeface field, so every constructor sets it
 * right after calling super.
 */
package com.hp.pregnancy.lite.baby;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public Typeface typeface ;
    public CustomTabLayout(Context context) {
        super(context);
        loadTypeface(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadTypeface(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadTypeface(context);
    }

    public final void loadTypeface(Context context){
        // createFromAsset throws if the font file is absent from assets, so a missing file fails
        // construction of the view.
        typeface = Typeface.createFromAsset(context.getAssets(), "RobotoMedium.ttf");
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        // Child 0 is taken to be the strip holding one view per tab, indexed by the tab's position
        // once super.addTab has inserted it.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            // Only TextView children are changed; setTextSize(float) takes the size in sp.
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTextSize(50);
                ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }
}
