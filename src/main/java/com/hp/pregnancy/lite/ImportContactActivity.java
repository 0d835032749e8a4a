/*
 * Lists the device's contacts that have a phone number, sorted by name with a one-letter header
 * row before each group, and lets the user pick one for a phone entry. initUI loads the contacts,
 * indexes them and sets up the adapter. onWindowFocusChanged then builds the alphabet strip from
 * the adapter's list. Touches or scrolls on that strip jump the list through displayListItem,
 * using the static sideIndexX and sideIndexY. A search bar filters the adapter, and the strip is
 * hidden while searching or while the keyboard takes up space. A picked contact goes to
 * PhoneScreen through its static bundle on tablets, or to AddPhoneNumberScreenActivity otherwise.
 */
package com.hp.pregnancy.lite;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hp.pregnancy.adapter.PhoneContactAdapter;
import com.hp.pregnancy.lite.more.phone.AddPhoneNumberScreenActivity;
import com.hp.pregnancy.lite.more.phone.PhoneScreen;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ImportContactActivity extends FragmentActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/** The header. */
	private TextView header;
	/** The left hand button (back button or cancel). */
	private TextView headerCancel;
	/** The cancel button of the search bar. */
	private Button cancelButton;
	/** The list colleagues. */
	private ListView listColleagues;
	/** The search text. */
	private EditText searchText;
	private TextView tempSearchText;
	private FragmentManager fragmentManager;
	private LinearLayout topLinear, bottomLinear;
	private InputMethodManager imm;
	private int width;

	/**
	 * Each entry is {letter, first list position, last list position} for one initial, built by
	 * createIndex. displayListItem returns early while this list is null or empty.
	 */
	private ArrayList<Object[]> indexList = null;
	public LinearLayout sideIndex;
	private int sideIndexHeight;
	/**
	 * Updated only when indexList is rebuilt from a non-null adapter list. displayListItem divides
	 * the strip height by this count.
	 */
	private int indexListSize;

	/**
	 * Static and shared: the strip's touch listener sets them to the touch point, and the gesture
	 * listener moves them by scroll deltas.
	 */
	private static float sideIndexX;
	private static float sideIndexY;

	private GestureDetector mGestureDetector;


	public PhoneContactAdapter adapter;
	/**
	 * displays the indexed data
	 */
	public static ArrayList<Phone> indexedColleagueData;
	/**
	 * the sorted display names with a letter entry before each group
	 */
	private ArrayList<Phone> tempData = null;


	/** The colleagues PoJo list. */
	private ArrayList<Phone> phoneContactList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This layout inflates phone_contacts_layout and shows or hides the side index whenever it
		// is measured.
		MainSearchLayout searchLayout = new MainSearchLayout(this, null);
		setContentView(searchLayout);

		// Screen width in pixels. initUI uses it to size the search field and its cancel button,
		// so it must be set before initUI runs.
		width = getResources().getDisplayMetrics().widthPixels;

		initUI();
		// Starts visible; the text watcher, the layout listener and MainSearchLayout later switch
		// it.
		sideIndex.setVisibility(View.VISIBLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * Inits the ui.
	 */
	private void initUI() {
		fragmentManager = getSupportFragmentManager();
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);

		header = (TextView) findViewById(R.id.headingTitle);
		header.setTypeface(tfLight);
		header.setPaintFlags(header.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		headerCancel = (TextView) findViewById(R.id.cancelBtn);
		headerCancel.setTypeface(tfLight);
		headerCancel.setPaintFlags(headerCancel.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		headerCancel.setOnClickListener(this);

		tempSearchText = (TextView) findViewById(R.id.temp_search_edit);
		tempSearchText.setTypeface(tfLight);
		tempSearchText.setPaintFlags(tempSearchText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		topLinear = (LinearLayout) findViewById(R.id.topLinearLayout);
		topLinear.setOnClickListener(this);

		bottomLinear = (LinearLayout) findViewById(R.id.bottomLinearLayout);

		listColleagues = (ListView) findViewById(R.id.list_colleagues);
		listColleagues.setTextFilterEnabled(true);
		listColleagues.setOnItemClickListener(this);
		sideIndex= (LinearLayout) findViewById(R.id.sideIndex);
		sideIndex.setBackgroundColor(0);
		cancelButton = (Button) findViewById(R.id.btnCancel);
		cancelButton.setTypeface(tfLight);
		cancelButton.setOnClickListener(this);
		// The cancel button gets 23% of the screen width and the search field 75%, e.g. a 1080 px
		// screen gives 248 px and 810 px.
		cancelButton.getLayoutParams().width = (int) (width * 0.23);
		searchText = (EditText) findViewById(R.id.edit_search_colleagues);
		searchText.setTypeface(tfLight);
		searchText.setPaintFlags(searchText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		searchText.getLayoutParams().width = (int) (width * 0.75);

		searchText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (count < before) {
					// We're deleting char so we need to reset the adapter data
					adapter.resetData();
				}

				// Filters on the whole current text on every change, and hides the strip while
				// typing.
				adapter.getFilter().filter(s.toString());
				sideIndex.setVisibility(View.GONE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				if(s.length()==0){
					sideIndex.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Both branches hide the strip; only the layout listener or MainSearchLayout bring
				// it back.
				if(s.length() > 0){
					sideIndex.setVisibility(View.GONE);
				}else if(s.length() == 0){
					sideIndex.setVisibility(View.GONE);
				}
			}
		});

		final View activityRootView = findViewById(R.id.androidRootLayout);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				// Compares the window root's height with this layout's height. A gap over 100 px
				// is taken as the keyboard being open, e.g. 1920 px against 1100 px gives 820 px.
				int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
				if (heightDiff > 100) { // keyboard is up

					if(sideIndex.isShown()) {
						sideIndex.setVisibility(View.GONE);
					}

				} else { // keyboard is down

					// With the keyboard down, the strip returns only when the trimmed search text
					// is empty.
					if(searchText.getText().toString().trim().length() > 0){
						sideIndex.setVisibility(View.GONE);
					}else{
						sideIndex.setVisibility(View.VISIBLE);
					}
				}

			}
		});

		// fetch contacts from the device and fill the list


		phoneContactList = fetchContacts();

		// Case-insensitive name sort. createIndexedAdapter relies on it, because it opens a new
		// header whenever the first letter changes, so unsorted names would repeat letters. A null
		// name would throw here.
		Collections.sort(phoneContactList, new Comparator<Phone>() {

			@Override
			public int compare(Phone lhs, Phone rhs) {
				return lhs.getName().compareToIgnoreCase(rhs.getName());
			}

		});

		// Static, so it is replaced on each initUI; onItemClick reads rows from it by position.
		indexedColleagueData = null;

		/* indexeddata is a list with names displayed with alphabets */
		indexedColleagueData = createIndexedAdapter(phoneContactList);

		adapter = new PhoneContactAdapter(ImportContactActivity.this,
				indexedColleagueData);

		listColleagues.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// This detector only receives the events passed to it by this activity's onTouchEvent.
		mGestureDetector = new GestureDetector(this, new SideIndexGestureListener());


	}

	class SideIndexGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Scroll distances are the previous position minus the current one, so subtracting
			// them moves the stored point along with the finger.
			sideIndexX = sideIndexX - distanceX;
			sideIndexY = sideIndexY - distanceY;
			
			// Jumps only while both stored coordinates stay non-negative.
			if (sideIndexX >= 0 && sideIndexY >= 0) {
				displayListItem();				
			}		
			return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Read again on every focus change; displayListItem uses it to map a touch Y to an index
		// entry.
		sideIndexHeight = sideIndex.getHeight();

		// Labels are rebuilt from scratch on each focus change, so earlier labels never pile up.
		sideIndex.removeAllViews();

		if (adapter != null && adapter.getPhoneContactList()!=null) {

			indexList = createIndex(adapter.getPhoneContactList());
		}
		// create a new textView for each item in index list
		
		if (indexList != null )
			indexListSize = indexList.size();
		else
			indexList = new ArrayList<>(0);
		// Allows one label per 20 px of strip height using integer division, e.g. 310 px gives 15.
		int indexMaxSize = (int) Math.floor(sideIndex.getHeight() / 20);

		int tmpIndexListSize = indexListSize;
		// Halves the label count until it fits, e.g. 26 letters with a limit of 15 gives 13. A
		// zero-height strip drives it to 0, and then no labels are added.
		while (tmpIndexListSize > indexMaxSize) {
			tmpIndexListSize = tmpIndexListSize / 2;
		}
		
		if (tmpIndexListSize > 0) {
			// Integer division happens before widening to double, so the step is whole. For
			// example, 26/13 = 2 makes i go 1, 3, ..., 25, reading entries 0, 2, ..., 24. Each
			// label gets weight 1, so the labels share the height equally.
			double delta = indexListSize / tmpIndexListSize;

			for (double i = 1; i <= indexListSize; i = i + delta) {
				Object[] tmpIndexItem = indexList.get((int) i
						- 1);
				String tmpLetter = tmpIndexItem[0].toString();
				TextView tmpTV = new TextView(this);
				tmpTV.setText(tmpLetter);
				tmpTV.setGravity(Gravity.CENTER);
				tmpTV.setTextSize(14);
				tmpTV.setTextColor(Color.parseColor("#5A5A5A"));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);			
				tmpTV.setLayoutParams(params);
				sideIndex.addView(tmpTV);
			}
		}
		sideIndex.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Stores the touch point in the shared statics and jumps. Returning false leaves
				// the event unconsumed.
				sideIndexX = event.getX();
				sideIndexY = event.getY();
				displayListItem();
				return false;
			}
		});
	}

	/*
	 * inserts a letter entry before each group of names starting with that
	 * letter
	 */

	private ArrayList<Phone> createIndexedAdapter(ArrayList<Phone> data) {


		// Holds the first letter of the current group; 0 before any name is read.
		char x = 0;
		tempData = new ArrayList<>();
		if(data != null){

			for (int j = 0; j < data.size(); j++) {
				if (j == 0) {

					// The first name opens the first group. Names must be non-empty, because
					// charAt(0) throws on "".
					x = data.get(0).getName().charAt(0);
					Phone c3 = new Phone();
					c3.setName(String.valueOf(x).toUpperCase());
					// Header rows are Phone objects whose name is the upper-cased letter and whose
					// number is "abc". onItemClick uses this pair to recognise them.
					c3.setNumber("abc");
					tempData.add(c3);
				}
				char z = data.get(j).getName().charAt(0);
				// Letters are compared ignoring case. Trace for the sorted names "alex", "Anna",
				// "Bob": header A, alex, Anna, header B, Bob.
				if (String.valueOf(z).equalsIgnoreCase(String.valueOf(x))) {
					tempData.add(data.get(j));
				}
				if (!String.valueOf(z).equalsIgnoreCase(String.valueOf(x))) {
					Phone c1 = new Phone();
					c1.setName(String.valueOf(z).toUpperCase());
					c1.setNumber("abc");
					tempData.add(c1);
					x = z;
					tempData.add(data.get(j));
				}
			}
		}

		return tempData;
	}

	private ArrayList<Object[]> createIndex(ArrayList<Phone> t) {
		ArrayList<Object[]> tmpIndexList = new ArrayList<>();
		Object[] tmpIndexItem = null;
		int tmpPos = 0;
		String tmpLetter = "";
		String currentLetter;
		int t_size = t.size();

		for (int j = 0; j < t_size; j++) {
			Phone colleague = (Phone) t.get(j);
			currentLetter = colleague.getName().substring(0, 1).toUpperCase();

			// A change of letter closes the previous group and opens a new one at j. Trace for [A,
			// alex, Anna, B, Bob]: j=0 adds {"",-1,-1}, j=3 adds {"A",0,2}, and after the loop
			// {"B",3,4} is added.
			if (!currentLetter.equalsIgnoreCase(tmpLetter)) {

				tmpIndexItem = new Object[3];
				tmpIndexItem[0] = tmpLetter;
				tmpIndexItem[1] = tmpPos - 1;
				tmpIndexItem[2] = j - 1;
				tmpLetter = currentLetter;
				tmpPos = j + 1;
				tmpIndexList.add(tmpIndexItem);
			}
		} // end for j
		// The last group is closed after the loop, with its end at t.size()-1.
		tmpIndexItem = new Object[3];
		tmpIndexItem[0] = tmpLetter;
		tmpIndexItem[1] = tmpPos - 1;
		tmpIndexItem[2] = t.size() - 1;
		tmpIndexList.add(tmpIndexItem);

		// Removes the placeholder that the first letter change always adds. An empty input leaves
		// only that placeholder, so the result is empty.
		if (tmpIndexList != null && tmpIndexList.size() > 0)
			tmpIndexList.remove(0);

		return tmpIndexList;
	}

	public void displayListItem() {

		if (indexList == null || indexList.isEmpty() || indexListSize == 0) {
			return;
		}
		// Spreads every index entry evenly over the strip's full height, however many labels were
		// drawn.
		double pixelPerIndexItem = (double) sideIndexHeight / indexListSize;

		
		// Trace: height 260 with 26 entries gives 10 px per entry, and Y 57 selects entry 5, which
		// starts at 50 px. For an entry {.., 30, 34} that is 2.5 px per row, and 30 + 7/2.5 = 32.8
		// gives row 32. The clamp keeps out-of-range touches on the first or last entry.
		int itemPosition = (int) (sideIndexY / pixelPerIndexItem);
		itemPosition = Math.max(0, Math.min(itemPosition, indexList.size() - 1));
		int minPosition = (int) (itemPosition * pixelPerIndexItem);

		Object[] indexItem = indexList.get(itemPosition);
		int indexMin = Integer.parseInt(indexItem[1].toString());
		int indexDelta = Integer.parseInt(indexItem[2].toString()) - indexMin;
		// Forced to at least 1 so that a single-row group does not divide by zero.
		int indexDeltaMax = Math.max(1, indexDelta);
		double pixelPerSubitem = pixelPerIndexItem / indexDeltaMax;

		int subitemPosition = (int) (indexMin + (sideIndexY - minPosition)
				/ pixelPerSubitem);
		
		ListView listView = (ListView) findViewById(R.id.list_colleagues);
		
		listView.setSelection(subitemPosition);
	}

	public ArrayList<Phone> fetchContacts() {
		ArrayList<Phone> phoneContactList = new ArrayList<>();
		Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
		String _ID = ContactsContract.Contacts._ID;
		String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
		String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;

		Uri PhoneCONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String Phone_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
		String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

		StringBuffer output = new StringBuffer();
		ContentResolver contentResolver = getContentResolver();
		// Queries every contact, then runs one more query for each contact that has a phone
		// number.
		Cursor cursor = contentResolver.query(CONTENT_URI, null, null, null,
				null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String contact_id = cursor.getString(cursor.getColumnIndex(_ID));
				String name = cursor
						.getString(cursor.getColumnIndex(DISPLAY_NAME));
				// HAS_PHONE_NUMBER is read as a string and parsed; only contacts with a value
				// above 0 are kept.
				int hasPhoneNumber = Integer
						.parseInt(cursor.getString(cursor
								.getColumnIndex(HAS_PHONE_NUMBER)));
				if (hasPhoneNumber > 0) {
					Phone phone = new Phone();
					phone.setName(name);
					// Query the phone numbers of the contact and take the first one
					Cursor phoneCursor = contentResolver.query(
							PhoneCONTENT_URI, null, Phone_CONTACT_ID + " = ?",
							new String[] { contact_id }, null);

					// The break makes this run at most once, so only the first phone row is read.
					// With no rows, the number stays as the new Phone object left it.
					while (phoneCursor.moveToFirst()) {
						String phoneNumber = phoneCursor.getString(phoneCursor
								.getColumnIndex(NUMBER));
						phone.setNumber(phoneNumber);
						break;
					}

					// Each contact's phone cursor is closed before the next contact is read; the
					// outer cursor is closed after the loop.
					phoneCursor.close();
					phoneContactList.add(phone);
				}
			}
		}
		cursor.close();
		return phoneContactList;
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Passes every activity-level touch to the gesture detector and returns whether it
		// consumed the event.
		return mGestureDetector.onTouchEvent(me);
	}


	@Override
	public void onClick(View v) {
		// Tapping the top bar swaps it for the search bar, focuses the field, raises the keyboard
		// and clears any earlier query.
		if (v == topLinear) {
			topLinear.setVisibility(View.GONE);
			bottomLinear.setVisibility(View.VISIBLE);
			searchText.requestFocus();
			imm.showSoftInput(searchText, 1);
			searchText.setText("");
		} else if (v == cancelButton) {
			topLinear.setVisibility(View.VISIBLE);
			bottomLinear.setVisibility(View.GONE);
			imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
			// Clearing the text fires the text watcher, which filters again with the empty query.
			searchText.setText("");
		} else if (v == headerCancel) {
			finish();
			imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		// The row is read from the static indexed list at the clicked position.
		Phone phone = indexedColleagueData.get(position);

		if (phone.getName().length() == 1 && phone.getNumber().equals("abc")) {
			/* If the contact belongs to the group of alphabet */
		} else {

			// Checking if the user is using tablet .
			if (LandingScreenPhoneActivity.isTablet(this)) {
				// Tablet path: the name and number go into PhoneScreen's static bundle before
				// finish. The live PhoneScreen instance, if one exists, is then told to read them.
				PhoneScreen.bundle = new Bundle();
				PhoneScreen.bundle.putString("name", phone.getName());
				PhoneScreen.bundle.putString("number", phone.getNumber());
				finish();
				if (PhoneScreen.phoneScreen != null)
					PhoneScreen.phoneScreen.onContactSelect();
			} else {
				//If the user not tablet
				Intent intent = new Intent(ImportContactActivity.this,
						AddPhoneNumberScreenActivity.class);
				// CLEAR_TOP reuses an AddPhoneNumberScreenActivity already in the task and closes
				// the activities above it; this screen then finishes.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("name", phone.getName());
				intent.putExtra("number", phone.getNumber());
				startActivity(intent);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				finish();
			}

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	public class MainSearchLayout extends LinearLayout {

		public MainSearchLayout(final Context context, AttributeSet attrs) {
			super(context, attrs);

			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			li.inflate(R.layout.phone_contacts_layout, this, true);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

			Log.d("Search Layout", "Handling Keyboard Window shown");

			int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
			final int actualHeight = getHeight();

			// A current height larger than the offered height means the layout is shrinking, e.g.
			// when the keyboard opens, so the strip is hidden; otherwise it is shown again before
			// measuring.
			if (actualHeight > proposedheight) {
				sideIndex.setVisibility(View.GONE);
			} else {
				sideIndex.setVisibility(View.VISIBLE);
			}

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

	public interface OnContactSelectListener {
		void updatePhoneFragmentWithImportedContact();
	}

}
