/*
 * Turns every contraction from ContractionDao, in DAO order, into an ExportData.Contraction. Each
 * entry holds a start-to-end time range, a duration and an interval, all formatted through
 * DateTimeUtils. The nested factory injects the DAO through the main activity's component, which
 * is why it needs an AppCompatActivity.
 */
package com.hp.pregnancy.util.export;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.lite.more.contraction.ContractionModel;
import com.hp.pregnancy.model.ExportData;
import com.hp.pregnancy.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ContractionExportData
{
	public ContractionDao contractionDao;

	public ContractionExportData(ContractionDao aContractionDao)
	{
		contractionDao = aContractionDao;
	}

	public List<ExportData.Contraction> exportContractions(Activity anActivity)
	{
		List exportDataList = new ArrayList();
		ArrayList<ContractionModel> list = contractionDao.getAllContractions();

		if (list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++)
			{
				String startAndEnd;
				Calendar calendar = Calendar.getInstance();
				// The start time is stored in seconds
				calendar.setTimeInMillis(Long.parseLong(list.get(i).getStartTime()) * 1000);
				startAndEnd = DateTimeUtils.formatDayMonthWithTime(calendar);
				// The duration is added as milliseconds. For example, a start of 100 seconds
				// becomes 100000 ms, and a duration of 45000 moves the calendar to 145000 ms,
				// whose short time forms the end of the range.
				calendar.add(Calendar.MILLISECOND, list.get(i).getDuration());
				String endTime = DateTimeUtils.formatShortTime(calendar);
				startAndEnd += "-" + endTime;

				ExportData exportData = new ExportData();
				ExportData.Contraction contraction = exportData.new Contraction();
				contraction.setStartTime(startAndEnd);
				// Duration and interval go through the same formatter, so they share one clock
				// format.
				contraction.setDuration(DateTimeUtils.formatClockTime(list.get(i).getDuration()));
				contraction.setInterval(DateTimeUtils.formatClockTime(list.get(i).getInterval()));
				exportDataList.add(contraction);
			}
		}

		return exportDataList;
	}

	public static class ContractionExportDataFactory
	{
		public ContractionDao contractionDao;

		public ContractionExportData create(AppCompatActivity anActivity)
		{
			// Injection must run first, or contractionDao would still be null when passed to the
			// constructor.
			PregnancyAppDelegate.getInstance().mainActivityComponent(anActivity).injectContractionExportDataFactory(this);
			return new ContractionExportData(contractionDao);
		}
	}
}
