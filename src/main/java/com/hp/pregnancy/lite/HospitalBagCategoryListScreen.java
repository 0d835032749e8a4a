/*
 * Shows one category of a hospital bag checklist as a list whose first row is a share action and
 * whose other rows are database items that switch between to-take and not-to-take on tap. The
 * inner adapter loads items into the fragment's hospitalBagDetails field and reloads them on every
 * notifyDataSetChanged, so each save or delete goes to the data manager and then calls that method
 * to refresh. Custom items can be deleted by long press. On phones the add and info buttons open
 * separate activities. On tablets they open in-screen dialogs: one stages typed names and writes
 * them all on Save, the other shows locale-specific HTML help pages in a WebView and can switch to
 * a list of all help topics.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * hospital Bag Category List Screen
 * 
 */
public class HospitalBagCategoryListScreen extends Fragment implements
OnItemLongClickListener, OnClickListener, OnItemClickListener, PregnancyAppConstants{

    private View mMainView;
    private RelativeLayout topLayout;
    private TextView headingText;
    private Button mAddItem;
    private Button mInfoBtn;
    private LayoutInflater layoutInflater;
    private Typeface tfLight;
    private HospitalCategoryListAdapter categoryListAdapter;
    /**
     * Database category key read from the "Category" argument; it picks which items the adapter
     * loads and is the default category for items added on tablets.
     */
    private String dbCategory;
    private ListView lv;
    private InputMethodManager imm;
    private WebView mMainWebView;
    private ProgressBar progressDialog;
    /**
     * Tablet help popup, built anew on each info tap; its content is swapped between the help page
     * and topics list layouts.
     */
    private Dialog helpDialog;
    /**
     * Tablet add dialog; set to null whenever Save or Cancel dismisses it.
     */
    private Dialog addHosptalItemDialog;
    /**
     * Current items of the category, replaced by the adapter on every reload; list position p
     * shows element p - 1 because row 0 is the share row.
     */
    private ArrayList<HospitalBag> hospitalBagDetails;
    private PregnancyAppDataManager mPregnancyDataManager;
    /**
     * Most recently created staged row of the tablet add dialog; reused as a scratch variable
     * while Save walks the staged rows.
     */
    private View cells;
    private RelativeLayout mCategorySelectionLayout;
    private TextView mCategoryText;
    private TextView cellNameTextView;
    private LinearLayout listLinearLayout;
    private Button mSaveBtn;
    private Button mCancelBtn;
    private EditText mItemEditText;
    /**
     * Database category key that new items are saved under; set to dbCategory when the add dialog
     * opens and changed by the category picker.
     */
    private String category;
    /**
     * Database keys in the same order as the hospitalBagCategories string array, so the picker's
     * chosen index selects the key at that index.
     */
    private String[] mDbTextArray ={
            "mum",
            "partner",
            "baby"
    };
    /**
     * Help topics shown in the all-topics list; indexed by the clicked position to find the page
     * file.
     */
    private ArrayList<Info> lstInfo;
    private ToggleButton cellToggleGender;
    private TextView mHeadingText;
    private ListView helpListView;

    /**
     * Tag given to each staged row in turn; it only increases and is not reset between dialogs.
     */
    int childLayoutTag = 0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Bag List Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.shoppingcategoryscreen, container, false);
        // Expects arguments holding "Category" and "Heading"; a missing key falls back to an empty
        // string.
        Bundle bundle = getArguments();
        dbCategory = bundle.getString("Category", "");
        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // initUI builds the adapter, which queries with dbCategory at once, so dbCategory must be
        // read before this call.
        initUI();
        // The adapter fetches its own data manager through getSingleInstance, so assigning this
        // field after initUI does not affect the first load.
        mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        headingText.setText(bundle.getString("Heading", ""));
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database, so items added or changed in another activity, such as the
        // phone add screen, appear on return.
        categoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the header views, puts the plus icon on the add button and wires the list to this
     * fragment for taps and long presses.
     */
    private void initUI() {
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        layoutInflater = LayoutInflater.from(getActivity());
        headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
        headingText.setTypeface(tfLight);
        headingText.setPaintFlags(headingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        
        mAddItem = (Button) mMainView.findViewById(R.id.topOtherBtn);
        mAddItem.setOnClickListener(this);
        mAddItem.setBackgroundResource(R.drawable.plus_icon);

        mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);


        lv = (ListView) mMainView.findViewById(R.id.categoryList);
        categoryListAdapter = new HospitalCategoryListAdapter(getActivity(), dbCategory);
        lv.setAdapter(categoryListAdapter);
        lv.setOnItemLongClickListener(this);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click first hides the soft keyboard if some view holds focus.
        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
        }
        if (v == mAddItem) {
            // The tablet check chooses an in-screen dialog; phones get a full activity that
            // receives the displayed heading and the database key.
            if(LandingScreenPhoneActivity.isTablet(getActivity())){
                showAddNameDialog();
            }else{
                Intent addItem = new Intent(getActivity(), AddHospitalBagItemScreen.class);
                addItem.putExtra("Category", headingText.getText());
                addItem.putExtra("DbCategory", dbCategory);
                // The static backup flag is cleared before every activity this screen starts.
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(addItem);
            }
        } else if (v == mInfoBtn) {
            if(LandingScreenPhoneActivity.isTablet(getActivity())){
                showHelpPopUp();
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("fileName", "Info_hospital_bag.html");
                Intent intent = new Intent(getActivity(), HelpViewScreen.class);
                intent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);	
            }
        } else if (v == mSaveBtn) {
            imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
            // Stages any text still in the field, so a name typed without pressing Enter is saved
            // too.
            AddNewNameToList();
            if (listLinearLayout.getChildCount() > 0) {
                // Each staged row becomes a new custom record with key 0, the chosen category and
                // toTake 1, so added items start checked.
                for (int i =0; i < listLinearLayout.getChildCount(); i++) {
                    cells = (View) listLinearLayout.getChildAt(i);
                    cellNameTextView = (TextView)cells.findViewById(R.id.favourite_name_title);
                    saveAddHospitalItemRecord(0, category, cellNameTextView.getText().toString(), 1, 1);
                }
            }
            categoryListAdapter = null;
            // A new adapter runs getData in its constructor, so the list shows the new rows.
            categoryListAdapter = new HospitalCategoryListAdapter(getActivity(), dbCategory);
            lv.setAdapter(categoryListAdapter);
            addHosptalItemDialog.dismiss();
            // Cleared so the next tablet add opens a fresh dialog; the Cancel path does the same
            // and saves nothing.
            addHosptalItemDialog = null;
        } else if (v == mCancelBtn) {
            imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
            addHosptalItemDialog.dismiss();
            addHosptalItemDialog = null;
        } else if (v == mCategorySelectionLayout) {
            imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
            displayCategorySelection();
        } else {
            String tag = v.getTag().toString();
            if (tag != null) {
                displayDialog(v, tag);
            }
        }
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the share row and is ignored; only items with customRecord 1 can be deleted.
        // Returning true consumes the long press, so onItemClick does not also toggle the item.
        if (position  > 0 && hospitalBagDetails.get(position - 1).getCustomRecord() == 1) {
            displayDialog(hospitalBagDetails.get(position - 1).getKey());
        }
        return true;
    }
    
    /**
     * Whichever entry is picked from the deleteOption list, the record is deleted by key and the
     * adapter then reloads from the database.
     */
    private void displayDialog (final int key) {
        String[] items = getResources().getStringArray(R.array.deleteOption);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true).setTitle(R.string.doYouWantToDelete).setItems(items,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPregnancyDataManager.deleteHospitalBagItem(key);
                        categoryListAdapter.notifyDataSetChanged();
                    }
                }
        );
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Adapter over hospitalBagDetails with one extra leading share row; it writes that fragment
     * field itself rather than keeping its own list.
     */
    public class HospitalCategoryListAdapter extends BaseAdapter {
        /**
         * Holds a row's views so recycled rows skip the findViewById lookups.
         */
        class HospitalCategoryListViewHolder {
            TableRow ListRow;
            TextView detailText;
            ImageView toTakeImage;
            TextView toTakeText;
        }
        private Context appContext;
        private LayoutInflater inflator;
        private String mCategory;
        private PregnancyAppDataManager mPregDataManager;
        public HospitalCategoryListAdapter (Context appContext, String category) {
            this.appContext = appContext;
            this.mCategory = category;
            mPregDataManager = PregnancyAppDataManager.getSingleInstance(appContext);
            getData();
        }
        @Override
        public int getCount() {
            // One row more than there are items; for example 3 items give 4 rows, positions 1 to 3
            // mapping to indices 0 to 2.
            return hospitalBagDetails.size()+1;
        }

        @Override
        public Object getItem(int position) {
            // Rows are resolved through hospitalBagDetails in getView and the click handlers, not
            // through getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HospitalCategoryListViewHolder categoryListView;
            // Inflates and styles a new row only when no recycled view is given; otherwise reuses
            // the holder stored as its tag.
            if (convertView == null) {
                inflator = (LayoutInflater)appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflator.inflate(R.layout.hospitalbag_list_item_screen, parent, false);

                categoryListView = new HospitalCategoryListViewHolder();

                Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
                
                categoryListView.ListRow = (TableRow) convertView.findViewById(R.id.shareLayout);
                
                categoryListView.detailText = (TextView) convertView.findViewById(R.id.detailText);
                categoryListView.detailText.setTypeface(tfLight);
                categoryListView.detailText.setPaintFlags(categoryListView.detailText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
                
                categoryListView.toTakeText = (TextView) convertView.findViewById(R.id.toTakeTxt);
                categoryListView.toTakeText.setTypeface(tfLight);
                categoryListView.toTakeText.setPaintFlags(categoryListView.toTakeText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
                
                categoryListView.toTakeImage = (ImageView) convertView.findViewById(R.id.toTakeImg);
                convertView.setTag(categoryListView);
            } else {
                categoryListView = (HospitalCategoryListViewHolder) convertView.getTag();
            }
            // Row 0 is styled as the share action: larger accent-coloured text with a share icon,
            // the to-take label shown and the checkbox hidden; tapping its text calls shareData.
            if (position == 0) {
                categoryListView.ListRow.setBackgroundResource(R.drawable.email_input_new);
                categoryListView.toTakeImage.setVisibility(View.INVISIBLE);
                categoryListView.toTakeText.setVisibility(View.VISIBLE);
                categoryListView.detailText.setTextColor(Color.parseColor("#5DCBDA"));
                categoryListView.detailText.setTextSize(22.0f);
                categoryListView.detailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.share_blue_icon, 0, 0, 0);
                categoryListView.detailText.setText(getResources().getString(R.string.share));
                categoryListView.detailText.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                      shareData();
                    }
                });
            } else {
                // A recycled row may have been the share row, so every property that branch
                // changed is reset here, including the icon, text colour, size and click listener.
                categoryListView.ListRow.setBackgroundResource(R.drawable.email_input);
                categoryListView.toTakeImage.setVisibility(View.VISIBLE);
                categoryListView.toTakeText.setVisibility(View.INVISIBLE);
                categoryListView.detailText.setTextColor(Color.parseColor("#5A5A5A"));
                categoryListView.detailText.setTextSize(18.0f);
                categoryListView.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                categoryListView.detailText.setText(hospitalBagDetails.get(position - 1).getDetail());
                categoryListView.detailText.setOnClickListener(null);
                categoryListView.detailText.setClickable(false);
                // toTake 1 shows the blue checkbox, any other value the grey one.
                if (hospitalBagDetails.get(position - 1).getToTake() == 1) {
                    categoryListView.toTakeImage.setImageResource(R.drawable.blue_checkbox);
                } else {
                    categoryListView.toTakeImage.setImageResource(R.drawable.grey_checkbox);
                }
            }
            return convertView;
        }
        
        /**
         * Builds an HTML body with the bold heading followed by one "- detail" line per item whose
         * toTake is 1; items A (1) and B (0) give "<b>Heading</b><br/>- A", and with none marked
         * it appends the noRecords text. It is sent as ACTION_SEND, and any exception is printed
         * and swallowed.
         */
        public void shareData() {
            try{
                Boolean isItemPresent =false;
                StringBuilder builder = new StringBuilder();
                builder.append("<b>" + headingText.getText().toString() + "</b>");
                for(int i=0;i<hospitalBagDetails.size();i++){
                    if(hospitalBagDetails.get(i).getToTake()==1){
                        builder.append("<br/>- "+hospitalBagDetails.get(i).getDetail());
                        isItemPresent=true;
                    }
                }
                if(!isItemPresent){
                    builder.append("<br/>"+getResources().getString(R.string.noRecords));
                }
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("message/rfc822");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.myHospitalBag));
                shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(builder.toString()));
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        public void getData() {
            // Overwrites the fragment's field, so every reader of hospitalBagDetails sees the
            // latest query.
            hospitalBagDetails = mPregDataManager.getAllHospitalBagData(mCategory);
        }
        
        @Override
        public void notifyDataSetChanged() {
            getData();
            super.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks from the help topics list share this listener; the source list tells them apart.
        if(parent == helpListView){
            String fileName=lstInfo.get(position).getFileName();
            // The file name is read before lstInfo is cleared; the old help views are dropped and
            // the help page layout is re-inflated into the same dialog before the chosen file
            // loads.
            mMainWebView = null;
            progressDialog = null;
            helpListView = null;
            lstInfo= null;
            initHelpView();
            startWebView(fileName);
        }
        else{
            // Position 0 is the share row, handled by its own text click, so it is skipped.
            if(position>0){
                // Flips toTake (1 becomes 0, any other value becomes 1) and keeps key, category,
                // detail and customRecord.
                if (hospitalBagDetails.get(position - 1).getToTake() == 1) {
                    saveRecord(hospitalBagDetails.get(position - 1).getKey(), hospitalBagDetails.get(position - 1).getCategory(),
                            hospitalBagDetails.get(position - 1).getDetail(), 0, hospitalBagDetails.get(position - 1).getCustomRecord());
                } else {
                    saveRecord(hospitalBagDetails.get(position - 1).getKey(), hospitalBagDetails.get(position - 1).getCategory(),
                            hospitalBagDetails.get(position - 1).getDetail(), 1, hospitalBagDetails.get(position - 1).getCustomRecord());
                }
            }            
        }
    }

    /**
     * Writes through saveHospitalBagList, then reloads the list so the checkbox shows the stored
     * value.
     */
    public void saveRecord(int key,String category,String detail,int toTake,int customRecord) { // save to database
        HospitalBag obj = new HospitalBag(category,detail,key,toTake,customRecord);
        mPregnancyDataManager.saveHospitalBagList(obj);
        categoryListAdapter.notifyDataSetChanged();                
    }
    
    /**
     * Tablet-only add dialog that is not cancelable, so only Save or Cancel closes it. It takes
     * 55% by 60% of the screen, so 1280 by 800 pixels gives 704 by 480, and sits at the top, 23
     * pixels above the header's bottom edge, with no dimming and a transparent background.
     */
    private void showAddNameDialog() {
        addHosptalItemDialog = new Dialog(getActivity());

        final DisplayMetrics displayMetrics = getActivity().getResources()
                .getDisplayMetrics();
        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;
        addHosptalItemDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addHosptalItemDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.add_shopping_item,null));
        addHosptalItemDialog.setCancelable(false);
        addHosptalItemDialog.getWindow().setLayout((int)(width * .55), (int)(height * .6));
        addHosptalItemDialog.getWindow().clearFlags(LayoutParams.FLAG_DIM_BEHIND);  
        addHosptalItemDialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        LayoutParams winManager = addHosptalItemDialog.getWindow().getAttributes();
        winManager.gravity = Gravity.TOP;
        winManager.y = topLayout.getHeight() - 23;
        // For example, an add button whose left edge is at 900 gives x = 900 / 3 - 12 = 288.
        winManager.x =(mAddItem.getLeft()/3) - 12;
        int x = winManager.x;
        addHosptalItemDialog.getWindow().setAttributes(winManager);
        addHosptalItemDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        listLinearLayout = (LinearLayout) addHosptalItemDialog.findViewById(R.id.name_list);

        mHeadingText = (TextView) addHosptalItemDialog.findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        
        mCancelBtn = (Button) addHosptalItemDialog.findViewById(R.id.cancelBtn);
        mCancelBtn.setTypeface(tfLight);
        mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        mCancelBtn.setOnClickListener(this);
        
        mSaveBtn = (Button) addHosptalItemDialog.findViewById(R.id.saveBtn);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);
        
        mCategoryText = (TextView) addHosptalItemDialog.findViewById(R.id.categoryName);
        mCategoryText.setTypeface(tfLight);
        mCategoryText.setPaintFlags(mCategoryText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        
        mItemEditText = (EditText) addHosptalItemDialog.findViewById(R.id.itemText);
        mItemEditText.setTypeface(tfLight, Typeface.ITALIC);
        mItemEditText.setPaintFlags(mItemEditText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        // Done, an unspecified action or the Enter key stages the typed name without saving it;
        // returning true consumes the action.
        mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                System.out.println("actionid - "+actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    AddNewNameToList();
                    return true;
                }
                return false;
            }
        });

        mCategorySelectionLayout = (RelativeLayout) addHosptalItemDialog.findViewById(R.id.categorySelectionLayout);
        mCategorySelectionLayout.setOnClickListener(this);
        
        // Defaults to this screen's own category, shown by its heading; the picker can change
        // both.
        mCategoryText.setText(headingText.getText());
        category = dbCategory;
        addHosptalItemDialog.show();
    }
    
    /**
     * Stages the trimmed text as a row in the dialog's list without touching the database; empty
     * or blank text adds nothing, and the field is cleared either way.
     */
    protected void AddNewNameToList() {
        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
        System.out.println("Keyboard gone.......");
        String name = mItemEditText.getText().toString().trim();

        if (!name.isEmpty()) {
            cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
            // onClick reads this tag to reach the remove dialog for this row.
            cells.setTag(childLayoutTag);
            childLayoutTag++;
            cellNameTextView = (TextView)cells.findViewById(R.id.favourite_name_title);
            cellNameTextView.setText(name);
            cellNameTextView.setTypeface(tfLight);
            cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
            cellToggleGender = (ToggleButton)cells.findViewById(R.id.itemBoyOrGirl);
            // The row layout also carries a toggle that this screen hides.
            cellToggleGender.setVisibility(View.GONE);
            // Routes taps on the row to onClick's final branch.
            cells.setOnClickListener(this);
            listLinearLayout.addView(cells);            
        }
        mItemEditText.setText("");
    }

    /**
     * Inserts through addItemHospitalBagList, unlike saveRecord which uses saveHospitalBagList; it
     * does not refresh the list, so the Save handler rebuilds the adapter after its loop.
     */
    private void saveAddHospitalItemRecord(int key,String category,String detail,int toTake,int customRecord) { // save to database
        HospitalBag obj = new HospitalBag(category,detail,key,toTake,customRecord);
        mPregnancyDataManager.addItemHospitalBagList(obj);
    }

    /**
     * Single-choice picker over the category names with the current name preselected; indexOf
     * gives -1 when nothing matches, leaving no entry checked. Each pick updates both the shown
     * name and the database key at the same index in mDbTextArray; Done only closes the picker.
     */
    private void displayCategorySelection () {
        final String[] relations = getActivity().getResources().getStringArray(
                R.array.hospitalBagCategories);
        List<String> relationList = Arrays.asList(relations);
        int index = relationList.indexOf(mCategoryText.getText());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.chooseCategory).setSingleChoiceItems(relations, index, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mCategoryText.setText(relations[which]);
                category = mDbTextArray[which];
            }
        }).setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    
    /**
     * Removes a staged row from the dialog's list only, since nothing has been written for it yet.
     * The alert's width of 600 pixels is set after show.
     */
    private void displayDialog (final View view, String tagName) {
        String[] items = getResources().getStringArray(R.array.deleteOption);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.doYouWantToDelete).setItems(items,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listLinearLayout.removeView(view);
                    }
                }
       );
       AlertDialog alert = builder.create();
       alert.show();
       alert.getWindow().setLayout(600, LayoutParams.WRAP_CONTENT);
    }

    
    /**
     * Tablet help popup. All help state is cleared first so views from an earlier popup are not
     * reused. The window is 55% by 60% of the screen, anchored top-left just below the header and
     * 8 pixels right of the info button's left edge, not dimmed and cancelable.
     */
    private void showHelpPopUp(){
        helpDialog = null;
        mMainWebView=null;
        progressDialog=null;
        helpListView = null;
        lstInfo=null;

        helpDialog = new Dialog(getActivity());
        final DisplayMetrics displayMetrics = getActivity().getResources()
            .getDisplayMetrics();
        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;
        helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(LayoutInflater.from(getActivity())
                .inflate(R.layout.help_view_screen_center, null));
        helpDialog.setCancelable(true);
        helpDialog.getWindow().setLayout((int)(width * .55), (int)(height * .6));
        helpDialog.getWindow().clearFlags(LayoutParams.FLAG_DIM_BEHIND);
        LayoutParams winManager = helpDialog.getWindow().getAttributes();
        winManager.gravity = Gravity.TOP | Gravity.LEFT;
        winManager.y = topLayout.getHeight();
        winManager.x =(mInfoBtn.getLeft()) + 8;
        int x = winManager.x;
        helpDialog.getWindow().setAttributes(winManager);
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mMainWebView=(WebView)helpDialog.findViewById(R.id.webView1);
        progressDialog=(ProgressBar)helpDialog.findViewById(R.id.progressIcon);
        // initHelpView sets the content again and looks up the WebView and progress bar from that
        // layout, so startWebView uses those.
        initHelpView();
        startWebView("Info_hospital_bag.html");
        helpDialog.show();
    }
    
    /**
     * Loads a help page from the folder chosen for the device locale; the URL is that folder path
     * joined to the file name.
     */
    private void startWebView(final String fileName) {
        String filePath;
        filePath=PregnancyAppUtils.getFolderAccordingToDeviceLocale();
        final String url = filePath + fileName;
        mMainWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps followed links inside this WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar shows from page start until the page finishes.
                progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.setVisibility(View.GONE);
            }
        });

        mMainWebView.getSettings().setJavaScriptEnabled(true);
        mMainWebView.loadUrl(url);
    }
    
    /**
     * Swaps the dialog's content for the topics list layout and sets its heading; the caller fills
     * the list.
     */
    private void initAllHelpTopic(){
        helpDialog.setContentView(LayoutInflater.from(getActivity())
                            .inflate(R.layout.all_help_topics_screen_center, null));
        TextView mHeadingTxt=(TextView)helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
    }
    
    /**
     * Replaces the dialog's content with a freshly inflated help page layout and refreshes the
     * WebView and progress bar fields, so it must run before startWebView. Its "see all help
     * topics" row switches the same dialog to the topics list.
     */
    private void initHelpView(){
        helpDialog.setContentView(LayoutInflater.from(getActivity())
                            .inflate(R.layout.help_view_screen_center, null));
        mMainWebView=(WebView)helpDialog.findViewById(R.id.webView1);
        progressDialog=(ProgressBar)helpDialog.findViewById(R.id.progressIcon);
            
        TextView mHeadingTxt=(TextView)helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
            
        TextView mAllHelpTopicsText=(TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);//for all help topics
        mAllHelpTopicsText.setTypeface(tfLight);
        mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
        mAllHelpTopicsText.setText(R.string.see_all_help_topics);      
            
        RelativeLayout mAllHelpTopics=(RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
        mAllHelpTopics.setOnClickListener(new OnClickListener() {         
            @Override
            public void onClick(View v) {
                initAllHelpTopic();
                // The topics come from the data manager; item clicks go to this fragment's
                // onItemClick, which recognises helpListView and opens the chosen page.
                lstInfo = mPregnancyDataManager.getAllHelpTopicsList();
                final HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);
                helpListView=(ListView)helpDialog.findViewById(R.id.help_topics_list);
                helpListView.setAdapter(mAdapter);
                helpListView.setOnItemClickListener(HospitalBagCategoryListScreen.this);
            }      
        });
    }
}
