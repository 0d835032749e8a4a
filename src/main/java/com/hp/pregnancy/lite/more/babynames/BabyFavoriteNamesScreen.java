/*
 * Shows the favourite baby names for one gender at a time, switched by two toolbar icons, and lets
 * the user reorder them by dragging, swipe-delete with undo, delete after a confirmation dialog,
 * add custom names and share the list. The in-memory favoriteNames list is the shared state:
 * gender switches, undo and confirmed deletes refill it from the DAO and notify the adapter, while
 * drags and swipes edit it in place. A reordered list is written back through the repository on
 * each accepted move, on pause and before a gender switch. A swiped name leaves only the in-memory
 * list at first; the DAO delete runs when its snackbar closes without undo. Analytics events are
 * sent on resume, on add, on a confirmed remove and on share.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.adapter.more.babynames.FavoriteNamesAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.model.FavouriteBabyName;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.UserProfileUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Fragment for the favourites tab, acting as its own click, checked-change, drag-and-drop and
 * toolbar-option handler. Dependencies are injected in onCreateView, so the DAO and repositories
 * are usable only from that point on.
 */
public class BabyFavoriteNamesScreen extends BaseLayoutFragment implements
		PregnancyAppConstants, CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemClickListener, ItemTouchHelperAdapter, FavoriteBabyNamesHandler, View.OnClickListener {

	public View babyFavoriteScreen;
    public RecyclerView rvFavoriteNames;
    public FavoriteNamesAdapter favoriteNamesAdapter;
	/**
	 * True while the boy list is selected. Reloads, custom-name inserts and the share heading all
	 * read it to choose between "boy" and "girl".
	 */
	public boolean isBoy = true;

	/**
	 * Elapsed-realtime timestamp of the last accepted tap. It debounces onClick and
	 * onCheckedChanged, and onResume resets it to 0 so the first tap after resuming is never
	 * dropped.
	 */
	public long mLastClickTime = 0;
	/**
	 * Gender requested through arguments or taken from the user profile. It is read only in
	 * onResume, where "girl" switches the list to girls.
	 */
	public String gender="";
    /**
     * Raw list of FavouriteBabyName entries for the selected gender. The adapter, drag and swipe
     * handlers, sharing and saving all read or change this same object.
     */
    public ArrayList favoriteNames = new ArrayList();
    public ItemTouchHelper itemTouchHelper;
    public SimpleItemTouchHelperCallback touchHelperCallback;
    /**
     * Entry most recently removed by a swipe. showDeleteSnackbar copies it before its snackbar can
     * be replaced by another swipe.
     */
    public FavouriteBabyName removedName;

	@Inject
	public UserBabyNamesRepository babyNamesRepository;

	@Inject
	public UserBabyNamesDao babyNamesDao;

	@Inject
	public UserProfileAccountRepository userProfileAccountRepository;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Injection has to run before anything below touches the injected DAO or repositories.
		PregnancyAppDelegate.getInstance().mainActivityComponent(
				(AppCompatActivity) getActivity()).injectBabyFavoriteNamesScreen(BabyFavoriteNamesScreen.this);

		babyFavoriteScreen = inflater.inflate(
				R.layout.baby_name_favorite_screen, container, false);

        // The gender must be resolved before onResume reads it to pick the initial list.
        resolveGenderFromArgs();
        initFavoriteNames();
        setHasOptionsMenu(true);
		return babyFavoriteScreen;
	}

	private void initFavoriteNames() {
		// Runs the DAO's country-column step and clears the repository each time the view is
		// created, before any list is loaded.
		babyNamesDao.addCountryColumn();
		babyNamesRepository.clearAll();
		if (babyNamesDao.countFavourites() < 0) {
			showEmptyListAlert();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        setupViews();
	}

    private void setupViews() {
        rvFavoriteNames = babyFavoriteScreen.findViewById(R.id.rv_favorite_baby_names);
        rvFavoriteNames.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The start icon represents boys and starts selected at size 52. The end icon represents
        // girls at size 30, matching isBoy's default of true.
        styleGenderButton(getToolbarStartIcon(), 52);
        styleGenderButton(getToolbarEndIcon(), 30);
        getToolbarStartIcon().setImageResource(R.drawable.baby_boy_bg_selected);
        getToolbarEndIcon().setImageResource(R.drawable.baby_girl_bg_unselected);
        getToolbarStartIcon().setOnClickListener(this);
        getToolbarEndIcon().setOnClickListener(this);
    }


	@Override
	public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
		Logger.debug(BabyFavoriteNamesScreen.class.getSimpleName(), "onItemClick");
	}

	/**
	 * Stores the text of the given TextView as a custom favourite with an empty third value and
	 * zero likes. It then clears the field, reloads the current gender's names from the DAO and
	 * sends an "added" event. The view must be a TextView, or the casts throw.
	 */
	public void addCustomName(View view) {
		String gender = isBoy ? "boy" : "girl";
		String name = ((TextView) view).getText().toString();
		int likeCount = 0;

		babyNamesDao.insertFavouriteName(name, gender, "", likeCount);

		((TextView) view).setText("");
        favoriteNames.clear();
		favoriteNames.addAll( babyNamesDao.getFavouriteNames(gender));
		favoriteNamesAdapter.notifyDataSetChanged();
        new PPAnalyticsEventKmm(
                "32")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.BABY_NAME.getRawValue(), -1)
                .setParameter(AnalyticsParam.NAME_ID, AnalyticsValue.CUSTOM, -1)
                .setParameter(AnalyticsParam.BABY_GENDER, isBoy ? AnalyticsValue.MALE : AnalyticsValue.FEMALE, -1)
                .setParameter(AnalyticsParam.COUNTRY, "", -1)
                .getEventId();
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshParentScreen();
        new PPAnalyticsEventKmm(
                "249").setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.BABY_NAMES)
                .setParameter(
                        AnalyticsParam.SUB_SCREEN,
                        AnalyticsValue.FAVOURITES, -1)
                .getEventId();

		// Clearing the debounce timestamp lets the very first tap after resuming pass the
		// MEDIUM_INTERVAL check.
		mLastClickTime = 0;
        setupFavoriteList();

		// The boy list was just loaded because isBoy starts true. A "girl" gender reloads the list
		// through selectGirl, which also restyles both icons.
		if(gender.equalsIgnoreCase("girl"))
		{
			selectGirl();
		}
	}

    /**
     * Reloads the names of the selected gender and attaches a new adapter to the list.
     */
    public final void setupFavoriteList() {
        if (isBoy) {
            if (!favoriteNames.isEmpty()) {
                favoriteNames.clear();
            }
            favoriteNames.addAll( babyNamesDao.getFavouriteNames("boy"));
        } else {
            if (!favoriteNames.isEmpty()) {
                favoriteNames.clear();
            }
            favoriteNames.addAll(babyNamesDao.getFavouriteNames("girl"));
        }
        // A new adapter is built on every resume. The touch helper and its callback are created
        // only once, so a single helper stays attached to the RecyclerView across resumes.
        favoriteNamesAdapter = new FavoriteNamesAdapter(this, getActivity(), favoriteNames, new ClickHandler());
        if (touchHelperCallback == null)
            touchHelperCallback = new SimpleItemTouchHelperCallback(this);
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
            itemTouchHelper.attachToRecyclerView(rvFavoriteNames);
        }
        rvFavoriteNames.setAdapter(favoriteNamesAdapter);
    }

	/**
	 * Marks boys as selected, enlarges the start icon to 52 and shrinks the end icon to 30, swaps
	 * their images, then refills the list with boy names and refreshes the adapter. selectGirl
	 * mirrors this for girls.
	 */
	public final void selectBoy() {
		isBoy = true;
		styleGenderButton(getToolbarStartIcon(), 52);
		styleGenderButton(getToolbarEndIcon(), 30);

		getToolbarStartIcon().setImageResource(R.drawable.baby_boy_bg_selected);
		getToolbarEndIcon().setImageResource(R.drawable.baby_girl_bg_unselected);
		clearFavoriteList();
        favoriteNames.addAll( babyNamesDao.getFavouriteNames("boy"));
		setupAdapter();
	}

	public final void selectGirl() {
		isBoy = false;
		styleGenderButton(getToolbarEndIcon(), 52);
		styleGenderButton(getToolbarStartIcon(), 30);

		getToolbarEndIcon().setImageResource(R.drawable.baby_girl_bg_selected);
		getToolbarStartIcon().setImageResource(R.drawable.baby_boy_bg_unselected);
		clearFavoriteList();
        favoriteNames.addAll(babyNamesDao.getFavouriteNames("girl"));
		setupAdapter();
	}

	/**
	 * Applies the same scale value to both the width and the height of the view.
	 */
	public final void styleGenderButton(View view, int scale) {
		BindingsKt.setScaledWidth(view, scale);
		BindingsKt.setScaledHeight(view, scale);
	}

	/**
	 * Refresh parent tabbed screen
	 */
	public final void refreshParentScreen() {
		Fragment parent = getParentFragment();
		if(parent instanceof BabyNameBaseScreen) {
			((BabyNameBaseScreen) parent).showFavouritesTab();
		}
	}

	/**
	 * Builds an HTML text from the loaded favourites and hands it to SharingWrapper with the
	 * baby-name subject. When both split lists are empty, the text is just "No Record".
	 */
	public final void shareFavoriteNames(String currentSelectedGender) {
		StringBuilder template = new StringBuilder();
		ArrayList<String> allGirlNames = new ArrayList<>();
		ArrayList<String> allBoyNames = new ArrayList<>();

		splitNamesByGender(allGirlNames, allBoyNames);
		if(allGirlNames.size()<1 && allBoyNames.size()<1){
			template.append("No Record");
		} else {
			appendNamesToBuilder(currentSelectedGender, allGirlNames, allBoyNames, template);
		}

		SharingWrapper sharingWrapper = new SharingWrapper(getActivity());
		sharingWrapper.shareText(template.toString(), getResources().getString(R.string.baby_name_email_sub), true, createShareAnalyticsParams());
	}

	private AnalyticsHelpersDeprecated.AnalyticParameters createShareAnalyticsParams() {
		return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.TYPE,
                AnalyticsValue.BABY_NAME.getRawValue());
	}

	/**
	 * Writes a bold heading, two line breaks and then one line per name for the requested gender.
	 * An entry whose text equals the heading becomes an empty line. For example, "boy" with
	 * entries A and B gives "<b>heading</b><br/><br/>A<br/>B<br/>". Any gender other than boy or
	 * girl appends nothing.
	 */
	public final void appendNamesToBuilder(String currentSelectedGender, ArrayList<String> allGirlNames, ArrayList<String> allBoyNames, StringBuilder template) {
		if (currentSelectedGender.equalsIgnoreCase("boy"))
		{
			template.append("<b>").append(getResources().getString(R.string.boy_names)).append("</b>");
			template.append("<br/>");
			template.append("<br/>");
			for (String aBoyName : allBoyNames)
			{
				if(!aBoyName.equalsIgnoreCase(getResources().getString(R.string.boy_names)))
				{
					template.append(aBoyName);
				}
				template.append("<br/>");
			}

		} else if (currentSelectedGender.equalsIgnoreCase("girl"))
		{
			template.append("<b>").append(getResources().getString(R.string.girl_names)).append("</b>");
			template.append("<br/>");
			template.append("<br/>");
			for (String aGirlName : allGirlNames)
			{
				if(!aGirlName.equalsIgnoreCase(getResources().getString(R.string.girl_names)))
				{
					template.append(aGirlName);
				}
				template.append("<br/>");
			}
		}
	}

	/**
	 * Sorts each entry by its meaning field: an entry whose meaning equals "girl" goes to the girl
	 * list and all others go to the boy list. The text added to either list is the entry's gender
	 * field.
	 */
	public final void splitNamesByGender(ArrayList<String> allGirlNames, ArrayList<String> allBoyNames) {
		for (Object favouriteBabyName : favoriteNames) {
			if(((FavouriteBabyName)favouriteBabyName).getMeaning().equalsIgnoreCase("girl"))
			{
                allGirlNames.add(((FavouriteBabyName) favouriteBabyName).getGender());
			}else {
                allBoyNames.add(((FavouriteBabyName) favouriteBabyName).getGender());
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Taps closer than MEDIUM_INTERVAL milliseconds to the last accepted one are ignored.
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > MEDIUM_INTERVAL) {
			mLastClickTime = SystemClock.elapsedRealtime();

			// Checked selects boys and unchecked selects girls. Unlike selectBoy and selectGirl,
			// the existing adapter is only notified and the icons are left unchanged.
			if (isChecked) {
				isBoy = true;
				favoriteNames.clear();
                favoriteNames.addAll(babyNamesDao.getFavouriteNames("boy"));
				favoriteNamesAdapter.notifyDataSetChanged();
			} else {
				isBoy = false;
				favoriteNames.clear();
                favoriteNames.addAll(babyNamesDao.getFavouriteNames("girl"));
				favoriteNamesAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onItemDismiss(int position) {
        Logger.debug(BabyFavoriteNamesScreen.class.getSimpleName(), "onItemDismiss");
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adapter positions are one ahead of list indices, so adapter position p maps to index p -
        // 1. A move is accepted only when both entries have the same meaning value, ignoring case,
        // which keeps drags inside one group. For example, a move from 3 to 1 swaps indices 2 and
        // 0, refreshes positions 1 to 3 and then reports the move.
        if (((FavouriteBabyName) favoriteNames.get(fromPosition - 1)).getMeaning().equalsIgnoreCase(((FavouriteBabyName) (favoriteNames.get(toPosition - 1))).getMeaning())) {
            Collections.swap(favoriteNames, fromPosition - 1, toPosition - 1);

            if (fromPosition > toPosition) {
                for (int i = toPosition; i <= fromPosition; i++) {
                    favoriteNamesAdapter.notifyItemChanged(i);
                }
            } else {
                for (int i = fromPosition; i <= toPosition; i++) {
                    favoriteNamesAdapter.notifyItemChanged(i);
                }
            }
            favoriteNamesAdapter.notifyItemMoved(fromPosition, toPosition);
            if (favoriteNames.size() >= 1) {
                // Each accepted move saves the new order right away, so the order survives even if
                // the fragment is never paused.
                babyNamesRepository.saveFavourites(favoriteNames);
            }
            return true;
        }
        // Returning false tells the drag helper the move was refused.
        return false;
    }

    @Override
    public void onItemSelected(int position) {
        // The adapter position is again one ahead of the list index. The entry is removed only
        // from memory here; the DAO still holds it until the snackbar closes without undo.
        if (favoriteNames.size() <= 0)
            return;
        // Swiping stays off while the delete snackbar is showing. It is turned back on when the
        // snackbar is dismissed or undo reloads the list.
        touchHelperCallback.setSwipeEnabled(false);
        removedName = (FavouriteBabyName) favoriteNames.get(position - 1);
        favoriteNames.remove(position - 1);
        if (getActivity() != null)
            showDeleteSnackbar(babyFavoriteScreen.findViewById(R.id.cl_recycler_view_parent));
        // Runs after the removal, so a group heading left with no other entry in its group is
        // dropped as well.
        removeSingleDefaultNames();
    }

    public final void onUndoClicked(View view) {
        // The swiped name was never deleted from the DAO, so reloading the current gender brings
        // it back. The reload also turns swiping on again.
        reloadFavoriteNames();
    }

    public final void removeSingleDefaultNames() {
        // Removal goes through the iterator because the list is being walked while it shrinks.
        for (final Iterator<FavouriteBabyName> iterator = favoriteNames.iterator(); iterator.hasNext(); ) {
            FavouriteBabyName currentName = iterator.next();
            removeIfSingleDefault(iterator, currentName);
        }
        favoriteNamesAdapter.notifyDataSetChanged();
    }

    /**
     * Removes an entry titled with the boy or girl names heading when no other entry
     * shares its group value.
     */
    public final void removeIfSingleDefault(Iterator<FavouriteBabyName> iterator, FavouriteBabyName currentName) {
        // The count includes currentName itself, so a count of 1 means no other entry shares its
        // meaning. The inner loop only reads the list, and the iterator removes the entry after
        // the loop has ended.
        if (currentName.getGender().equalsIgnoreCase(getResources().getString(R.string.girl_names)) || currentName.getGender().equalsIgnoreCase(getResources().getString(R.string.boy_names))) {
            int sameNameCount = 0;
            for (FavouriteBabyName favouriteBabyName : (ArrayList<FavouriteBabyName>) favoriteNames) {
                if (currentName.getMeaning().equalsIgnoreCase(favouriteBabyName.getMeaning())) {
                    sameNameCount++;
                }
            }
            if (sameNameCount < 2)
                iterator.remove();
        }
    }

    @Override
    public void hideViewsExcept(ArrayList viewIds) {
        // Adding the toolbar id keeps the toolbar visible when the base class hides the other
        // views.
        viewIds.add(landingScreenBinding.toolbar.getId());
        super.hideViewsExcept(viewIds);
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.BABY_SCREEN_FAVORITES.getToolbarMenuOptions();
    }

    // Creates the adapter if there is none, otherwise scrolls to the top and refreshes it
    public final void setupAdapter() {
        if (getActivity() == null) {
            return;
        }

        if (favoriteNamesAdapter == null) {
            favoriteNamesAdapter = new FavoriteNamesAdapter(this, getActivity(), favoriteNames, new ClickHandler());
            rvFavoriteNames.setAdapter(favoriteNamesAdapter);
        } else {
            // The adapter already wraps favoriteNames, which the callers have just refilled.
            // Scrolling to the top and notifying is therefore enough, and no new adapter is
            // needed.
            RecyclerView.LayoutManager layoutManager = rvFavoriteNames.getLayoutManager();
            layoutManager.scrollToPosition(0);
            favoriteNamesAdapter.notifyDataSetChanged();
        }

    }

    public final void showDeleteSnackbar(View parentView) {
        // A final local copy keeps this snackbar tied to the name swiped when it was created.
        final FavouriteBabyName nameToDelete = removedName;
        Snackbar snackbar = Snackbar.make(parentView, R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, view -> onUndoClicked(view))
                .addCallback(new Snackbar.Callback() {

                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // DISMISS_EVENT_ACTION means undo was pressed. Any other event (timeout,
                        // swipe, a new snackbar) deletes the name captured for this snackbar from the DAO.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            // Undo was not pressed, so the deletion becomes permanent
							if (parentView.getContext().getResources().getString(R.string.unisex).equalsIgnoreCase(nameToDelete.getName())) {
								// A name whose name field equals the unisex string is deleted from
								// both the "boy" and "girl" groups. Any other name is deleted only
								// from the group given by its meaning.
								babyNamesDao.deleteFavouriteName(nameToDelete.getGender(), "boy");
								babyNamesDao.deleteFavouriteName(nameToDelete.getGender(), "girl");
							} else {
								babyNamesDao.deleteFavouriteName(nameToDelete.getGender(), nameToDelete.getMeaning());
							}
						}
                        super.onDismissed(snackbar, event);
                        // Swiping is re-enabled only while the fragment is still attached to an
                        // activity.
                        if (getActivity() != null)
                            touchHelperCallback.setSwipeEnabled(true);
                    }
                });
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Refills the list from the DAO for the selected gender, notifies the adapter and re-enables
     * swiping. It is used by undo to restore a swiped name.
     */
    public final void reloadFavoriteNames() {
        favoriteNames.clear();
        if (isBoy) {
            favoriteNames.addAll(babyNamesDao.getFavouriteNames("boy"));
        } else
            favoriteNames.addAll(babyNamesDao.getFavouriteNames("girl"));
        favoriteNamesAdapter.notifyDataSetChanged();
        touchHelperCallback.setSwipeEnabled(true);
    }

    /**
     * Shows a title, a message and a single OK button that only dismisses the dialog. Pressing
     * back cancels it through the DialogUtils handler.
     */
    public final void showEmptyListAlert() {
        DialogUtils dialogUtils = DialogUtils.SINGLE_INSTANCE;
        dialogUtils.displayAlertDialog(
                getActivity(),

                getResources().getString(R.string.alertDialogTitle),
                getResources().getString(R.string.favrt_alert_msg),
                getResources().getString(R.string.ok_button),
                (dialog, id) -> dismissAlertDialog(dialog, id),
                null,
                null,
                dialogUtils::cancelDialogOnBackPressed);

    }

    public static void dismissAlertDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public void onOptionSelected() {
        // The share toolbar option shares only the list of the gender selected at that moment.
        shareFavoriteNames(isBoy ? "boy" : "girl");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result sends the share analytics event, whatever the request or result code.
        AnalyticsHelpers.INSTANCE.sendParameters(createShareAnalyticsParams());
    }

    @Override
    public void onPause() {
        super.onPause();
        // An empty list is not saved, so leaving an empty tab writes nothing back.
        if (favoriteNames.size() >= 1) {
            babyNamesRepository.saveFavourites(favoriteNames);
        }
        hideTopBar();
    }

    @Override
    public void onClick(View view) {
        // Uses the same MEDIUM_INTERVAL debounce as onCheckedChanged, sharing mLastClickTime with
        // it.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) > MEDIUM_INTERVAL) {
            mLastClickTime = SystemClock.elapsedRealtime();
            updateBinding();

            // Save array when user changes gender selection.
            if (favoriteNames != null && favoriteNames.size() >= 1) {
                // The current order is saved before the switch, because selectBoy and selectGirl
                // clear the list and reload it from the DAO. A drag order that was not saved would
                // be lost. A copy of the list is passed.
                babyNamesRepository.saveFavourites(new ArrayList<FavouriteBabyName>(favoriteNames));
            }

            // The tapped view is matched by id against the toolbar's start icon, for boys, and end
            // icon, for girls. Any other view does not change the selection.
            if (view.getId() == getToolbarStartIcon().getId()) {
                selectBoy();
            } else if (view.getId() == getToolbarEndIcon().getId()) {
                selectGirl();
            }
        }
    }

    /**
     * Grab the gender from the established arguments otherwise determine the gender
     * from the stored data.
     */
    public final void resolveGenderFromArgs() {
        // A null or empty "gender" argument falls through to the profile-based default.
        if (getArguments() != null && getArguments().containsKey("gender")) {
            gender = getArguments().getString("gender");
        }
        gender = (gender != null && !gender.isEmpty()) ? gender : determineDefaultGender(getContext());
    }

    /**
     * Grab the current users gender from storage
     * @param context to localise the gender string
     * @return the gender
     */
    public final String determineDefaultGender(Context context) {
        // Defaults to "boy". It returns "girl" only when a context is present and the user's
        // localised baby gender equals the localised girl string, ignoring case.
        String retValue = "boy";
        if (context != null) {
            User user = userProfileAccountRepository.getCurrentUser();
            String user_gender = UserProfileUtils.INSTANCE.getLocalisedGender(context, user.getBabyGender());
            if (user_gender != null && !user_gender.isEmpty() &&
                    user_gender.equalsIgnoreCase(context.getString(R.string.babygendergirl))) {
                retValue = "girl";
            }
        }
        return retValue;
    }

    public final void clearFavoriteList()
    {
		// Also replaces a null list with a new empty one, so the addAll calls that follow in
		// selectBoy and selectGirl always have a list to fill.
		if(favoriteNames == null)
		{
			favoriteNames = new ArrayList<>();
		}else
		{
			favoriteNames.clear();
		}
    }

	/**
	 * Passed to each adapter so that a row's delete control can reach this fragment's confirmation
	 * dialog.
	 */
	public class ClickHandler {
		public void onDeleteClicked(final FavouriteBabyName favBabyName) {
			showDeleteConfirmation(favBabyName);
		}
	}

	/**
	 * Asks for confirmation before deleting. Yes tracks the removal and deletes the name; No only
	 * dismisses the dialog.
	 */
	public final void showDeleteConfirmation(final FavouriteBabyName favBabyName){
		DialogUtils dialogUtils = DialogUtils.SINGLE_INSTANCE;
		String yesString,noString;
		yesString=getResources().getString(R.string.yes);
		noString= getResources().getString(R.string.no);
        dialogUtils.displayAlertDialog(
               getActivity(),
				null,
               getResources().getString(R.string.babyName_delete_alert),
                yesString,
                (dialog, id) -> confirmDelete(favBabyName, dialog, id),
               noString,
                (dialog, id) -> dismissDialog(dialog, id),
               dialogUtils::cancelDialogOnBackPressed);

        TextView textView=new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
	}

	public final void confirmDelete(FavouriteBabyName favBabyName, DialogInterface dialog, int id) {
		// The event is sent before the deletion, while favBabyName is still unchanged.
		trackRemovedName(AnalyticsParam.NAME_ID, favBabyName);
		deleteFavoriteName(favBabyName);
		dialog.dismiss();
	}

	public static void dismissDialog(DialogInterface dialog, int id) {
		dialog.dismiss();
	}

	public final void deleteFavoriteName(final FavouriteBabyName nameToRemove)
	{
		// The list stays unclickable while the name is removed and the list is reloaded.
		babyFavoriteScreen.findViewById(R.id.rv_favorite_baby_names).setClickable(false);
		// On an empty list the DAO delete and the save are skipped, but the list is still reloaded
		// from the DAO below.
		if (!favoriteNames.isEmpty()) {
			favoriteNames.remove(nameToRemove);
			if (getString(R.string.unisex).equalsIgnoreCase(nameToRemove.getName())) {
				babyNamesDao.deleteFavouriteName(nameToRemove.getGender(), "boy");
				babyNamesDao.deleteFavouriteName(nameToRemove.getGender(), "girl");
			} else {
				babyNamesDao.deleteFavouriteName(nameToRemove.getGender(), nameToRemove.getMeaning());
			}
			// The order of the remaining entries is saved before the list is refilled from the DAO
			// for the selected gender.
			babyNamesRepository.saveFavourites(favoriteNames);
		}
		favoriteNames.clear();
		if (isBoy) {
			favoriteNames.addAll(babyNamesDao.getFavouriteNames("boy"));
		} else {
			favoriteNames.addAll(babyNamesDao.getFavouriteNames("girl"));
		}
		favoriteNamesAdapter.notifyDataSetChanged();
		babyFavoriteScreen.findViewById(R.id.rv_favorite_baby_names).setClickable(true);
	}

	/**
	 * Report back the removed favorite name as deleted
	 * @param categoryType the parameter under which the id of the name is reported
	 * @param favoriteName the name to be removed
	 */
	public final void trackRemovedName(AnalyticsParam categoryType, FavouriteBabyName favoriteName) {
		// Reports the like count as the id, or the custom value when the name field is empty. The
		// gender is male when the meaning equals "boy", otherwise female. The name field is sent
		// as the country parameter.
		String id = String.valueOf(favoriteName.getLikes());
		id = favoriteName.getName().isEmpty() ? AnalyticsValue.CUSTOM.getRawValue() : id;
		new PPAnalyticsEventKmm("209")
				.setCategory(AnalyticsCategory.TRACKING)
				.setAction(AnalyticsAction.REMOVED)
				.setParameter(AnalyticsParam.TYPE, AnalyticsValue.BABY_NAME, -1)
				.setParameter(categoryType, id, -1)
				.setParameter(AnalyticsParam.BABY_GENDER, favoriteName.getMeaning().equalsIgnoreCase("boy") ? AnalyticsValue.MALE : AnalyticsValue.FEMALE, -1)
				.setParameter(AnalyticsParam.COUNTRY, favoriteName.getName(), -1)
				.getEventId();
	}
}
