/*
 * Lets the user view and edit the answer to one question. onCreate reads a serialized Question
 * from the intent and fills the question text, the answer text, the record key and the record
 * type. Save passes a non-empty answer to the data manager's saveAnswer and closes the screen. The
 * info icon opens HelpViewScreen with a fixed HTML file name. Either click first hides the soft
 * keyboard.
 */
package com.hp.pregnancy.lite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class QuestionAnswerScreen extends PregnancyActivity implements OnClickListener, PregnancyAppConstants
{
	private EditText mAnswerText;

	private ImageView mInfoBtn;

	private TextView mQuestionText, mHeadingText;

	private Button mSaveBtn;

	/**
	 * Both stay 0 when the intent carries no Question, and saveAnswer then receives those zeros.
	 */
	private int key, recordType;

	private PregnancyAppDataManager mPregnancyAppDataManager;
	
	private InputMethodManager imm;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question_answer);
		// Keeps the keyboard closed when the screen opens, even though the answer field can take
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initDB();
		// The data manager and views must exist before the intent data below is written into them.
		initUI();

		Intent cameIntent = getIntent();
		if (cameIntent.getExtras() != null)
		{
			// The extra's key is the string resource value, so the sender must use the same
			// resource when it puts the Question.
			Question listItem = (Question) cameIntent.getSerializableExtra(getString(R.string.model));

			if (listItem != null)
			{
				key = listItem.getKey();
				mQuestionText.setText(listItem.getQuestionText());
				mAnswerText.setText(listItem.getAnswerText());
				// The record type comes from getSelected and is passed back unchanged to
				// saveAnswer.
				recordType = listItem.getSelected();
			}
		}
	}

	private void initDB()
	{
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
	}

	private void initUI()
	{
		final Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);

		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mInfoBtn = (ImageView) findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mQuestionText = (TextView) findViewById(R.id.questionText);
		mQuestionText.setTypeface(tfLight);
        mQuestionText.setPaintFlags(mQuestionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAnswerText = (EditText) findViewById(R.id.answerText);
		mAnswerText.setTypeface(tfLight);
        mAnswerText.setPaintFlags(mAnswerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Allows multi-line answers instead of a single-line field.
		mAnswerText.setSingleLine(false);

	}

	@Override
	public void onClick(View v)
	{
		Bundle bundle;
		
		// The keyboard is hidden for both buttons, before the screen finishes or the help screen
		// opens.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		
		if (v == mSaveBtn)
		{
			// An empty answer skips the save, but the screen still closes, so any stored answer is
			// left as it was.
			if(mAnswerText.getText().toString().length() > 0)
			{
			mPregnancyAppDataManager.saveAnswer(key, recordType, mAnswerText.getText().toString());
			}
			finish();
		}
		else if (v == mInfoBtn)
		{
			bundle = new Bundle();
			// The help screen receives its page name through the "filename" bundle entry.
			bundle.putString("filename", "Info_appointments.html");
			Intent infoIntent = new Intent(this, HelpViewScreen.class);
			infoIntent.putExtras(bundle);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(infoIntent);

		}

	}

}
