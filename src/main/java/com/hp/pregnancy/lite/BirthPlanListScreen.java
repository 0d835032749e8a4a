/*
 * Shows the birth-plan menu as a fixed 18-row list and sends each tap to the matching place: an
 * info page, the saved-wishes screen, a category wish list, or the purchase screen. The share
 * button reads every selected wish from PregnancyAppDataManager, builds an HTML summary grouped by
 * category and hands it to a mail or send intent. The info button opens a help page as a separate
 * activity on phones. On tablets it opens a floating Dialog whose content is swapped between a
 * WebView page and a help-topic list. Topic taps come back through this fragment's own
 * onItemClick, so the dialog fields are rebuilt together each time. onCreateView must run first,
 * because the click handlers use the data manager and prefs set there.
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
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.BirthPlan;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class BirthPlanListScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, PregnancyAppConstants 
{

	/**
	 * Root of the inflated birth_plan_list layout; initUI looks up every top-level view from it.
	 */
	private View mMainView;
	private BirthPlanAdapter birthPlanAdapter ;
	private Button mShareButton, mInfoButton;
	private Typeface tfLight;
	private TextView headingText;
	private ListView lv;
	/**
	 * Tablet-only help popup, created anew on each showHelpPopUp; initHelpView and
	 * initAllHelpTopic replace its content view.
	 */
	private Dialog helpDialog;
	private RelativeLayout topLayout;
	private PregnancyAppSharedPrefs mAppPrefs;
	private PregnancyAppDataManager mPregnancyDataManager;
	
	/**
	 * The views and data below belong to the current content of helpDialog; they are nulled and
	 * looked up again whenever that content is swapped.
	 */
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private HelpTopicListTabAdapter mAdapter;
	private ListView helpListView;
	/**
	 * Help topics backing helpListView; a row position indexes straight into this list in
	 * onItemClick.
	 */
	private ArrayList<Info> lstInfo;
	private PregnancyAppDataManager mPregDataManager;

	public BirthPlanListScreen() 
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics
		(getActivity(),"Me Birth Plan Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		mMainView = (View) inflater.inflate(R.layout.birth_plan_list,container, false);
		// initUI needs mMainView set. The adapter it builds reads string resources, which works
		// here because the fragment is already attached.
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		mPregDataManager = mPregnancyDataManager;
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		
		return mMainView;
	}

	private void initUI() {
		
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(this.getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mShareButton = (Button) mMainView.findViewById(R.id.topOtherBtn);
		mShareButton.setOnClickListener(this);
		mInfoButton = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoButton.setOnClickListener(this);


		lv = (ListView) mMainView.findViewById(R.id.birthPlanList);
		birthPlanAdapter = new BirthPlanAdapter(getActivity());
		lv.setAdapter(birthPlanAdapter);
		lv.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Buttons are matched by reference to the fields bound in initUI.
		if (v == mShareButton) 
		{
			shareData();
		} 
		else if (v == mInfoButton) 
		{
			// Tablets show the help page in a popup anchored under the info button; phones open
			// HelpViewScreen with the page's file name as an extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			}
			else {
				Bundle lBundle = new Bundle();
				lBundle.putString("fileName", "Info_birth_plan.html");
				Intent lBundleis = new Intent(getActivity(),HelpViewScreen.class);
				lBundleis.putExtras(lBundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(lBundleis);
			}
		}
	}
	

	public void shareData() 
	{
		try 
		{
			// Display labels, kept index-aligned with mDbTextArray below. The two arrays differ
			// only for fetal monitoring and cesarean birth, where the database category key is a
			// separate string resource from the shown label.
			String[] mTextArray = {getResources().getString(R.string.environment),
					   getResources().getString(R.string.companions),
					   getResources().getString(R.string.fetalMonitoring),
					   getResources().getString(R.string.photosAndVideos),
					   getResources().getString(R.string.induction),
					   getResources().getString(R.string.painRelief),
					   getResources().getString(R.string.tearingAndEpisiotomy),
					   getResources().getString(R.string.duringLabor),
					   getResources().getString(R.string.cesareanBirth),
					   getResources().getString(R.string.delivery),
					   getResources().getString(R.string.birthingEquipment),
					   getResources().getString(R.string.afterDelivery),
					   getResources().getString(R.string.umbilicalCord),
					   getResources().getString(R.string.feeding),
					   getResources().getString(R.string.other)};
				
				String[] mDbTextArray = {getResources().getString(R.string.environment),
						   getResources().getString(R.string.companions),
						   getResources().getString(R.string.dbFetalMonitoring),
						   getResources().getString(R.string.photosAndVideos),
						   getResources().getString(R.string.induction),
						   getResources().getString(R.string.painRelief),
						   getResources().getString(R.string.tearingAndEpisiotomy),
						   getResources().getString(R.string.duringLabor),
						   getResources().getString(R.string.dbCesareanBirth),
						   getResources().getString(R.string.delivery),
						   getResources().getString(R.string.birthingEquipment),
						   getResources().getString(R.string.afterDelivery),
						   getResources().getString(R.string.umbilicalCord),
						   getResources().getString(R.string.feeding),
						   getResources().getString(R.string.other)};
			
			// Stays false when no wish in any category is selected; the summary then ends with the
			// noRecords text instead of an empty body.
			Boolean isItemPresent=false;
			String titleText="";
			final StringBuilder builder = new StringBuilder();
			builder.append("<b>"+getResources().getString(R.string.myBirthPlan)+"</b><br/>");
			// Walks the 15 categories in a fixed order, so the summary always lists them in that
			// order. Example: two selected rows A and B under the environment key and one row C
			// under induction give: bold title, bold Environment label, "- A", "- B", a blank
			// line, bold Induction label, "- C".
			for(int i=0;i<mDbTextArray.length;i++)
			{
				ArrayList<BirthPlan> tempArray=mPregnancyDataManager.getAllBirthPlanData(mDbTextArray[i]);
				for(int j=0;j<tempArray.size();j++)
				{
					if(tempArray.get(j).getSelected() == 1)
					{
						// A category header is written only when its first selected wish appears,
						// so categories with nothing selected get no header. The extra break goes
						// only before the second and later headers, because titleText starts
						// empty.
						if(!titleText.equals(mTextArray[i]))
						{
							if(titleText.length()>0)
								builder.append("<br/>");
							titleText=mTextArray[i];
							builder.append("<b>"+titleText+"</b><br/>");
						}
						builder.append("- "+tempArray.get(j).getDetail()+"<br/>");
						isItemPresent=true;
					}
				}
			}
			if(!isItemPresent)
				builder.append(getResources().getString(R.string.noRecords));

			final Intent shareIntent = new Intent(Intent.ACTION_VIEW);
			shareIntent.setType("plain/text");
			// The mail compose screen is addressed by explicit component. If that app is missing,
			// startActivity throws, and a chooser of other sending apps is shown instead.
			shareIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.myBirthPlan));
			// Html.fromHtml turns the built markup into styled text, so the bold headers and line
			// breaks survive in the body.
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(builder.toString()));

			// The static LandingScreenPhoneActivity flag is cleared before each start of another
			// activity in this class.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			try
			{
				this.startActivity(shareIntent);
			}
			catch (Exception e)
			{
				// Fallback path: clears the explicit component, switches to ACTION_SEND with a
				// valid text/plain type, and lets the user pick any app that accepts it.
				shareIntent.setComponent(null);
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				this.startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.myBirthPlan)));
			}
		} 
		catch (Exception e) 
		{
			// Any failure while building or sending is only printed; the user sees no message.
			e.printStackTrace();
		}
	}

	/**
	 * Fixed-row adapter for the menu. mImagesArray and mTextArray are parallel arrays of 18
	 * entries each, and the row position indexes both. onItemClick depends on the same order: 0 is
	 * the info page, 1 is the saved plan, 2 is a non-clickable header, and 3 to 17 are the
	 * categories.
	 */
	public class BirthPlanAdapter extends BaseAdapter 
	{
		private LayoutInflater inflator;
		private Context appContext;
		private Integer[] mImagesArray = {
				   R.drawable.questionmark_icon_blue,
				   R.drawable.mybirthplan_icon,
				   R.drawable.mybirthplan_icon,
				   R.drawable.environment_icon,
				   R.drawable.companions_icon,
				   R.drawable.foetal_icon,
				   R.drawable.photovideo_icon,
				   R.drawable.induction_icon,
				   R.drawable.painrelief_icon,
				   R.drawable.tearing_icon,
				   R.drawable.duringlabour_icon,
				   R.drawable.babycare_icon,
				   R.drawable.delivery_icon,
				   R.drawable.birthingequipment_icon,
				   R.drawable.afterdelivery_icon,
				   R.drawable.umbilicalcord_icon,
				   R.drawable.feeding_icon,
				   R.drawable.others_icon };

		/**
		 * Field initializer calls the enclosing fragment's getResources(), so the adapter can only
		 * be built while the fragment is attached.
		 */
		private String[] mTextArray = {getResources().getString(R.string.whatIsBirthPlan),
						getResources().getString(R.string.myBirthPlan),
						getResources().getString(R.string.selectBirthWishes),
						getResources().getString(R.string.environment),
						getResources().getString(R.string.companions),
						getResources().getString(R.string.fetalMonitoring),
						getResources().getString(R.string.photosAndVideos),
						getResources().getString(R.string.induction),
						getResources().getString(R.string.painRelief),
						getResources().getString(R.string.tearingAndEpisiotomy),
						getResources().getString(R.string.duringLabor),
						getResources().getString(R.string.cesareanBirth),
						getResources().getString(R.string.delivery),
						getResources().getString(R.string.birthingEquipment),
						getResources().getString(R.string.afterDelivery),
						getResources().getString(R.string.umbilicalCord),
						getResources().getString(R.string.feeding),
						getResources().getString(R.string.other)};

		public BirthPlanAdapter(Context context) 
		{
			appContext = context;
		}

		@Override
		public int getCount() 
		{
			// Row count comes from the image array; both arrays must stay the same length or
			// getView will index past the text array.
			return mImagesArray.length;
		}

		@Override
		public Object getItem(int position) 
		{
			return null;
		}

		@Override
		public long getItemId(int position) 
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			BirthPlanViewHolder birthPlanView;

			// Standard view recycling: the holder is built once per inflated row and stored as the
			// tag. Reused rows skip the findViewById calls.
			if (convertView == null) 
			{
				inflator = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.birth_plan_listitem,parent, false);

				birthPlanView = new BirthPlanViewHolder();
				
				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
				birthPlanView.firstText = (TextView) convertView.findViewById(R.id.firstText);
				birthPlanView.firstText.setTypeface(tfLight);
				birthPlanView.firstText.setPaintFlags(birthPlanView.firstText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				birthPlanView.secondText = (TextView) convertView.findViewById(R.id.secondText);
				birthPlanView.secondText.setTypeface(tfLight);
				birthPlanView.secondText.setPaintFlags(birthPlanView.secondText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				birthPlanView.thirdText = (TextView) convertView.findViewById(R.id.thirdText);
				birthPlanView.thirdText.setTypeface(tfLight);
				birthPlanView.thirdText.setPaintFlags(birthPlanView.thirdText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				birthPlanView.firstImage = (ImageView) convertView.findViewById(R.id.firstImage);
				
				birthPlanView.secondImage = (ImageView) convertView.findViewById(R.id.secondImage);
				
				birthPlanView.firstLayout = (RelativeLayout) convertView.findViewById(R.id.firstlayout);
				birthPlanView.secondLayout = (RelativeLayout) convertView.findViewById(R.id.secondlayout);
				birthPlanView.thirdLayout = (RelativeLayout) convertView.findViewById(R.id.thirdlayout);

				convertView.setTag(birthPlanView);

			} 
			else
			{
				birthPlanView = (BirthPlanViewHolder) convertView.getTag();
			}

				// The first two rows share the same layout

				if (position == 0 ||position == 1)
				{
					// All three sub-layouts have their visibility set on every bind, because a
					// recycled row may still show the layout of the row it held before.
					birthPlanView.firstLayout.setVisibility(View.VISIBLE);
					birthPlanView.secondLayout.setVisibility(View.GONE);
					birthPlanView.thirdLayout.setVisibility(View.GONE);
					birthPlanView.firstText.setText(mTextArray[position]);
					birthPlanView.firstImage.setImageResource(mImagesArray[position]);
				} 
				else if (position == 2) 
				{
					// Row 2 uses the second layout, which has text only; its icon entry in
					// mImagesArray is never shown.
					birthPlanView.firstLayout.setVisibility(View.GONE);
					birthPlanView.secondLayout.setVisibility(View.VISIBLE);
					birthPlanView.thirdLayout.setVisibility(View.GONE);
					birthPlanView.secondText.setText(mTextArray[position]);
				} 
				else
			{
				// Rows 3 to 17 are the wish categories, shown with their icon in the third layout.
				birthPlanView.firstLayout.setVisibility(View.GONE);
				birthPlanView.secondLayout.setVisibility(View.GONE);
				birthPlanView.thirdLayout.setVisibility(View.VISIBLE);
				birthPlanView.thirdText.setText(mTextArray[position]);
				birthPlanView.secondImage.setImageResource(mImagesArray[position]);

			}
			return convertView;
		}

		@Override
		public void notifyDataSetChanged() 
		{
			super.notifyDataSetChanged();

		}

		/**
		 * Caches the row's child views; which of the three layouts is visible depends on the
		 * position, as set in getView.
		 */
		class BirthPlanViewHolder 
		{
			TextView firstText, secondText, thirdText;
			ImageView firstImage, secondImage;
			RelativeLayout firstLayout, secondLayout, thirdLayout;
		}

	}
	
	/**
	 * Serves both the main menu and the tablet help-topic list; the parent's identity picks the
	 * branch.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		//Help Page goes here.
		
		if(parent == helpListView) {
			// The file name is read before lstInfo is nulled. initHelpView then swaps the dialog
			// back to the web layout and rebinds mMainWebView and progressDialog before the page
			// loads.
			String fileName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			mAdapter = null;
			helpListView = null;
			lstInfo = null;
			initHelpView();
			startWebView(fileName);
		}
		else {
		
			if (position == 0) /** What Is Birth Plan is the first row */ 
			{
				// Opens the "what is a birth plan" page from the locale-specific folder. Info_Key
				// and Heading go along as fragment arguments.
				ContentViewScreen contentViewFrag = new ContentViewScreen();
				Bundle bundle = new Bundle();
				bundle.putString("Heading",getActivity().getResources().getString(R.string.whatIsBirthPlan));
				bundle.putString("Url",PregnancyAppUtils.getFolderAccordingToDeviceLocale() + "Me_Birthplan.html");
				bundle.putString("Info_Key","BirthPlanInfo");
				contentViewFrag.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				// Tablets place the detail pane in detailFragmentMe; phones replace the tab
				// content. The same split is repeated in the branches below.
				if(LandingScreenPhoneActivity.isTablet(getActivity())){
					fragTransaction.replace(R.id.detailFragmentMe, contentViewFrag);
				}else{
					fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
				}
				// Adding to the back stack lets Back return to this menu instead of leaving the
				// screen.
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();

			} 
			else if ( position == 1) /** My Birth Plan is the second row */
			{
				// The purchase check runs first, so the count only matters for a purchased app.
				// Example: purchased with 0 saved wishes shows the alert; unpurchased always opens
				// the purchase screen.
				int count=0;
				count= mPregnancyDataManager.getCountOfBirthPlanWishes();
				if(!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false))
				{
					displayPurchaseDialog();
				}
				else if(count > 0)
				{
					MyBirthPlanScreen myBirthPlanListViewFrag = new MyBirthPlanScreen();
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					if(LandingScreenPhoneActivity.isTablet(getActivity())){
						fragTransaction.replace(R.id.detailFragmentMe, myBirthPlanListViewFrag);
					}else{
						fragTransaction.replace(R.id.realtabcontent, myBirthPlanListViewFrag);
					}
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();
				}
				else
				{
					displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.firstSelectBirthWishes), getResources().getString(R.string.ok));
				}

			}
			else if ( position == 2) /** Select Birth Wishes is the third row */
			{
				

			}
			else /** All the other rows */
			{
				// Category rows 3 to 17 are also gated behind the isAppPurchased preference.
				if(!mAppPrefs.getAppPrefs().getBoolean("isAppPurchased", false))
				{
					displayPurchaseDialog();
				}
				else
				{
					BirthPlanWishListScreen birthPlanWishListViewFrag = new BirthPlanWishListScreen();

					// Both arrays match the adapter's 18 rows, so position indexes them directly.
					// Example: position 5 sends the fetal-monitoring label as Category and the
					// dbFetalMonitoring key as DBCategory. Those keys match shareData's
					// mDbTextArray shifted by three, so that array's index i equals position i+3.
					String[] mTextArray = {getResources().getString(R.string.whatIsBirthPlan),
									   getResources().getString(R.string.myBirthPlan),
									   getResources().getString(R.string.selectBirthWishes),
									   getResources().getString(R.string.environment),
									   getResources().getString(R.string.companions),
									   getResources().getString(R.string.fetalMonitoring),
									   getResources().getString(R.string.photosAndVideos),
									   getResources().getString(R.string.induction),
									   getResources().getString(R.string.painRelief),
									   getResources().getString(R.string.tearingAndEpisiotomy),
									   getResources().getString(R.string.duringLabor),
									   getResources().getString(R.string.cesareanBirth),
									   getResources().getString(R.string.delivery),
									   getResources().getString(R.string.birthingEquipment),
									   getResources().getString(R.string.afterDelivery),
									   getResources().getString(R.string.umbilicalCord),
									   getResources().getString(R.string.feeding),
									   getResources().getString(R.string.other)};
					
					String[] mDbTextArray = {getResources().getString(R.string.whatIsBirthPlan),
							getResources().getString(R.string.myBirthPlan),
							getResources().getString(R.string.selectBirthWishes),
							getResources().getString(R.string.environment),
							getResources().getString(R.string.companions),
							getResources().getString(R.string.dbFetalMonitoring),
							getResources().getString(R.string.photosAndVideos),
							getResources().getString(R.string.induction),
							getResources().getString(R.string.painRelief),
							getResources().getString(R.string.tearingAndEpisiotomy),
							getResources().getString(R.string.duringLabor),
							getResources().getString(R.string.dbCesareanBirth),
							getResources().getString(R.string.delivery),
							getResources().getString(R.string.birthingEquipment),
							getResources().getString(R.string.afterDelivery),
							getResources().getString(R.string.umbilicalCord),
							getResources().getString(R.string.feeding),
							getResources().getString(R.string.other)};

					Bundle bundle = new Bundle();
					bundle.putString("DBCategory", mDbTextArray[position]);
					bundle.putString("Category", mTextArray[position]);
					birthPlanWishListViewFrag.setArguments(bundle);
					FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
					if(LandingScreenPhoneActivity.isTablet(getActivity())){
						fragTransaction.replace(R.id.detailFragmentMe, birthPlanWishListViewFrag);
					}else{
						fragTransaction.replace(R.id.realtabcontent, birthPlanWishListViewFrag);
					}
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();

				}
				
			}
		
		}
	    
		
	}
	
	/**
	 * Despite its name, it starts IAPScreen as a full activity by class name, after logging the
	 * event.
	 */
	private void displayPurchaseDialog()
	{
		/**Google analytics Event : used to capture number of times the app in-app purchase was initiated**/
		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),"IAP_Birth plan");
		Intent iAPScreenIntent = new Intent();
	    iAPScreenIntent.setClassName(getActivity(), IAPScreen.class.getName());
	    LandingScreenPhoneActivity.isDbBackupNeeded = false;
	    startActivity(iAPScreenIntent);
	}
	
	/**
	 * Shows a one-button alert; the button only dismisses it.
	 */
	private void displayAlertDialog(String title,String msg,String positiveButtonText)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
		
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.dismiss();
				}
		
			});
	       AlertDialog alert = builder.create();
	       alert.show();
	}
	
	/**
	 * Builds the tablet help popup from scratch, clearing every field tied to an older dialog
	 * first.
	 */
	private void showHelpPopUp() 
	{
		
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		mAdapter = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
		// requestFeature has to come before setContentView; Android rejects window features
		// requested after content is added.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null);
		helpDialog.setContentView(contentView);
		helpDialog.setCancelable(true);
        // The size is a fraction of the screen: on a 1280x800 display the popup is
        // (int)(1280*0.55)=704 by (int)(800*0.6)=480 pixels.
        helpDialog.getWindow().setLayout((((int)(width*0.55))), (((int)(height*0.6))));
        helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes(); 
        // With TOP|LEFT gravity, x and y are offsets from the screen's top-left. The popup
        // therefore sits just below the top bar, 8 pixels right of the info button's left edge.
        winManager.gravity = Gravity.TOP | Gravity.LEFT;
        winManager.y = topLayout.getHeight();
        winManager.x = mInfoButton.getLeft() + 8;
        helpDialog.getWindow().setAttributes(winManager);
        int x =winManager.x;
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
		// These lookups are repeated by initHelpView, which installs a fresh copy of the same
		// layout before the page loads.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		
		initHelpView();
		startWebView("Info_birth_plan.html");
		helpDialog.show();
	}
	
	/**
	 * Loads a help page from the locale-specific folder. The client keeps link taps inside this
	 * WebView by loading them itself and returning true.
	 */
	private void startWebView(String fileName) 
	{
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

		mMainWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) 
			{
				view.loadUrl(url);
				return true;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				// The callbacks read the progressDialog field when they fire, so after a content
				// swap they show or hide the current progress bar.
				progressDialog.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) 
			{
				progressDialog.setVisibility(View.GONE);
			}
		});

		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}
	
	/**
	 * Swaps the popup to the topic-list layout and sets its heading; the caller fills the list
	 * afterwards.
	 */
	private void initAllHelpTopic() {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null);
		helpDialog.setContentView(contentView);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById (R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}
	
	/**
	 * Installs the web-page layout in helpDialog and rebinds the WebView, progress bar and
	 * headings. It needs helpDialog to exist, which only showHelpPopUp ensures.
	 */
	private void initHelpView() {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null);
		helpDialog.setContentView(contentView);
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById (R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById (R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById (R.id.allHelpTopics);
		
		
		// Tapping "see all help topics" switches the popup to the list layout. Topic taps then go
		// to this fragment's onItemClick, which matches the parent against helpListView.
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {				
				initAllHelpTopic();
				
				// The topic list is reloaded from the data manager on each tap, and the adapter
				// and list view are replaced along with it.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(BirthPlanListScreen.this);
			}
		});

	}
}
