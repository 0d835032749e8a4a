/*
 * Shows one sponsored product page with a heading, description, image and link, and opens the link
 * in a ContentViewScreen when its button is pressed. The constructor stores the values and also
 * copies them into the arguments. onCreateView reloads them from the arguments whenever those
 * contain a heading. The click replaces a container through the parent fragment's manager and
 * picks that container by whether LandingScreenPhoneActivity reports a tablet, so this fragment
 * must sit inside a parent fragment.
 */
package com.hp.pregnancy.lite;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyFragment;

public class SponsorshipProductFragment extends PregnancyFragment{

    String mHeading;
    String mDescription;
    /**
     * Image code: 1 and 2 select their own drawables, and any other value selects the default one.
     */
    int mImage;
    String mLink;
    private View view;
    private Button button;
    /**
     * Label sent with the link-click analytics event.
     */
    private String mAnalyticsLabel;

    /**
     * The values are kept in fields and in the arguments bundle, so they come back when the system
     * recreates this fragment through the no-argument constructor.
     */
    public SponsorshipProductFragment(String heading, String description, int image, String link, String analyticsLabel) {
        this.mHeading = heading;
        this.mDescription = description;
        this.mImage = image;
        this.mLink = link;
        this.mAnalyticsLabel = analyticsLabel;
        Bundle args = new Bundle();
        args.putString("heading", heading);
        args.putString("description", description);
        args.putInt("image", image);
        args.putString("link", link);
        args.putString("analyticsLabel", analyticsLabel);
        setArguments(args);
    }

    /**
     * Leaves every field unset; without arguments, onCreateView shows empty texts and the default
     * image.
     */
    public SponsorshipProductFragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sponsorship_product_pager,container,false);
        Bundle args = getArguments();
        // The heading key marks a bundle filled by the other constructor; without it the field
        // values stay as they are.
        if (args != null && args.containsKey("heading")) {
            mHeading = args.getString("heading");
            mDescription = args.getString("description");
            mImage = args.getInt("image");
            mLink = args.getString("link");
            mAnalyticsLabel = args.getString("analyticsLabel");
        }
        TextView tvHeading = (TextView)view.findViewById(R.id.header);
        tvHeading.setText(mHeading);
        TextView tvDescription = (TextView)view.findViewById(R.id.description);
        tvDescription.setText(mDescription);
        ImageView imageView = (ImageView)view.findViewById(R.id.image);
        // For example, image 2 shows the second drawable, while 0, the value read when the key is
        // absent, shows the default.
        if(mImage == 1) {
            imageView.setImageResource(R.drawable.femibion_1);
        }else if(mImage == 2){
            imageView.setImageResource(R.drawable.femibion_2);
        }else{
            imageView.setImageResource(R.drawable.femibion);
        }
        button = (Button) view.findViewById(R.id.openLinkButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before navigating, so it is recorded even if the transaction
                // later fails.
                AnalyticsManager.sendEvent("Product Page", "Clicked Link", mAnalyticsLabel);
                Bundle bundle = new Bundle();
                // isProduct, Heading and Url are the arguments handed to ContentViewScreen.
                bundle.putBoolean("isProduct",true);
                if(LandingScreenPhoneActivity.isTablet(getActivity())) {
                    try {
                        bundle.putString("Heading", mHeading);
                        bundle.putString("Url", mLink);
                        ContentViewScreen contentViewFrag = new ContentViewScreen();
                        contentViewFrag.setArguments(bundle);
                        // getParentFragment must be non-null; the transaction goes to the manager
                        // that holds the parent and replaces the tablet detail pane.
                        FragmentTransaction fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.detailFragmentBaby, contentViewFrag);
                        // The back-stack entry lets back navigation undo the replacement.
                        fragmentTransaction.addToBackStack(null);
                        // commitAllowingStateLoss commits even after the activity has saved its
                        // state, and the change can be lost if that state is restored.
                        fragmentTransaction.commitAllowingStateLoss();
                    }catch (IllegalStateException exception){
                        exception.printStackTrace();
                    }
                }else {
                    bundle.putString("Heading", mHeading);
                    bundle.putString("Url", mLink);
                    ContentViewScreen contentViewFrag = new ContentViewScreen();
                    contentViewFrag.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                    // On phones the main tab content area is replaced instead of a detail pane.
                    fragmentTransaction.replace(R.id.realtabcontent, contentViewFrag);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });
        return view;
    }
}
