/*
 * Lists help categories from the app database and opens the one tapped. onCreateView loads every
 * HelpCategory row, populateItems turns each into a HelpItem with its title and a drawable id
 * found by icon name, and a HelpAdapter shows them in a vertical RecyclerView. A tap at a position
 * reads the category at the same index, so categories and helpItems must keep one order.
 * openInfoDetail puts an InfoDetailScreen into the R.id.fragmentWebView container under the
 * "InfoScreen" tag to load that category's file.
 */
package com.hp.pregnancy.lite.Information;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.profile.ProfileActivity;

import java.util.ArrayList;

import unnamed.HelpAdapter;
import unnamed.HelpCategory;
import unnamed.HelpItem;
import unnamed.HelpItemListener;
import unnamed.lp;

public class InfocategoryListScreen extends PregnancyFragment {


    /**
     * Filled in onCreateView in the order the DAO returns; indexes must line up with helpItems.
     */
    public ArrayList<HelpCategory> categories;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    ArrayList<HelpItem> helpItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_help, container, false);

        categories = new ArrayList<>(PregnancyAppDelegate.getInstance().getDatabase().getHelpCategoryDao().getAll());

        recyclerView = (RecyclerView) view.findViewById(R.id.helpRecycleView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        ((InformationScreen) getActivity()).getBinding().toolbarLayout.profileButton.setVisibility(View.GONE);
        ((InformationScreen) getActivity()).getBinding().toolbarLayout.profileButton.setOnClickListener(this);
        // Must run after categories is loaded, because it builds one item from each category.
        populateItems();

        // add a listener to recycler adapter
        HelpAdapter adapter = new HelpAdapter(getActivity(), helpItems, new HelpItemListener() {
            @Override
            public void onItemClick(View v, int position) {

                String title = helpItems.get(position).title;

                // The position indexes categories directly, which holds only while populateItems
                // has added exactly one item per category in order.
                openInfoDetail(categories.get(position).getFileName());


            }
        });
        recyclerView.setAdapter(adapter);

        return view;
    }


    public void openInfoDetail(String fileName) {
        InfoDetailScreen infoScreen = new InfoDetailScreen();
        lp fLifecycle = getFragmentManager().a();
        Bundle bundle = new Bundle();
        bundle.putString("FileName", fileName);
        infoScreen.setArguments(bundle);
        // Set on the instance rather than in the Bundle; InfoDetailScreen keeps it across
        // recreation through its saved state.
        infoScreen.fromFile = true;
        // The "InfoScreen" tag is the one InformationScreen looks up for its up arrow and Back
        // key.
        fLifecycle.b(R.id.fragmentWebView, infoScreen, "InfoScreen");
        fLifecycle.c();
    }

    // Builds the list items from the categories, resolving each icon name to a drawable

    public void populateItems() {
        for (HelpCategory item : categories){
            if (item.getIconName().equals("myweight_icon")){
                item.setIconName("myweight_icon");
            }
             // getIdentifier returns 0 when no drawable has that name, and the item gets that 0 as
             // its icon id.
             helpItems.add(new HelpItem(item.getTitle(), getResources().getIdentifier(item.getIconName(), "drawable", getActivity().getPackageName())));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();


        // Opens ProfileActivity when the toolbar profile button is clicked.
        if (id == R.id.tv_toolbar_profile) {
            Intent i = new Intent(getActivity(), ProfileActivity.class);
            startActivity(i);
        }

    }


}
