/*
 * Backs a list of promoted apps with parallel arrays (images, titles, descriptions and urls) that
 * populateItems fills once, from the constructor. getView binds row i from index i of each array
 * and points the row's outer layout at openUrl. openUrl logs an analytics event and then opens the
 * link with an ACTION_VIEW intent. getCount follows images, so every other array needs at least as
 * many entries or binding throws ArrayIndexOutOfBoundsException. The image loader and its options
 * come from the application object, which must be a PregnancyAppDelegate or the casts throw
 * ClassCastException.
 */
package com.hp.pregnancy.adapter.menudrawer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;

public class OtherAppsByUsAdapter extends BaseAdapter implements PregnancyAppConstants {
    public Context context;
    public String[] titles;
    public String[] descriptions;
    /**
     * Refers to either longDescriptions or descriptions, as chosen in populateItems; getView reads
     * only this array.
     */
    public String[] displayedDescriptions;
    public String[] longDescriptions;
    /**
     * Holds a value from construction onward, but populateItems assigns a new array during the
     * constructor.
     */
    public String[] urls = new String[]{"https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU"};
    public Integer images[];
    public final ImageLoader imageLoader;
    public final DisplayImageOptions displayImageOptions;
    public LayoutInflater inflater = null;

    public OtherAppsByUsAdapter(Context c, Boolean isMenuAdapter) {
        context = c;
        imageLoader = ((PregnancyAppDelegate) context.getApplicationContext()).getImageLoader();
        displayImageOptions = ((PregnancyAppDelegate) context.getApplicationContext()).getDefaultImageOptions();
        // Runs after context is assigned, because populateItems reads resources through it.
        populateItems();
    }

    /**
     * Rebuilds every array with one entry, and index 0 describes the same app across all of them.
     * The method is final, so a subclass cannot change what the constructor calls.
     */
    public final void populateItems() {
        images = new Integer[]{R.drawable.baby_plus};
        titles = new String[]{context.getResources().getString(R.string.baby_plus_title)};
        descriptions = new String[]{context.getResources().getString(R.string.baby_plus_description)};
        longDescriptions = new String[]{context.getResources().getString(R.string.baby_plus_description)};
        urls = new String[]{"https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU"};
        context.getResources().getString(R.string.baby_plus_email_subject);
        context.getResources().getString(R.string.baby_plus_email_body);
        // The isTablet result picks which array getView shows. Here both arrays hold the same
        // baby_plus_description string, so only the source array differs.
        if (LandingScreenPhoneActivity.isTablet())
            displayedDescriptions = longDescriptions;
        else
            displayedDescriptions = descriptions;


    }

    /**
     * position indexes urls directly, so it must lie in 0..urls.length-1. The event goes out
     * before startActivity, so it is logged even if launching the link throws.
     */
    public void openUrl(int position) {
        String url = urls[position];
        AnalyticsManager.sendEvent("Other Apps", "Clicked Advert", null, Collections.singletonMap("URL", url));
        Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(urlIntent);

    }


    @Override
    public int getCount() {
        // Row count comes from images, which is 1 as populateItems fills it.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as Integer.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as a stable id, since the arrays never reorder after construction.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        OtherAppsViewHolder holder;
        // Views are looked up only when a row is inflated; a recycled row is bound again to this
        // position.
        if (null == vi) {

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.other_apps_item, null);
            holder = new OtherAppsViewHolder();

            holder.titleText = (TextView) vi.findViewById(R.id.OtherAppsText);
            holder.descriptionText = (TextView) vi.findViewById(R.id.OtherAppsDescText);
            holder.appImage = (ImageView) vi.findViewById(R.id.otherAppImg);
            holder.divider = vi.findViewById(com.parse.R.id.line1);
            vi.setTag(holder);
        } else {
            holder = (OtherAppsViewHolder) vi.getTag();
        }
        holder.titleText.setText(titles[position]);
        holder.descriptionText.setText(displayedDescriptions[position]);

        // The URI is the drawable_path string followed by the resource id as decimal text. For
        // example, id 2131230800 yields drawable_path + "2131230800", so the loader resolves a
        // bundled drawable.
        imageLoader.displayImage(context.getString(R.string.drawable_path) + images[position], holder.appImage, displayImageOptions);

        // Looked up on every bind rather than held in the view holder.
        RelativeLayout outer = (RelativeLayout) vi.findViewById(R.id.outer);
        // The listener captures the position this row is bound to.
        outer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openUrl(position);
            }
        });
        // Only row 0 shows the divider. A recycled row is reset either way, so a view first bound
        // at 0 and reused for position 1 hides it.
        holder.divider.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
        return vi;
    }

    /**
     * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
     */
    public class OtherAppsViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public ImageView appImage;
        public View divider;

        private OtherAppsViewHolder() {
        }
    }
}
