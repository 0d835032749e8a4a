package com.hp.pregnancy.dao;

import android.content.Context;
import android.database.Cursor;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.model.GuideBean;

import java.util.ArrayList;

public class GuideDao {

	private Context context;

	public GuideDao(Context context) {
		this.context = context;
	}

	/**************************************************************************************
	 * Function : getParentGuideOptions(Based on Parent id)
	 * 
	 * Description : Gets list of guide options to display
	 **************************************************************************************
	 */
	public ArrayList<GuideBean> getParentGuideOptions(String parentId) {
		// Reads from the static text database (Room's Pregnancy_RoomDatabase). parentId is bound
		// as a query argument, and results are ordered by seq.
		Cursor cursor = PregnancyAppDelegate.getInstance().getRoomDatabase().getOpenHelper()
				.getReadableDatabase().query(
						"SELECT pk, parent, title, pagetitle, filename, seq FROM guides WHERE parent = ? ORDER BY seq ASC",
						new Object[] { parentId });
		ArrayList<GuideBean> guideList = cursorToGuide(cursor);
		cursor.close();
		return guideList;
	}

	/**
	 * Column indexes follow the projection order in getParentGuideOptions, so both must change
	 * together. An empty cursor gives an empty list. The caller closes the cursor.
	 */
	private ArrayList<GuideBean> cursorToGuide(Cursor cursor) {
		ArrayList<GuideBean> guideList = new ArrayList<GuideBean>();
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				GuideBean guideBean = new GuideBean();
				guideBean.setPkId(cursor.getInt(0));
				guideBean.setParentId(cursor.getInt(1));
				guideBean.setTitleName(cursor.getString(2));
				guideBean.setPageName(cursor.getString(3));
				guideBean.setFileName(cursor.getString(4));
				guideBean.setSeqId(cursor.getInt(5));
				guideList.add(guideBean);
				cursor.moveToNext();
			}
		}
		return guideList;
	}

}
