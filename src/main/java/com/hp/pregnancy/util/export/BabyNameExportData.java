/*
 * Builds the export list of favourite baby names. It reads the boy favourites and then the girl
 * favourites from UserBabyNamesDao and wraps each one in an ExportData.BabyNames entry flagged as
 * favourite, so boys always precede girls in the result. The nested factory fills its DAO through
 * the app component before it builds an instance.
 */
package com.hp.pregnancy.util.export;

import android.app.Activity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.model.ExportData;
import com.hp.pregnancy.model.FavouriteBabyName;

import java.util.ArrayList;
import java.util.List;

public class BabyNameExportData
{
	public UserBabyNamesDao userBabyNamesDao;

	public BabyNameExportData(UserBabyNamesDao userBabyNamesDao)
	{
		this.userBabyNamesDao = userBabyNamesDao;
	}

	public List<ExportData.BabyNames> exportBabyNames(Activity anActivity)
	{
		List exportDataList = new ArrayList<>();

		ArrayList<FavouriteBabyName> list = userBabyNamesDao.getFavouriteNames("boy");
		if (list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++)
			{
				ExportData aExportData = new ExportData();
				// BabyNames is an inner class, so a fresh ExportData outer object is created for
				// every entry.
				ExportData.BabyNames aBodyNames = aExportData.new BabyNames();
				aBodyNames.setName(list.get(i).getGender());
				aBodyNames.setGenderString("Boy");
				aBodyNames.setFav(true);
				exportDataList.add(aBodyNames);
			}
		}

		list = userBabyNamesDao.getFavouriteNames("girl");
		if (list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++)
			{
				ExportData exportData = new ExportData();
				ExportData.BabyNames babyNames = exportData.new BabyNames();
				babyNames.setName(list.get(i).getGender());
				babyNames.setGenderString("Girl");
				babyNames.setFav(true);
				exportDataList.add(babyNames);
			}
		}
		return exportDataList;

	}

	public static class ExportBabyNameFactory
	{
		public UserBabyNamesDao userBabyNamesDao;

		public BabyNameExportData create()
		{
			// Injection must run first, or userBabyNamesDao would still be null when handed to the
			// constructor.
			PregnancyAppDelegate.getInstance().getAppComponent().injectExportBabyNameFactory(this);
			return new BabyNameExportData(userBabyNamesDao);
		}
	}
}
