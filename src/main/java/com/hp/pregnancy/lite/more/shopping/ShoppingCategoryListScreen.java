/*
 * Shows the shopping items of one category, adds new ones, and lets the user swipe items away with
 * an undo in the "other" category. The category key and the heading come from the fragment
 * arguments, and the item list is read from the data manager into shoppingDetails each time the
 * fragment resumes. shoppingDetails is the same list object the adapter displays, so every change
 * is made to it in place and then announced to the adapter. On tablets, adding items and help open
 * in-place popups; on phones, they start separate screens. A swipe removes an item from the screen
 * at once but deletes it from the database only when the undo snackbar closes without undo being
 * tapped.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.ShoppingCategoryListAdapter;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.AddNameDialogActionListener;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

public class ShoppingCategoryListScreen extends PregnancyFragment implements
        PregnancyAppConstants, AdapterView.OnItemClickListener,
        ItemTouchHelperAdapter {
    private View mMainView;
    private Typeface tfLight;
    private ImageView mInfoBtn, mAddItem, progressDialog;
    private RelativeLayout mCategorySelectionLayout, topLayout;
    private TextView mHeadingText, mCategoryText;
    private EditText mItemEditText;
    private Button mSaveBtn, mCancelBtn;
    private Dialog addShoppingDialog;
    private LayoutInflater layoutInflater;
    private View cells;
    private ToggleButton cellToggleGender;
    private LinearLayout listLinearLayout;
    private String category;
    private TextView cellNameTextView, headingText;
    /**
     * Handed to the adapter in initUI and never replaced, so it must be cleared and refilled
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    public ArrayList<Shopping> shoppingDetails = new ArrayList<Shopping>();
    public PregnancyAppDataManager mPregnancyDataManager;
    /**
     * Holds only one pending deletion; swiping is turned off until the snackbar closes, so a
     * second swipe cannot overwrite it before it is deleted or restored.
     */
    private Shopping mLastDeleted;
    private ShoppingCategoryListAdapter categoryListAdapter;
    private RecyclerView recyclerView;
    /**
     * Created only when the category is "other", so it stays null for every other category; the
     * swipe methods that use it are reachable only when it has been attached.
     */
    private SimpleItemTouchHelperCallback callback;
    private Dialog helpDialog;
    /**
     * Database category keys matched to the category picker by index: choice n of
     * R.array.categoryNames stores mDbTextArray[n], so both arrays must list the categories in the
     * same order.
     */
    private String[] mDbTextArray = {"baby care", "bottle feeding",
            "breast feeding", "changing", "clothing", "furniture",
            "safety", "sleeping", "toys", "travel", "other"};
    private String dbCategory;
    /**
     * Increases by one for each row added in the tablet dialog, giving rows the tags 0, 1, 2… in
     * the order they were added.
     */
    int childLayoutTag = 0;
    // Web View for Help
    private ListView helpListView;
    private WebView mMainWebView;
    private ArrayList<Info> lstInfo;
    private InputMethodManager imm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with an AppCompat theme wrapper so its widgets get that theme
        // even when the hosting activity's theme differs.
        Context contextThemeWrapper = new ContextThemeWrapper(
                getActivity(), R.style.appcompat_theme);
        // clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        // inflate the layout using the cloned inflater, not default inflater
        mMainView = localInflater.inflate(R.layout.shoppingcategory_list_screen, container, false);
        mPregnancyDataManager = PregnancyAppDataManager
                .getSingleInstance(getActivity());
        Bundle extras = getArguments();
        // Defaults to an empty string, so dbCategory is never null when initUI compares it with
        // "other".
        dbCategory = extras.getString("Category", "");
        imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // initUI must run before the heading is set, because it is initUI that finds headingText.
        initUI();
        headingText.setText(extras.getString("Heading", ""));
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up items saved by AddShoppingItemScreen on phones, which
        // returns here once the user leaves it.
        getData();
    }

    /**
     * Refills the shared list from the database for dbCategory and redraws everything; any unsaved
     * swipe removal is lost once the list is replaced.
     */
    public void getData() {
        if (shoppingDetails != null) {
            shoppingDetails.clear();
        }
        shoppingDetails.addAll(mPregnancyDataManager
                .getAllShoppingData(dbCategory));
        categoryListAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        layoutInflater = LayoutInflater.from(getActivity());
        headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
        headingText.setTypeface(tfLight);
        headingText.setPaintFlags(headingText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mAddItem = (ImageView) mMainView.findViewById(R.id.addItem);
        mAddItem.setVisibility(View.VISIBLE);
        mAddItem.setOnClickListener(this);
        mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);
        recyclerView = (RecyclerView) mMainView.findViewById(R.id.categoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryListAdapter = new ShoppingCategoryListAdapter(this,
                shoppingDetails);
        // Swipe-to-delete is attached only for the "other" category (case-insensitive), with
        // long-press dragging off, so only swipes trigger onItemSelected.
        if (dbCategory.equalsIgnoreCase("other")) {
            callback = new SimpleItemTouchHelperCallback(this);
            callback.setLongPressDragEnabled(false);
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }
        recyclerView.setAdapter(categoryListAdapter);
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any button action, so it does not stay open over a popup
        // or the next screen.
        imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                0);
        switch (v.getId()) {
            case R.id.topInfoBtn:
                if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                    showHelpPopUp();
                } else {
                    Bundle b = new Bundle();
                    b.putString("filename", "Info_shopping.html");
                    Intent i = new Intent(getActivity(),
                            HelpViewScreen.class);
                    i.putExtras(b);
                    // Clearing this shared flag before starting a help or add screen tells the
                    // landing activity that leaving for that screen needs no database backup.
                    LandingScreenPhoneActivity.isDbBackupNeeded = false;
                    getActivity().startActivity(i);
                }
                break;
            case R.id.addItem:
                if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                    showAddNameDialog();
                } else {
                    Intent i = new Intent(getActivity(),
                            AddShoppingItemScreen.class);
                    // The add screen receives both the readable heading and the database category
                    // key, since it shows one and saves under the other.
                    i.putExtra("Category", headingText.getText());
                    i.putExtra("DbCategory", dbCategory);
                    LandingScreenPhoneActivity.isDbBackupNeeded = false;
                    getActivity().startActivity(i);
                }
                break;
        }
    }

    /**
     * Asks for confirmation, then deletes the row with this database key and asks the adapter to
     * redraw.
     */
    private void displayDialog(final int key) {
        getResources().getStringArray(R.array.deleteOption);
        AlertDialogStub.getAlertDialog(getActivity(), null,
                getResources().getString(R.string.doYouWantToDelete),
                getResources().getString(R.string.done),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                        mPregnancyDataManager.deleteShoppingItem(key);
                        categoryListAdapter.notifyDataSetChanged();
                    }

                });
        AlertDialogStub.show();
    }

    /**
     * Reuses the activity's help popup and takes its web view and spinner, then loads the shopping
     * help page into it.
     */
    private void showHelpPopUp() {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregnancyDataManager, topLayout, mInfoBtn, this);
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_shopping.html");
    }

    private void startWebView(String fileName) {
        // The page path is the folder for the device locale plus the file name, so one file name
        // gives a localised page.
        String path = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links on a help page load in the same web view instead of opening a browser.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                ((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            // The spinner started in onPageStarted is stopped and hidden here, so it shows only
            // while a page is loading.
            @Override
            public void onPageFinished(WebView view, String url) {
                ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(path);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Handles a tap in the activity's help topic list: takes the file name at that position
        // from the activity's lstInfo, clears this fragment's copies of the help views, rebuilds
        // the help view and loads the chosen page.
        String fileName;
        fileName = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
        mMainWebView= null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        ((PregnancyActivity) getActivity()).initHelpView(this);
        startWebView(fileName);

    }

    /**
     * Opens the tablet popup for adding several items at once; rows build up in the popup's list
     * and are written to the database only on save.
     */
    private void showAddNameDialog() {
        showAddShopItemDialog(topLayout, mAddItem, false, headingText.getText().toString(), new AddNameDialogActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event, EditText et, LinearLayout ll) {
                listLinearLayout = ll;
                boolean handled = false;
                mItemEditText = et;
                System.out.println("actionid - " + actionId);
                // Done, an unspecified action or the Enter key each add the typed text as a row;
                // other editor actions are left to the system.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    AddNewNameToList();
                    handled = true;
                }
                return handled;
            }

            @Override
            public void onCheckedChange(CompoundButton button, boolean isChecked) {
            }

            // Adds any text still in the field as a last row, then saves each row in the popup
            // with key 0, marked to buy and not imported or custom, under the selected category,
            // and reloads the list.
            @Override
            public void onSaveClick(EditText et, LinearLayout ll) {
                listLinearLayout = ll;
                mItemEditText = et;
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                AddNewNameToList();
                if (ll.getChildCount() > 0) {
                    for (int i = 0; i < ll.getChildCount(); i++) {
                        cells = ll.getChildAt(i);
                        cellNameTextView = (TextView) cells
                                .findViewById(R.id.favourite_name_title);
                        // Arguments are key, category, details, imported=0, tobuy=1, custom=0;
                        // saveRecord passes tobuy ahead of imported to the Shopping constructor.
                        saveRecord(0, category,
                                cellNameTextView.getText()
                                        .toString(), 0, 1, 0);
                    }
                }
                getData();
            }

            @Override
            public void onCancelClick(EditText et) {
                mItemEditText = et;
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }

            @Override
            public void onSelectionLayout(EditText et, TextView tv) {
                mItemEditText = et;
                mCategoryText = tv;
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                displayCategorySelection();
            }
        });
        // Runs right after the popup is shown, so the category starts as this screen's own and
        // changes only if the user picks another in displayCategorySelection.
        category = dbCategory;
    }

    /**
     * Adds the trimmed text as a new row with its gender toggle hidden; text made only of spaces
     * adds no row, but the field is cleared either way.
     */
    protected void AddNewNameToList() {
        imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
        System.out.println("Keyboard gone.......");
        String name = mItemEditText.getText().toString().trim();
        if (!name.isEmpty()) {
            cells = layoutInflater.inflate(R.layout.custom_add_name_list_item,
                    null);
            cells.setTag(childLayoutTag);
            childLayoutTag++;
            cellNameTextView = (TextView) cells
                    .findViewById(R.id.favourite_name_title);
            cellNameTextView.setText(name);
            cellNameTextView.setTypeface(tfLight);
            cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
            cellToggleGender = (ToggleButton) cells
                    .findViewById(R.id.itemBoyOrGirl);
            cellToggleGender.setVisibility(View.GONE);
            cells.setOnClickListener(this);
            listLinearLayout.addView(cells);
        }
        mItemEditText.setText("");
    }

    /**
     * The picked index sets both the shown name from categoryNames and the stored key from
     * mDbTextArray; for example, index 8 shows the ninth name and stores "toys".
     */
    private void displayCategorySelection() {
        final String[] relations = getResources().getStringArray(
                R.array.categoryNames);
        AlertDialogStub.CreateRadioButtionDialog(getActivity(), getResources().getString(R.string.babygendertitle),
                mCategoryText, getResources().getString(R.string.done),
                new AlertDialogStub.RadioButtionDialogClickListener() {
                    @Override
                    public void onRadioButtionDialogClickListener(View v,
                                                                  int whichButton) {
                        mCategoryText.setText(relations[whichButton]);
                        category = mDbTextArray[whichButton];
                        AlertDialogStub.dismiss();
                    }
                }, R.array.categoryNames);
        AlertDialogStub.show();
    }

    /**
     * Inserts a new item; note that the Shopping constructor takes tobuy before imported, so the
     * arguments are reordered here.
     */
    public void saveRecord(int key, String category, String details,
                           int imported, int tobuy, int custom) {
        Shopping obj = new Shopping(key, category, details, tobuy, imported,
                custom);
        mPregnancyDataManager.addItemShoppingList(obj);
    }

    /**
     * Saves the item and, when pos is not -1, also replaces the entry at pos in the shown list;
     * pos -1 saves without touching the list.
     */
    public void saveOrUpdateRecord(int pos, int key, String category,
                                   String details, int imported, int tobuy, int custom) {
        Shopping obj = new Shopping(key, category, details, tobuy, imported,
                custom);
        mPregnancyDataManager.saveShoppingList(obj);
        if (pos != -1) {
            shoppingDetails.set(pos, obj);
            categoryListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation, then removes an unsaved row from the tablet popup list; nothing in
     * the database changes.
     */
    private void displayDialog(final View view, String tag) {
        getResources().getStringArray(R.array.deleteOption);
        AlertDialogStub.getAlertDialog(getActivity(), null,
                getResources().getString(R.string.doYouWantToDelete),
                getResources().getString(R.string.done),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listLinearLayout.removeView(view);
                        AlertDialogStub.dismiss();
                    }

                });
        AlertDialogStub.show();
    }

    /**
     * Sends the to-buy items of this category as an HTML body: the heading in bold, then one "-
     * item" line per item with toBuy equal to 1.
     */
    public void shareData() {
        try {
            Boolean isItemPresent = false;
            StringBuilder body = new StringBuilder();
            body.append("<b>" + headingText.getText().toString() + "</b>");
            for (int i = 0; i < shoppingDetails.size(); i++) {
                if (shoppingDetails.get(i).getToBuy()==1) {
                    body.append("<br/>- " + shoppingDetails.get(i).getDetails());
                    isItemPresent = true;
                }
            }
            // When no item is marked to buy, the body holds the heading and the "no records" text,
            // so an empty list still sends a message.
            if (!isItemPresent) {
                body.append("<br/>"
                        + getResources().getString(R.string.noRecords));
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("plain/text");
            // Limits the share to one mail app package; if that app is absent, startActivity
            // throws and the catch below only prints the stack trace.
            sendIntent.setPackage("com.google.android.gm");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.itemsToBuy, headingText.getText().toString()));
            sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body.toString()));
            LandingScreenPhoneActivity.isDbBackupNeeded = false;
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false refuses every drag move, so the order of items never changes.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Called when an item is swiped. Adapter positions run one ahead of list indexes, so position
     * 1 removes shoppingDetails[0]. The item is kept in mLastDeleted and removed from the list
     * only; the database row stays until the snackbar closes.
     */
    @Override
    public void onItemSelected(int position) {
        // Swiping is paused until the snackbar is closed or undone, so only one deletion is ever
        // waiting.
        callback.setSwipeEnabled(false);
        mLastDeleted = shoppingDetails.get(position - 1);
        // The snackbar is created before the removal but takes the same index, which undoDelete
        // uses to put the item back where it was.
        showSnackbar(position - 1);
        shoppingDetails.remove(position - 1);
        categoryListAdapter.notifyDataSetChanged();
    }

    /**
     * @param position position of deleted item
     */
    public void showSnackbar(final int position) {
        Snackbar snackbar = Snackbar.make(mMainView.findViewById(R.id.cl_list_parent), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        undoDelete(position);
                    }
                }).setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        Log.e("Dismissed", "position : " + position);
                        // Any close other than tapping undo (time-out, swipe, or being replaced)
                        // commits the delete by the item's key; tapping undo skips it because
                        // undoDelete has already restored the item.
                        if (event != DISMISS_EVENT_ACTION) {
                            mPregnancyDataManager.deleteShoppingItem(mLastDeleted.getKey());
                        }
                        super.onDismissed(snackbar, event);
                        // Turns swiping back on only once this deletion is settled, in either
                        // outcome.
                        callback.setSwipeEnabled(true);
                    }
                });
        // The snackbar text is set to white by hand after the snackbar is built.
        TextView snackbarText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Perform undo operation
     *
     * @param position position at which the deleted item is restored
     */
    private void undoDelete(int position) {
        // Puts the item back at its old list index; with the one-place offset, index 0 shows again
        // at adapter position 1.
        shoppingDetails.add(position, mLastDeleted);
        categoryListAdapter.notifyItemInserted(position);
        categoryListAdapter.notifyDataSetChanged();
        callback.setSwipeEnabled(true);
    }
}
