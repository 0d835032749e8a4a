/*
 * Builds MaterialDesignAlertDialog instances and keeps the latest one in a static field, so show,
 * dismiss, isShowing and create act on the most recently built dialog. The eight-argument
 * getAlertDialog overloads do the building, for either a text message or a custom body view; the
 * shorter overloads and numberPickerDialog delegate to them. getListViewItems and
 * CreateRadioButtionDialog wrap a ListView in a body-view dialog whose Done button dismisses the
 * dialog or reports the chosen row. Building a new dialog replaces the stored reference, and
 * callers call show afterwards.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hp.pregnancy.adapter.AlertDialogRadioItem;
import com.hp.pregnancy.lite.R;

import java.util.Arrays;

import me.drakeet.materialdialog.MaterialDesignAlertDialog;

public class AlertDialogStub {

	private static MaterialDesignAlertDialog mAlertDialog;
	/**
	 * Row chosen in the radio dialog; shared between the adapter callback and the Done handler,
	 * and reset to 0 on each build and after each Done.
	 */
	public static int mSelectedposition;

	public static MaterialDesignAlertDialog getSingleInstance() {
		if (mAlertDialog == null) {
			synchronized (MaterialDesignAlertDialog.class) {
				if (mAlertDialog == null)
					;
			}
		}
		return mAlertDialog;
	}

	public static MaterialDesignAlertDialog getAlertDialog(Context mContext,
			String title, String msg, String positiveBtnLabel,
			View.OnClickListener onPositiveBtnClick) {

		// Defaults to no negative button and cancel set to true.
		return getAlertDialog(mContext, title, msg, positiveBtnLabel, onPositiveBtnClick, null, null, true);
	}

	@SuppressWarnings("deprecation")
	public static MaterialDesignAlertDialog getAlertDialog(Context mContext,
			String title, String msg, String positiveBtnLabel,
			View.OnClickListener onPositiveBtnClick, String negativeBtnlabel,
			View.OnClickListener onNegativeBtnClick, Boolean cancel) {

		// cancel goes both to touch-outside dismissal and to setCancele.
		mAlertDialog = new MaterialDesignAlertDialog(mContext).setTitle(title).setMessage(msg)
				.setPositiveButton(positiveBtnLabel, onPositiveBtnClick)
				.setNegativeButton(negativeBtnlabel, onNegativeBtnClick)
				.setCanceledOnTouchOutside(cancel)//dismiss when touching outside
				.setCancele(cancel);
		return mAlertDialog;
	}

	@SuppressWarnings("deprecation")
	public static MaterialDesignAlertDialog getAlertDialog(Context mContext,
			String title, View msgBodyView, String positiveBtnLabel,
			View.OnClickListener onPositiveBtnClick) {

		return getAlertDialog(mContext, title, msgBodyView, positiveBtnLabel, onPositiveBtnClick, null, null, true);
	}
	@SuppressWarnings("deprecation")
	public static MaterialDesignAlertDialog getAlertDialog(Context mContext,
														   String title, View msgBodyView, String positiveBtnLabel,
														   View.OnClickListener onPositiveBtnClick, String negativeBtnlabel,
														   View.OnClickListener onNegativeBtnClick, Boolean cancel) {

		// Unlike the message overload, this one applies cancel only to touch-outside dismissal.
		mAlertDialog = new MaterialDesignAlertDialog(mContext).setTitle(title)
					.setContentView(msgBodyView)
					.setPositiveButton(positiveBtnLabel, onPositiveBtnClick)
					.setNegativeButton(negativeBtnlabel, onNegativeBtnClick)
					.setCanceledOnTouchOutside(cancel);
		return mAlertDialog;
	}


	/**
	 * Returns the list to the caller; the dialog is only stored in mAlertDialog and appears once
	 * show() is called.
	 */
	public static ListView getListViewItems(Context context, String title,
			String[] dataArray,
			AdapterView.OnItemClickListener onItemClickListener) {

		ListView list = new ListView(context);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.select_dialog_singlechoice, dataArray);
		ViewGroup.LayoutParams mParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		list.setLayoutParams(mParam);
		list.setAdapter(adapter);
		list.setOnItemClickListener(onItemClickListener);
		// Single choice mode with select_dialog_singlechoice rows gives one checked row at a time.
		list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		mAlertDialog = AlertDialogStub.getAlertDialog(
				context,
				title,
				list,
				context.getResources().getString(R.string.done),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Dismisses whatever dialog is current when Done is clicked.
						dismiss();
					}
				});
		return list;
	}

	public static void dismiss() {
		// Only a showing dialog is dismissed and forgotten; a built but unshown dialog keeps its
		// reference.
		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
			mAlertDialog = null;
		}
	}

	public static void show() {
		if (mAlertDialog != null) {
			mAlertDialog.show();
		}
	}

	public static MaterialDesignAlertDialog create() {
		return mAlertDialog;
	}

	public static boolean isShowing() {
		return (mAlertDialog != null) ? mAlertDialog.isShowing() : false;
	}

	public static Boolean isDisplaying() {
		return mAlertDialog.isShowing();
	}

	public static void CreateRadioButtionDialog(final Context context,
			String strTitle, final TextView tvBindTextView,
			String strPositiveBtnText,
			final RadioButtionDialogClickListener positiveButtonListener,
			final int resID) {

		mSelectedposition = 0;
		String[] baby_gender = context.getResources().getStringArray(resID);
		AlertDialogRadioItem mAlertDialogRadioItemAdapter = new AlertDialogRadioItem(
				context, Arrays.asList(baby_gender),
				new AlertDialogRadioItem.ICheckPosition() {

					@Override
					public void onCheckPosition(int position) {
						mSelectedposition = position;
					}
				});
		if (tvBindTextView != null) {
			mAlertDialogRadioItemAdapter.setSelectedText(tvBindTextView
					.getText());
			// The bound text preselects the matching row: with entries {"Boy","Girl"} and text
			// "Girl", the position starts at 1. If nothing matches, indexOf gives -1, which Done
			// treats as 0.
			mSelectedposition = Arrays.asList(baby_gender).indexOf(
					tvBindTextView.getText().toString());

		}
		Log.e("selected position", "" + mSelectedposition);
		ListView list = new ListView(context);
		list.setAdapter(mAlertDialogRadioItemAdapter);
		getAlertDialog(context,
				context.getResources().getString(R.string.babygendertitle),
				list, context.getResources().getString(R.string.done),
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Negative positions are clamped to 0 before the text view is set and the
						// listener is told.
						String[] baby_gender = context.getResources().getStringArray(resID);
						PregnancyAppUtils
								.setTextViewValue(
										tvBindTextView,
										baby_gender[(mSelectedposition < 0) ? 0
												: mSelectedposition]);
						positiveButtonListener.onRadioButtionDialogClickListener(
								v,
								(mSelectedposition < 0) ? 0 : mSelectedposition);
						mSelectedposition = 0;
					}
				}, null, null, true);
	}

	public interface RadioButtionDialogClickListener {
		public void onRadioButtionDialogClickListener(View v, int selectedPosition);
	}

	@SuppressWarnings("deprecation")
	public static MaterialDesignAlertDialog numberPickerDialog(Context mContext,
			String title, View msgBodyView, String positiveBtnLabel,
			View.OnClickListener onPositiveBtnClick, String negativeBtnlabel,
			View.OnClickListener onNegativeBtnClick,
			boolean isCancelleble) {

		// Passes straight through to the body-view overload, so the negative button and the cancel
		// flag are honoured.
		return getAlertDialog(mContext, title, msgBodyView, positiveBtnLabel, onPositiveBtnClick, negativeBtnlabel, onNegativeBtnClick, isCancelleble);

	}
}
