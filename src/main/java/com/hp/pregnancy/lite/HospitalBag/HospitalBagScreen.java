/*
 * Shows the three hospital bags with their packed counts in a list, opens a chosen bag's screen,
 * and shares a text summary of packed items. onCreateView injects dependencies, fills bagModels
 * from the repository and hands that list to the adapter; onViewCreated then reads navigation
 * arguments and may jump straight into one bag. The adapter's click callback and the argument path
 * both end in openBagItem, which looks up a bag title by index in bagModels, so the list must be
 * filled before either runs. The toolbar option builds a "<br/>"-separated string from repository
 * rows and passes it to SharingWrapper, and onActivityResult sends a sharing analytics event.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.more.hospitalbag.HospitalBagAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding;
import com.hp.pregnancy.model.HospitalBagModel;
import com.hp.pregnancy.room_database.entity.HospitalBag;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HospitalBagScreen extends BaseLayoutFragment {

    /**
     * Bag rows in mother, baby, partner order; the adapter shows this same list and openBagItem
     * indexes into it, so positions here must match the numbers bagTypeToIndex returns.
     */
    public final List bagModels = new ArrayList();

    @Inject
    public HospitalBagRepository hospitalBagRepository;

    @Inject
    public HospitalBagNavUtils hospitalBagNavUtils;

    /**
     * The binding belongs to the hosting landing activity, not to the layout this fragment
     * inflates.
     */
    private LandingScreenActivityWithNavHostBinding getBinding() {
        return landingScreenActivity.getBinding();
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.HOSPITAL_BAG_SCREEN.getToolbarMenuOptions();
    }

    /**
     * Marks the event as a data share; the same parameters go to SharingWrapper and are sent again
     * from onActivityResult.
     */
    public final AnalyticsHelpersDeprecated.AnalyticParameters createSharingParameters() {
        return AnalyticsHelpers.INSTANCE.createParameters(
            AnalyticsCategory.SHARING,
            AnalyticsAction.SHARED,
            AnalyticsParam.TYPE, AnalyticsValue.DATA.getRawValue()
        );
    }

    /**
     * Maps a bag name to its row in bagModels, ignoring case, so "motherbag" also gives 0. Any
     * other text, including the "" that HospitalBagScreenArgs stores when the argument is absent,
     * gives -1.
     */
    public final int bagTypeToIndex(String bag) {
        if (bag.equalsIgnoreCase("MotherBag")) {
            return 0;
        } else if (bag.equalsIgnoreCase("BabyBag")) {
            return 1;
        } else if (bag.equalsIgnoreCase("PartnerBag")) {
            return 2;
        } else {
            return -1; // Invalid or unmatched
        }
    }


    public final void handleArguments() {
        if (getArguments() != null) {
            HospitalBagScreenArgs args = HospitalBagScreenArgs.fromBundle(getArguments());
            String bag = args.getBag();
            String subsection = args.getSubsection();

            int bagInt = bagTypeToIndex(bag);
            // Only "MyItems", in any case, counts as a match, giving 1; any other subsection gives
            // -1.
            int subsectionInt = subsection.equalsIgnoreCase("MyItems") ? 1 : -1;

            // Launch the correct fragment based on subsection and bag
            if (bagInt != -1 || subsectionInt != -1) {
                // Runs when either argument matched, and an unmatched bag falls back to row 0. For
                // example, subsection "MyItems" with no bag opens the mother bag with 1 as the
                // first argument. When neither matched, nothing opens.
                openBagItem(subsectionInt, bagInt == -1 ? 0 : bagInt);
                // Later calls then see both arguments as "" and skip the jump, so it does not fire
                // again when the view is recreated.
                setArguments(new Bundle()); // Clear arguments
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result, whatever its request or result code, is counted as a completed
        // share.
        AnalyticsHelpers.INSTANCE.sendParameters(createSharingParameters());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        // Without an activity there is nothing to inject from, so no view is built.
        if (activity == null) return null;

        updateBinding();

        // Injection has to come before hospitalBagRepository and hospitalBagNavUtils are used
        // below and in onViewCreated.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) activity).injectHospitalBagScreen(this);

        final View view = inflater.inflate(R.layout.hospital_bag, container, false);

        landingScreenBinding = getBinding();

        this.setHasOptionsMenu(true);

        RecyclerView recyclerView = view.findViewById(R.id.recycle_hospital_bag);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Called before populateBags reads packed counts from the same repository.
        hospitalBagRepository.checkAndAddPackedColumn();

        // bagModels must be filled before the adapter is built, because the adapter receives this
        // list.
        populateBags();

        // The callback passes its two ints unchanged into openBagItem, the first as the packed
        // count and the second as the row index.
        HospitalBagAdapter adapter = new HospitalBagAdapter(getActivity(), bagModels, (position, subPosition) -> {
            openBagItem(position, subPosition);
        });
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Builds a tracking event tagged with the hospital bag screen each time the fragment
        // resumes.
        new PPAnalyticsEventKmm("266")
            .setCategory(AnalyticsCategory.TRACKING)
            .setScreen(AnalyticsScreen.HOSPITAL_BAG)
            .getEventId();

        AnalyticsHelpers.INSTANCE.resetNotificationState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so injection is done and bagModels is filled by the time
        // openBagItem may be called.
        handleArguments();
    }

    /**
     * Navigates with the row index, the first argument turned into a string (1 becomes "1", -1
     * becomes "-1") and the title stored at that row. An index outside 0 to 2 makes bagModels.get
     * throw.
     */
    public final void openBagItem(int packedCount, int selectedPosition) {
        hospitalBagNavUtils.navigateToHospitalBagBase(
            getActivity(),
            selectedPosition,
            String.valueOf(packedCount),
            ((HospitalBagModel) bagModels.get(selectedPosition)).getTitle()
        );
    }
    @Override
    public void onOptionSelected() {
        // The returned rows mix heading rows, whose descriptions equal these strings, with item
        // rows; the same strings are matched again while the text is built.
        List bags = hospitalBagRepository.getPackedBagsInAll(getString(R.string.mothersBag), getString(R.string.birth_partners_bag),
                getString(R.string.babysBag), getString(R.string.noRecords));
        shareBags(bags);
    }

    /**
     * Walks the rows in order. The mother heading is bolded with no break before it; baby and
     * partner headings get two breaks first; a noRecords row becomes " - " plus its text. Any
     * other row is written only if it has sortOrder 0 and priority 1, and all remaining rows are
     * dropped.
     */
    public final void appendBagSummary(List bags, StringBuilder stringBuilder) {
        for (int i = 0; i < bags.size(); i++) {
            if (((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.mothersBag))) {
                stringBuilder.append(CommonUtilsKt.boldHtml(((HospitalBag) bags.get(i)).getDescription()));
            } else if (((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.birth_partners_bag)) ||
                    ((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.babysBag))) {
                stringBuilder.append("<br/>");
                stringBuilder.append("<br/>");
                stringBuilder.append(CommonUtilsKt.boldHtml(((HospitalBag) bags.get(i)).getDescription()));
            } else if (((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.noRecords))) {
                stringBuilder.append("<br/>");
                stringBuilder.append(" - ");
                stringBuilder.append(((HospitalBag) bags.get(i)).getDescription());
            } else if (((HospitalBag) bags.get(i)).getSortOrder() == 0 && ((HospitalBag) bags.get(i)).getPriority() == 1) {
                stringBuilder.append("<br/>");
                stringBuilder.append(" - ");
                // Capitalises the first character only; for example "towel" becomes " - Towel".
                // Descriptions reaching this point must not be empty, because substring(0, 1)
                // would throw.
                stringBuilder.append(((HospitalBag) bags.get(i)).getDescription().substring(0, 1).toUpperCase(Locale.getDefault()));
                stringBuilder.append(((HospitalBag) bags.get(i)).getDescription().substring(1));
            }
        }
    }

    /**
     * Each heading row is written as a break, the bolded heading, a " - noRecords" line and an
     * open " - " line. Any other row is written as " - " plus its description.
     */
    public final void appendFullBagSummary(List bags, StringBuilder stringBuilder) {
        for (int i = 0; i < bags.size(); i++) {
            if (((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.mothersBag)) ||
                    ((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.birth_partners_bag)) ||
                    ((HospitalBag) bags.get(i)).getDescription().equals(getString(R.string.babysBag))) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CommonUtilsKt.boldHtml(((HospitalBag) bags.get(i)).getDescription()));
                stringBuilder.append("<br/>");
                stringBuilder.append(" - ");
                stringBuilder.append(getResources().getString(R.string.noRecords));

                stringBuilder.append("<br/>");
                stringBuilder.append(" - ");
            } else {
                stringBuilder.append("<br/>");
                stringBuilder.append(" - ");
                stringBuilder.append(((HospitalBag) bags.get(i)).getDescription());
            }
        }

        // A final noRecords line is appended after every row has been handled.
        stringBuilder.append("<br/>");
        stringBuilder.append(getResources().getString(R.string.noRecords));
    }

    public void populateBags() {
        // Clearing first lets repeated calls rebuild the list without adding duplicate rows.
        bagModels.clear();
        // The keys "mum", "baby" and "partner" select which rows are counted, and the add order
        // fixes rows 0, 1 and 2.
        bagModels.add(new HospitalBagModel(getString(R.string.mothersBag), hospitalBagRepository.countPackedHospitalBags("mum")));
        bagModels.add(new HospitalBagModel(getString(R.string.babysBag), hospitalBagRepository.countPackedHospitalBags("baby")));
        bagModels.add(new HospitalBagModel(getString(R.string.birth_partners_bag), hospitalBagRepository.countPackedHospitalBags("partner")));
    }

    public void shareBags(List bags) {
        try {
            StringBuilder stringBuilder = new StringBuilder();

            // Only the three bag headings are present
            if (bags.size() == 3) {
                // Any other size, such as headings mixed with item or noRecords rows, goes through
                // appendBagSummary.
                appendFullBagSummary(bags,stringBuilder);
            } else {
                appendBagSummary(bags,stringBuilder);
            }

            new SharingWrapper(getActivity()).shareText(stringBuilder.toString(), getResources()
                    .getString(R.string.hospital_bags), true, createSharingParameters());

        } catch (Exception ex) {
            // Any failure while building or sharing is only logged, so the option ends quietly
            // instead of crashing the screen.
            Logger.debug(HospitalBagScreen.class.getSimpleName(), ex.getMessage());
        }
    }
}
