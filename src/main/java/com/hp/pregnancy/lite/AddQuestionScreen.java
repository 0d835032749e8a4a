/*
 * Lists stored questions grouped under category headers, lets the user tick or untick each one,
 * and offers a free-text field for adding a new question. The inner adapter loads the list through
 * PregnancyAppDataManager into the activity's questionDetails. It adds one extra row at position 0
 * for the new-question field. Tapping a question saves a copy with its selected flag flipped and
 * reloads the list. Text typed in the field is copied into newQuesText, and Save stores it as a
 * new question before closing. The info button opens HelpViewScreen with an info page.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class AddQuestionScreen extends Activity implements View.OnClickListener,PregnancyAppConstants {

	private Button mSaveBtn,mInfoBtn;
	private TextView mHeadingText;
	private InputMethodManager imm;
	private ListView lv;
	private AllQuestionListAdpter questionListAdapter;
	/**
	 * Latest full content of the new-question field, overwritten by the row's TextWatcher; it
	 * stays empty until the user types.
	 */
	private String newQuesText ="";
	/**
	 * Belongs to the activity but is only assigned by the adapter's getData; row k (k > 0) shows
	 * entry k-1.
	 */
	private ArrayList <Question> questionDetails;
	private PregnancyAppDataManager mPregnancyAppDataManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_new_questionscreen);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "General Add Item Screen");
		initDB();
		initUI();
	}
	
	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
	}

	private void initUI() {
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		
		mInfoBtn = (Button) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
		lv = (ListView) findViewById(R.id.allQuestionList);
		// The adapter constructor loads questionDetails right away, so the list is non-null before
		// the ListView first asks for a count.
		questionListAdapter = new AllQuestionListAdpter(this);
		lv.setAdapter(questionListAdapter);		
	}

	@Override
	public void onClick(View v) {
		imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		if (v == mSaveBtn) {
			// Whitespace-only text is not stored, but Save closes the screen either way. The new
			// question gets an empty category and answer, 0 in the key slot, and selected flag 1,
			// the value the list draws as a ticked box.
			if (newQuesText.trim().length() > 0) {
				mPregnancyAppDataManager.saveNewQuestion(new Question("", newQuesText, "", 0,1));
			}
			finish();
		}else if (v == mInfoBtn) {
			Bundle bundle = new Bundle();
			bundle.putString("fileName", "Info_appointments.html");	
			Intent intent  = new Intent(AddQuestionScreen.this,HelpViewScreen.class);
			intent.putExtras(bundle);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(intent);
		}
	}

	/**
	 * Adapter for the question list; it reloads its data from the data manager on every
	 * notifyDataSetChanged.
	 */
	public class AllQuestionListAdpter extends BaseAdapter {
		/**
		 * Category titles in display order, resolved from the enclosing activity's resources when
		 * the adapter is created, and passed to getAllQuestions.
		 */
		private String[] categoryArray = {getResources().getString(R.string.notFeelingWell),getResources().getString(R.string.babyWorries),getResources().getString(R.string.foodQuestions),
				       getResources().getString(R.string.medicationAndSupplement),getResources().getString(R.string.cosmeticQuestions),getResources().getString(R.string.labourQuestions),
				       getResources().getString(R.string.contactAndAppointments),getResources().getString(R.string.generalQuestions)};
		private Context appContext;		
		private PregnancyAppDataManager mPregDataManager;
		private LayoutInflater inflator;
	
		public AllQuestionListAdpter(Context context ) {
			appContext = context;
			mPregDataManager = PregnancyAppDataManager.getSingleInstance(appContext);
			getData();
		}

		/**
		 * One more than the loaded entries for the input row at position 0; for example, 10
		 * entries give 11 rows.
		 */
		public int getCount() {
			return questionDetails.size()+1;
		}
	
		public Object getItem(int position) {
			return null;
		}
	
		public long getItemId(int position) {
			return 0;
		}
	
		public View getView(final int position, View convertView, ViewGroup parent) {
			AllQuestionListViewHolder allQuestionListView;
			// Each row view is inflated and styled once; recycled views reuse the holder stored in
			// their tag.
			if(convertView == null){
				inflator = (LayoutInflater)appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.add_new_question_listitem, parent,false);
	
				allQuestionListView = new AllQuestionListViewHolder();				
				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
				
				allQuestionListView.orText =(TextView) convertView.findViewById(R.id.orText);
				allQuestionListView.orText.setTypeface(tfLight);
				allQuestionListView.orText.setPaintFlags(allQuestionListView.orText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
				allQuestionListView.categoryText =(TextView) convertView.findViewById(R.id.categoryText);
				allQuestionListView.categoryText.setTypeface(tfLight);
				allQuestionListView.categoryText.setPaintFlags(allQuestionListView.categoryText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
				allQuestionListView.questionText =(TextView) convertView.findViewById(R.id.questionText);
				allQuestionListView.questionText.setTypeface(tfLight);
				allQuestionListView.questionText.setPaintFlags(allQuestionListView.questionText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
				allQuestionListView.newQuestionText =(EditText) convertView.findViewById(R.id.newQuestionText);
				allQuestionListView.newQuestionText.setTypeface(tfLight,0x00000002);
				allQuestionListView.newQuestionText.setPaintFlags(allQuestionListView.newQuestionText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				allQuestionListView.newQuestionText.setSingleLine(false);
				allQuestionListView.newQuestionText.setLines(5);
				
				allQuestionListView.firstLayout =(RelativeLayout) convertView.findViewById(R.id.addQuesFirstLayout);		
				allQuestionListView.secondLayout =(RelativeLayout) convertView.findViewById(R.id.addQuesSecondLayout);		
				allQuestionListView.thirdLayout =(RelativeLayout) convertView.findViewById(R.id.addQuesThirdLayout);
				allQuestionListView.seperator =(View) convertView.findViewById(R.id.firstSeparator);
				
				convertView.setTag(allQuestionListView);
			}else
				allQuestionListView = (AllQuestionListViewHolder) convertView.getTag();
			
			// Row 0 shows only the first layout, the new-question input. An entry with empty
			// question text is a category header. Any other entry is a question with a separator
			// and a checkbox. Each branch sets all four visibilities because a recycled view keeps
			// its previous state.
			if(position == 0){
				allQuestionListView.firstLayout.setVisibility(View.VISIBLE);
				allQuestionListView.secondLayout.setVisibility(View.GONE);
				allQuestionListView.thirdLayout.setVisibility(View.GONE);
				allQuestionListView.seperator.setVisibility(View.GONE);
			}else if (questionDetails.get(position-1).getQuestionText().length() == 0) {
				allQuestionListView.firstLayout.setVisibility(View.GONE);
				allQuestionListView.secondLayout.setVisibility(View.VISIBLE);
				allQuestionListView.thirdLayout.setVisibility(View.GONE);
				allQuestionListView.seperator.setVisibility(View.GONE);
				allQuestionListView.categoryText.setText(questionDetails.get(position-1).getCategory());
			}else{
				allQuestionListView.firstLayout.setVisibility(View.GONE);
				allQuestionListView.secondLayout.setVisibility(View.GONE);
				allQuestionListView.thirdLayout.setVisibility(View.VISIBLE);
				allQuestionListView.seperator.setVisibility(View.VISIBLE);
				allQuestionListView.questionText.setText(questionDetails.get(position-1).getQuestionText());
				
				// Selected flag 1 draws the blue checkbox; any other value draws the grey one.
				if (questionDetails.get(position-1).getSelected() == 1)
					allQuestionListView.questionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.blue_checkbox, 0);
				else 
					allQuestionListView.questionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grey_checkbox, 0);
			}	
			
			// Set again on every bind so it captures the current position. Only question rows show
			// thirdLayout, so position-1 indexes a real entry. The toggle saves a copy with the
			// same category, text, answer and key and the flag flipped, so a selected value of 1
			// is saved as 0.
			allQuestionListView.thirdLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				if (questionDetails.get(position-1).getSelected() == 1)
					saveRecord(new Question (questionDetails.get(position-1).getCategory(), 
							questionDetails.get(position-1).getQuestionText(), 
							questionDetails.get(position-1).getAnswerText(),  
							questionDetails.get(position-1).getKey(), 0));
				else 
					saveRecord(new Question (questionDetails.get(position-1).getCategory(), 
							questionDetails.get(position-1).getQuestionText(), 
							questionDetails.get(position-1).getAnswerText(),  
							questionDetails.get(position-1).getKey(), 1));
			}
		});		
			
			// Each change copies the field's whole text into newQuesText, so Save reads what is
			// currently typed without touching the row view.
			allQuestionListView.newQuestionText.addTextChangedListener(new TextWatcher() {
				@Override
		        public void onTextChanged(CharSequence s, int start, int before, int count) {
		        }
				@Override
		        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		        }
				@Override
		        public void afterTextChanged(Editable s) {
					newQuesText = s.toString();
		        }
		     });
	
			return convertView;
		}
		
		/**
		 * Persists first, then reloads through the overridden notifyDataSetChanged, so the list
		 * shows stored state rather than an in-memory edit.
		 */
		public void saveRecord(Question obj) {
			mPregDataManager.saveQuestion(obj);
			notifyDataSetChanged();
		}
		
		/**
		 * Replaces the activity's questionDetails with a freshly fetched list for categoryArray.
		 */
		public void getData () {
			questionDetails = mPregDataManager.getAllQuestions(categoryArray);
		}
		
		@Override
		public void notifyDataSetChanged() {
			getData();
			super.notifyDataSetChanged();
		}
		
		/**
		 * Caches a row's child views so getView skips findViewById on recycled rows.
		 */
		class AllQuestionListViewHolder {
			TextView orText,categoryText,questionText;
			EditText newQuestionText;
			RelativeLayout firstLayout,secondLayout,thirdLayout;
			View seperator;
		}
	}
}
