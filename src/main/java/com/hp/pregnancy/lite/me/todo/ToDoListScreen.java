/*
 * Shows the saved to-do list in a RecyclerView and reloads it from the data manager on every
 * resume. Drag and swipe gestures arrive through the ItemTouchHelperAdapter methods. A move swaps
 * list entries, and a selection removes an entry at once but deletes it from the database only
 * when the undo snackbar goes away without Undo being pressed. On pause, the current order is
 * written back as sequence numbers on a background task. The header buttons open the add screen
 * and help, as a fragment or popup on tablets and as a separate activity on phones, and shareData
 * emails the items not yet completed.
 */
package com.hp.pregnancy.lite.me.todo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.TodoListAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite_tab.AddToDoTab;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collections;

public class ToDoListScreen extends PregnancyFragment implements ItemTouchHelperAdapter, PregnancyAppConstants, AdapterView.OnItemClickListener {

    public RecyclerView mToDoListRecyclerView;
    /**
     * The same list instance is handed to the adapter in initUI, so it is refilled in place with
     * clear and addAll; replacing it would leave the adapter showing the old list.
     */
    private ArrayList<ToDo> toDoDetails = new ArrayList<ToDo>();
    /**
     * Scratch buffer for shareData, replaced with a fresh list after each share.
     */
    private ArrayList<ToDo> inCompleteToDoDetails = new ArrayList<ToDo>();
    private TextView headingText;
    public TextView centerText;
    private ImageView mAddItem, mInfoBtn;
    private Typeface tfLight;
    private RelativeLayout topLayout;
    private Dialog helpDialog;
    private ListView helpListView;
    private ArrayList<Info> lstInfo;
    private WebView mMainWebView;
    private ImageView progressDialog;
    private PregnancyAppDataManager mPregnancyDataManager;
    private TodoListAdapter mToDoListAdaper;
    private InputMethodManager imm;
    private View mMainView;
    /**
     * Item removed by the most recent swipe, kept so Undo can put it back.
     */
    private ToDo mLastDeleted;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Kept so swiping can be switched off while a delete snackbar is pending, which allows only
     * one undoable deletion at a time.
     */
    private SimpleItemTouchHelperCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.appcompat_theme);
        // Inflating through a clone of the inflater applies the appcompat theme to this layout
        // only.
        mMainView = inflater.cloneInContext(contextThemeWrapper).inflate(R.layout.to_do_list_screen, container, false);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        initUI();
        return mMainView;
    }

    /**
     * Reloads every to-do from storage, refreshes the adapter, then switches between the
     * empty-state text and the list.
     */
    public void setAdapterData() {
        toDoDetails.clear();
        toDoDetails.addAll(mPregnancyDataManager.getAllToDo());
        mToDoListAdaper.notifyDataSetChanged();
        initTodoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAdapterData();
        AnalyticsManager.setScreen("To Do");
    }

    private void initUI() {
        mToDoListRecyclerView = (RecyclerView) mMainView.findViewById(R.id.rv_to_do_list);
        mToDoListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mToDoListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mToDoListRecyclerView.getItemAnimator().setChangeDuration(100);
        // The adapter receives this fragment together with the shared list.
        mToDoListAdaper = new TodoListAdapter(this, getActivity(), toDoDetails);

        // The touch helper reports gestures back to this fragment through the callback, which is
        // why the fragment implements ItemTouchHelperAdapter.
        callback = new SimpleItemTouchHelperCallback(this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mToDoListRecyclerView);
        mToDoListRecyclerView.setAdapter(mToDoListAdaper);
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

        headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
        headingText.setTypeface(tfLight);
        headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAddItem = (ImageView) mMainView.findViewById(R.id.topOtherBtn);
        mAddItem.setOnClickListener(this);

        mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        centerText = (TextView) mMainView.findViewById(R.id.centerText);
        centerText.setTypeface(tfLight);
        centerText.setPaintFlags(centerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        if (v == mAddItem) {
            // On tablets the add screen replaces the detail pane and can be popped with Back; on
            // phones it opens as AddToDoScreen.
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                AddToDoTab addToDoTab = new AddToDoTab();
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(com.hp.pregnancy.lite.R.id.detailFragmentMe, addToDoTab);
                fragTransaction.addToBackStack(null);

                // Commit the transaction
                fragTransaction.commit();
            } else {
                Intent addToDo = new Intent(getActivity(), AddToDoScreen.class);
                // The static backup flag is cleared before each startActivity call in this class.
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(addToDo);
            }
        } else if (v == mInfoBtn) {
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                showHelpPopUp();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("filename", "Info_to_do.html");
                Intent intent = new Intent(getActivity(), HelpViewScreen.class);
                intent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Builds an HTML body of the form "<b>heading</b><br/>- item…" from the items not marked
     * complete and hands the email intent to startActivity.
     */
    public void shareData() {
        try {

            Boolean isItemPresent = false;
            StringBuilder builder = new StringBuilder();
            builder.append("<b>" + getResources().getString(R.string.myList) + "</b>");
            int i;
            for (i = 0; i < toDoDetails.size(); i++) {
                // Any completed value other than 1 counts as open. For example, items with values
                // 0, 1 and 0 give two lines.
                if (toDoDetails.get(i).getCompleted() != 1) {
                    // Only the detail text is copied, because that is all the email uses.
                    ToDo toDo = new ToDo(toDoDetails.get(i).getDetail());
                    inCompleteToDoDetails.add(toDo);
                }
            }
            for (i = 0; i < inCompleteToDoDetails.size(); i++) {
                builder.append("<br/>- " + inCompleteToDoDetails.get(i).getDetail());
                isItemPresent = true;
            }
            // When every item is complete, or there are none, a single no-records line is added
            // instead.
            if (!isItemPresent) {
                builder.append("<br/>" + getResources().getString(R.string.noRecords));
            }
            Intent shareIntent = PregnancyAppUtils.sendEmail(getResources().getString(R.string.myToDoList), builder.toString(), true);
            LandingScreenPhoneActivity.isDbBackupNeeded = false;
            // Resetting the buffer stops the next share from repeating these items.
            inCompleteToDoDetails = new ArrayList<>();
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateRecord(final int tag) {
        mPregnancyDataManager.saveToDo(toDoDetails.get(tag));
    }

    /**
     * Reuses the host activity's shared help views; the references are read only after
     * showHelpPopUp has set them up.
     */
    private void showHelpPopUp() {

        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregnancyDataManager, topLayout, mInfoBtn, this);
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_to_do.html");
    }

    private void startWebView(String url) {
        // Prefixes the help file name with the locale-specific folder.
        url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + url;
        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded inside the same web view instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The help file is picked from the activity's lstInfo by the tapped position before the
        // help view is rebuilt and that file is loaded.
        String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        ((PregnancyActivity) getActivity()).initHelpView(this);
        startWebView(fileName);
    }
    public void initTodoList() {
        // Does nothing while the fragment is detached; otherwise the visibility change is posted
        // to the UI thread whatever thread calls it.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (toDoDetails.size() == 0) {
                        centerText.setVisibility(View.VISIBLE);
                        mToDoListRecyclerView.setVisibility(View.GONE);
                    } else {
                        centerText.setVisibility(View.GONE);
                        mToDoListRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // For example, dragging adapter row 1 onto row 2 swaps list indexes 0 and 1, while the
        // adapter is notified with the original positions 1 and 2.
        Collections.swap(toDoDetails, fromPosition - 1, toPosition - 1);
        mToDoListAdaper.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Left empty; removal goes through onItemSelected and the undo snackbar instead.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemSelected(int position) {
        // Swiping stays off until the snackbar is dismissed or Undo runs, so the saved index and
        // item cannot be invalidated by a second swipe.
        callback.setSwipeEnabled(false);
        mLastDeleted = toDoDetails.get(position - 1);
        // The snackbar captures the list index and the item before removal, so Undo can reinsert
        // the item at that index.
        showSnackbar(position - 1, mLastDeleted);
        toDoDetails.remove(position - 1);
        mToDoListAdaper.notifyDataSetChanged();
    }

    /**
     * Puts the item back at its old index and rechecks the empty view, since the list may have
     * been empty while the snackbar showed. Swiping is then re-enabled; the database record was
     * never deleted.
     */
    private void undoDelete(int position, ToDo lastDeleted) {
        toDoDetails.add(position, lastDeleted);
        initTodoList();
        mToDoListAdaper.notifyItemInserted(toDoDetails.size());
        mToDoListAdaper.notifyDataSetChanged();
        callback.setSwipeEnabled(true);
    }

    public void showSnackbar(final int position, final ToDo lastDeleted) {
        Snackbar snackbar = Snackbar
                .make(mMainView.findViewById(R.id.cl_todo_list_parent), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        undoDelete(position, lastDeleted);
                    }
                })
                .setCallback(new Snackbar.Callback() {

                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        Log.e("Dismissed", "position : " + position);

                        // Every dismissal except the Undo action, such as a timeout or a
                        // swipe-away, deletes the record by its key.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            mPregnancyDataManager.deleteToDoItemWithKey(lastDeleted.getKey());
                        }

                        // Shows the empty-state text once the last item is gone.
                        if (toDoDetails.isEmpty()) {
                            initTodoList();
                        }
                        super.onDismissed(snackbar, event);
                        // Re-enables swiping once the pending deletion is settled.
                        callback.setSwipeEnabled(true);

                    }

                });

        // Changing message text color
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        snackbar.show();
    }

    @Override
    public void onPause() {

        super.onPause();
        final ArrayList<ToDo> orderedToDos = new ArrayList<ToDo>(toDoDetails);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                // Sequence numbers follow the display order starting at 0; for example, three
                // items get 0, 1 and 2.
                int pos = 0;
                for (ToDo toDo : orderedToDos) {
                    mPregnancyDataManager.saveSequenceToDo(pos++, toDo.getKey());
                }
                return null;
            }
        }.execute();

    }
}
