/*
 * Drives an expandable list for choosing questions. Group 0 is an always-expanded header holding a
 * free-text field for a new question, and groups 1 to 8 are question categories loaded from the
 * data manager into a map keyed by category title. Group headers and question rows inflate one
 * shared layout and toggle which sections are visible. Tapping a row saves the question with its
 * selection flipped. Every save calls notifyDataSetChanged, which rebuilds the whole map from
 * storage before the list redraws.
 */
package com.hp.pregnancy.adapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddQuestionAdapter extends BaseExpandableListAdapter {
    private Context _context;
    private InputMethodManager imm;
    private ArrayList<Question> questionDetails;
    private PregnancyAppDataManager mPregDataManager;
    /**
     * Rebuilt by getData, keyed by the titles in categoryArray, including the empty title of the
     * input group.
     */
    private HashMap<String, List<Question>> hashQuestionDetails;
    /**
     * Index 0 is an empty title reserved for the new-question group; index i from 1 to 8 holds
     * data-manager category i - 1.
     */
    private String[] categoryArray;
    /**
     * Last text typed into the new-question field, written by the TextWatcher in getGroupView;
     * null until the user types.
     */
    public String newQuesText;

    public AddQuestionAdapter(Context context) {
        this._context = context;
        categoryArray = new String[]{
                "", _context.getResources().getString(R.string.notFeelingWell), 
                _context.getResources().getString(R.string.babyWorries), 
                _context.getResources().getString(R.string.foodQuestions), 
                _context.getResources().getString(R.string.medicationAndSupplement), 
                _context.getResources().getString(R.string.cosmeticQuestions), 
                _context.getResources().getString(R.string.labourQuestions), 
                _context.getResources().getString(R.string.contactAndAppointments), 
                _context.getResources().getString(R.string.generalQuestions)};
        mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
        // Must run last, because getData reads both categoryArray and mPregDataManager.
        getData();
    }

    @Override
    public Object getChild(int groupPosititon, int childPosititon) {
        // Maps the group position to its title, then indexes that title's list; for example, group
        // 3 uses categoryArray[3], whose list was loaded from category 2.
        return this.hashQuestionDetails.get(categoryArray[groupPosititon]).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final AddQuestionAdapter.AllQuestionListViewHolder allQuestionListView;
        final Question child = (Question) getChild(groupPosition, childPosition);
        // A new view gets a holder that caches its child widgets and fonts; a recycled view reuses
        // the holder stored in its tag.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.add_new_question_listitem,
                    parent, false);
            final AddQuestionAdapter.AllQuestionListViewHolder allQuestionListView1 = new AddQuestionAdapter.AllQuestionListViewHolder();
            final Typeface tfLight=PregnancyConfiguration.getHelviticaLight(_context);
            allQuestionListView1.orText = (TextView) convertView
                    .findViewById(R.id.orText);
            allQuestionListView1.orText.setTypeface(tfLight);
            allQuestionListView1.orText.setPaintFlags(allQuestionListView1.orText
                    .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            allQuestionListView1.questionText = (TextView) convertView
                    .findViewById(R.id.questionText);
            allQuestionListView1.questionText.setTypeface(tfLight);
            allQuestionListView1.questionText.setPaintFlags(allQuestionListView1.questionText
                    .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            allQuestionListView1.newQuestionText = (EditText) convertView
                    .findViewById(R.id.newQuestionText);
            allQuestionListView1.newQuestionText.setTypeface(tfLight,Typeface.ITALIC);
            allQuestionListView1.newQuestionText.setPaintFlags(allQuestionListView1.newQuestionText
                    .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            allQuestionListView1.newQuestionText.setSingleLine(false);
            allQuestionListView1.newQuestionText.setLines(5);
            allQuestionListView1.firstLayout = (RelativeLayout) convertView
                    .findViewById(R.id.addQuesFirstLayout);
            allQuestionListView1.secondLayout = (RelativeLayout) convertView
                    .findViewById(R.id.addQuesSecondLayout);
            allQuestionListView1.thirdLayout = (LinearLayout) convertView
                    .findViewById(R.id.addQuesThirdLayout);
            allQuestionListView1.seperator = (View) convertView.findViewById(R.id.firstSeparator);
            allQuestionListView1.groupIndicator = (ImageView) convertView.findViewById(R.id.groupIndicator);
            allQuestionListView1.checkedImage = (ImageView) convertView
                    .findViewById(R.id.checkedImage);
            convertView.setTag(allQuestionListView1);
            allQuestionListView = allQuestionListView1;
        } else {
            allQuestionListView = (AddQuestionAdapter.AllQuestionListViewHolder) convertView
                    .getTag();
        }
        // The layout also contains the header sections, so each bind forces the question row
        // visible and the header parts hidden, overriding whatever a recycled view showed.
        allQuestionListView.firstLayout.setVisibility(View.GONE);
        allQuestionListView.secondLayout.setVisibility(View.GONE);
        allQuestionListView.thirdLayout.setVisibility(View.VISIBLE);
        allQuestionListView.seperator.setVisibility(View.VISIBLE);
        allQuestionListView.groupIndicator.setVisibility(View.GONE);
        allQuestionListView.questionText.setText(child.getQuestionText());
        // A selected value of 1 marks a question already added; any other value shows the grey
        // box.
        if (child.getSelected() == 1) {
            allQuestionListView.checkedImage.setImageResource(R.drawable.blue_checkbox);
        } else {
            allQuestionListView.checkedImage.setImageResource(R.drawable.grey_checkbox);
        }
        allQuestionListView.thirdLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the window token of the tapped row, which shares the window with the input.
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                // Saves a new Question with the flag flipped instead of changing child; the reload
                // in saveRecord supplies the new state on the next bind.
                if (child.getSelected() == 1) {
                    saveRecord(new Question(child.getCategory(), child.getQuestionText(), 
                            child.getAnswerText(), child.getKey(), 0));
                } else {
                    // Analytics is sent only when a question is added, not when it is removed.
                    AnalyticsManager.sendEvent("Appointments", "Added Question");
                    saveRecord(new Question(child.getCategory(), child.getQuestionText(), 
                            child.getAnswerText(), child.getKey(), 1));
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 maps to an empty list, so it has no child rows and shows only its input header.
        return this.hashQuestionDetails.get(categoryArray[groupPosition]).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categoryArray[groupPosition];
    }

    @Override
    public int getGroupCount() {
        // Always nine: the input group plus eight categories.
        return categoryArray.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Assumes the adapter is attached to an ExpandableListView; any other parent makes this
        // cast throw.
        final ExpandableListView eLV = (ExpandableListView) parent;
        // The first group holds the new question input and is always expanded
        if (groupPosition == 0) {
            eLV.expandGroup(groupPosition);
        }
        String headerTitle = (String) getGroup(groupPosition);
        final AddQuestionAdapter.AllQuestionListViewHolder allQuestionListView;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(
                    R.layout.add_new_question_listitem, null);
            final AddQuestionAdapter.AllQuestionListViewHolder allQuestionListView1 = new AddQuestionAdapter.AllQuestionListViewHolder();
            final Typeface tfLight=PregnancyConfiguration.getHelviticaLight(_context);
            allQuestionListView1.categoryText = (TextView) convertView
                    .findViewById(R.id.categoryText);
            allQuestionListView1.categoryText.setTypeface(tfLight);
            allQuestionListView1.categoryText.setPaintFlags(allQuestionListView1.categoryText
                    .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            allQuestionListView1.firstLayout = (RelativeLayout) convertView
                    .findViewById(R.id.addQuesFirstLayout);
            allQuestionListView1.secondLayout = (RelativeLayout) convertView
                    .findViewById(R.id.addQuesSecondLayout);
            allQuestionListView1.thirdLayout = (LinearLayout) convertView
                    .findViewById(R.id.addQuesThirdLayout);
            allQuestionListView1.seperator = (View) convertView
                    .findViewById(R.id.firstSeparator);
            allQuestionListView1.newQuestionText = (EditText) convertView
                    .findViewById(R.id.newQuestionText);
            allQuestionListView1.newQuestionText.setTypeface(tfLight,Typeface.ITALIC);
            allQuestionListView1.newQuestionText.setPaintFlags(allQuestionListView1.newQuestionText
                    .getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            allQuestionListView1.newQuestionText.setSingleLine(false);
            allQuestionListView1.newQuestionText.setLines(5);

            convertView.setTag(allQuestionListView1);
            allQuestionListView = allQuestionListView1;
        } else {
            allQuestionListView = (AddQuestionAdapter.AllQuestionListViewHolder) convertView
                    .getTag();
        }

        // Group 0 shows the input section and hides the separator; every other group shows only
        // the category title.
        if (groupPosition == 0) {
            allQuestionListView.firstLayout.setVisibility(View.VISIBLE);
            allQuestionListView.secondLayout.setVisibility(View.GONE);
            allQuestionListView.thirdLayout.setVisibility(View.GONE);
            allQuestionListView.seperator.setVisibility(View.GONE);

            // Copies each edit into newQuesText, so callers read the typed question from that
            // field rather than from the EditText.
            allQuestionListView.newQuestionText
                    .addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start,
                                                  int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s,
                                                      int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            newQuesText = s.toString();
                        }
                    });
        } else {
            allQuestionListView.firstLayout.setVisibility(View.GONE);
            allQuestionListView.secondLayout.setVisibility(View.VISIBLE);
            allQuestionListView.thirdLayout.setVisibility(View.GONE);
            allQuestionListView.seperator.setVisibility(View.VISIBLE);
            // categoryText is found only when the holder is built here, so this branch depends on
            // a holder created by getGroupView.
            allQuestionListView.categoryText.setText(headerTitle);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void getData() {
        hashQuestionDetails = new HashMap<>();
        // Gives the input group an empty list, so child lookups and counts for index 0 resolve to
        // zero rows.
        hashQuestionDetails.put(categoryArray[0], new ArrayList<Question>(0));
        for (int i = 1; i < categoryArray.length; i++) {
            // Data-manager categories are zero-based while array index 0 is reserved, hence i - 1;
            // the result is stored as returned, even when empty.
            questionDetails = mPregDataManager.getQuestionsOfCategory(i - 1);
            if (questionDetails != null && questionDetails.size() > 0) {
            }
            hashQuestionDetails.put(categoryArray[i], questionDetails);
        }
    }

    public void saveRecord(Question obj) {
        // Persists first, so the reload in notifyDataSetChanged reads the saved state.
        mPregDataManager.saveQuestion(obj);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Refresh records when this method is called.
        getData();
        // getData runs before super, so the list redraws against the rebuilt map.
        super.notifyDataSetChanged();
    }

    /**
     * Group views fill categoryText, the layouts, the separator and the input field; child views
     * fill the question, checkbox, "or" text, indicator and layouts. Fields a view never looks up
     * stay null.
     */
    public class AllQuestionListViewHolder {
        TextView categoryText;
        TextView orText;
        TextView questionText;
        EditText newQuestionText;
        RelativeLayout firstLayout;
        RelativeLayout secondLayout;
        LinearLayout thirdLayout;
        View seperator;
        ImageView groupIndicator;
        ImageView checkedImage;
    }
}
