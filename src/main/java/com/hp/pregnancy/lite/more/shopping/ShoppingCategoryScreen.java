/*
 * Shows the shopping categories and turns the user's choices into navigation or a shared text.
 * onCreateView injects the repository and navigation helper, loads the untranslated category keys
 * into categoryNames and binds a CategoryAdapter that is given this fragment. onCategoryClicked
 * and shareShoppingList each build a translated name array in the same order as categoryNames and
 * pair the two by index. The toolbar option calls shareShoppingList, which walks every category
 * through appendShoppingItems and appendCategoryHeading to build an HTML list, and
 * onActivityResult sends the sharing analytics when the result comes back.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.room_database.entity.Shopping;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.export.ShoppingExportData;
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShoppingCategoryScreen extends BaseLayoutFragment implements PregnancyAppConstants {	
	public CategoryAdapter categoryAdapter;
	public View rootView;
    /**
     * Untranslated category keys used for repository lookups; set in onCreateView, so every method
     * that indexes it must run after that.
     */
    public String[] categoryNames;

    /**
     * Filled by the component injection at the start of onCreateView and null before it.
     */
    @Inject
    public ShoppingRepository shoppingRepository;
    @Inject
    public ShoppingScreenNavUtils shoppingNavUtils;

    /**
     * The same sharing event parameters go to SharingWrapper when sharing starts and to the
     * analytics helper in onActivityResult.
     */
    private AnalyticsHelpersDeprecated.AnalyticParameters createSharingParameters(){
        return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING,AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.SHOPPING_LIST.getRawValue());
    }

	/**
	 * Needs rootView to be inflated first; the hosting activity is cast to AppCompatActivity for
	 * the adapter.
	 */
	private void setupRecyclerView(){
        RecyclerView categoryList = (RecyclerView) rootView.findViewById(R.id.categoryList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        categoryList.setLayoutManager(linearLayoutManager);
        categoryAdapter = new CategoryAdapter(this, (AppCompatActivity) this.getActivity());
        categoryList.setAdapter(categoryAdapter);
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions(){
        return ScreenBarProperties.SHOPPING_CATEGORY_SCREEN.getToolbarMenuOptions();
    }

    /**
     * Writes a bold heading for categoryKeys[categoryIndex] only when it differs from lastKey, and
     * returns the key now current, so callers must keep the returned value or headings repeat.
     * Because lastKey starts empty, the first heading gets no leading break, and each later
     * heading is preceded by an extra <br/> that separates it from the previous block.
     */
    public final String appendCategoryHeading(String[] categoryKeys, String lastKey, StringBuilder shoppingText, int categoryIndex){
        if (!lastKey.equals(categoryKeys[categoryIndex])) {
            if (lastKey.length() > 0){
                shoppingText.append("<br/>");
            }
            lastKey = categoryKeys[categoryIndex];
            shoppingText.append("<b>");
            shoppingText.append(lastKey);
            shoppingText.append("</b><br/>");
        }
        return lastKey;
    }

    /**
     * Appends one "- detail<br/>" line for each selected item across all categories in
     * categoryNames order, and reports whether any line was written. categoryKeys supplies the
     * heading text at the same index j, so it needs at least as many entries as categoryNames.
     * Example: category 0 with x selected and y not, then category 1 with z selected, gives
     * "<b>K0</b><br/>- x<br/><br/><b>K1</b><br/>- z<br/>"; a category with nothing selected gets
     * no heading.
     */
    public final boolean appendShoppingItems(String[] categoryKeys, String lastKey, StringBuilder shoppingText){
        boolean items = false;
        for (int j = 0; j < categoryNames.length; j++) {
            ArrayList<Shopping> shopping = shoppingRepository.getAllByCategory(categoryNames[j]);
            int itemsCount = shopping.size();
            for (int k = 0; k < itemsCount; k++) {
                // Removed items have no row left (there is no deleted flag), so selected decides alone.
                if (shopping.get(k).getSelected() == 1) {
                    // The heading is written lazily, just before the first selected item, and
                    // reassigning the local lastKey is what stops a second heading for the same
                    // category.
                    lastKey = appendCategoryHeading(categoryKeys, lastKey, shoppingText, j);
                    shoppingText.append("- ");
                    shoppingText.append(shopping.get(k).getDetail());
                    shoppingText.append("<br/>");
                    items = true;
                }
            }
        }
        return items;
    }
	
	/**
	 * Position 0 does nothing; any other position p maps to index p - 1 in both the 11 translated
	 * names and the keys, so position 1 opens the first category with its translated title and its
	 * key.
	 */
	public void onCategoryClicked(int position) {		
		if(position > 0){
		String categoryNamesTranslated[] = {
				getResources().getString(R.string.babyCare),
				getResources().getString(R.string.bottleFeeding),
				getResources().getString(R.string.breastFeeding),
				getResources().getString(R.string.changing),
				getResources().getString(R.string.clothing),
				getResources().getString(R.string.furniture),
				getResources().getString(R.string.safety),
				getResources().getString(R.string.sleeping),
				getResources().getString(R.string.toys),
				getResources().getString(R.string.travel),
				getResources().getString(R.string.other)};

            shoppingNavUtils.openShoppingCategory(getActivity(), categoryNamesTranslated[position - 1], categoryNames[position - 1]);
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 222 triggers the sharing analytics; other results are ignored here.
        if (requestCode == 222) {
            AnalyticsHelpers.INSTANCE.sendParameters(createSharingParameters());
        }
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before anything else so the repository and navigation helper are set
        // before any click or share reaches them.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity)getActivity()).injectShoppingCategoryScreen(this);
		rootView = inflater.inflate(R.layout.shopping_category_screen, container, false);
		categoryNames = ShoppingExportData.Companion.getCategoryNames();

		setupRecyclerView();

        setHasOptionsMenu(true);

		return rootView;
	}

    @Override
    public void onResume(){
        super.onResume();

        // Sends the screen-view event with an empty sub-screen and view type every time the screen
        // resumes.
        new PPAnalyticsEventKmm("292").setCategory(AnalyticsCategory.TRACKING).setScreen(AnalyticsScreen.SHOPPING)
                .setParameter(AnalyticsParam.SUB_SCREEN, "", -1).setParameter(AnalyticsParam.VIEW_TYPE, "", -1).getEventId();

        AnalyticsHelpers.INSTANCE.resetNotificationState();
        // Rebinds every row so the adapter reads its data again on return to this screen.
        categoryAdapter.notifyDataSetChanged();
    }

    public void shareShoppingList(){
        // Any exception while building or sharing the text is caught and only logged, so on
        // failure nothing is shared and the user sees no error.
        try {
            String categoryNamesTranslated[] = {
                    getResources().getString(R.string.babyCare),
                    getResources().getString(R.string.bottleFeeding),
                    getResources().getString(R.string.breastFeeding),
                    getResources().getString(R.string.changing),
                    getResources().getString(R.string.clothing),
                    getResources().getString(R.string.furniture),
                    getResources().getString(R.string.safety),
                    getResources().getString(R.string.sleeping),
                    getResources().getString(R.string.toys),
                    getResources().getString(R.string.travel),
                    getResources().getString(R.string.other)
            };

            // The text is HTML: a bold title, then the headed category blocks, or the noRecords
            // string when no item is selected.
            StringBuilder shoppingText = new StringBuilder();
            shoppingText.append("<b>");
            shoppingText.append(getResources().getString(R.string.myShoppingList));
            shoppingText.append("</b><br/>");
            String lastKey = "";
            if (!appendShoppingItems(categoryNamesTranslated, lastKey, shoppingText)) {
                shoppingText.append(getResources().getString(R.string.noRecords));
            }
            SharingWrapper sharingWrapper = new SharingWrapper(getActivity());
            sharingWrapper.shareText(shoppingText.toString(), getResources().getString(R.string.myShoppingList), true, createSharingParameters());
        }catch (Exception e) {
            Logger.verbose(ShoppingCategoryScreen.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Every selection of this screen's toolbar option shares the list.
     */
    @Override
    public void onOptionSelected() {
        shareShoppingList();
    }
}
