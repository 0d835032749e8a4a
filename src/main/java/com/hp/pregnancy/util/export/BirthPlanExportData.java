/*
 * Builds the birth plan export list from BirthPlanRepository in two passes. The first pass walks
 * fifteen database category titles, merges each title's active plans with the user's own plans,
 * and keeps only entries whose sequence is 1. The second pass does the same for "Foetal
 * monitoring" and "Other", using active plans only. Each kept entry becomes an
 * ExportData.Birthplan with the plan description as its detail, and a localized heading is set
 * only where the category changes from the previous entry.
 */
package com.hp.pregnancy.util.export;

import android.app.Activity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.model.ExportData;
import com.hp.pregnancy.room_database.entity.BirthPlan;

import java.util.ArrayList;
import java.util.List;

public class BirthPlanExportData
{
	public final BirthPlanRepository birthPlanRepository;

	public BirthPlanExportData(BirthPlanRepository aBirthPlanRepository)
	{
		birthPlanRepository = aBirthPlanRepository;
	}

	public List<ExportData.Birthplan> exportBirthPlan(Activity anActivity)
	{
		List exportDataList = new ArrayList<>();
		String[] categoryNames = new String[15];
		categoryNames[0] = anActivity.getResources().getString(R.string.environment);
		categoryNames[1] = anActivity.getResources().getString(R.string.companions);
		categoryNames[2] = anActivity.getResources().getString(R.string.fetalMonitoring);
		categoryNames[3] = anActivity.getResources().getString(R.string.photosAndVideos);
		categoryNames[4] = anActivity.getResources().getString(R.string.induction);
		categoryNames[5] = anActivity.getResources().getString(R.string.painRelief);
		categoryNames[6] = anActivity.getResources().getString(R.string.tearingAndEpisiotomy);
		categoryNames[7] = anActivity.getResources().getString(R.string.duringLabor);
		categoryNames[8] = anActivity.getResources().getString(R.string.cesareanBirth);
		categoryNames[9] = anActivity.getResources().getString(R.string.delivery);
		categoryNames[10] = anActivity.getResources().getString(R.string.birthingEquipment);
		categoryNames[11] = anActivity.getResources().getString(R.string.afterDelivery);
		categoryNames[12] = anActivity.getResources().getString(R.string.umbilicalCord);
		categoryNames[13] = anActivity.getResources().getString(R.string.feeding);
		categoryNames[14] = anActivity.getResources().getString(R.string.other);

		String exportCategoryNames[] = new String[15];
		exportCategoryNames[0] = anActivity.getResources().getString(R.string.environment);
		exportCategoryNames[1] = anActivity.getResources().getString(R.string.companions);
		exportCategoryNames[2] = anActivity.getResources().getString(R.string.fetalMonitoring);
		exportCategoryNames[3] = anActivity.getResources().getString(R.string.photosAndVideos);
		exportCategoryNames[4] = anActivity.getResources().getString(R.string.induction);
		exportCategoryNames[5] = anActivity.getResources().getString(R.string.painRelief);
		exportCategoryNames[6] = anActivity.getResources().getString(R.string.tearingAndEpisiotomy);
		exportCategoryNames[7] = anActivity.getResources().getString(R.string.duringLabor);
		exportCategoryNames[8] = anActivity.getResources().getString(R.string.cesareanBirth);
		exportCategoryNames[9] = anActivity.getResources().getString(R.string.delivery);
		exportCategoryNames[10] = anActivity.getResources().getString(R.string.birthingEquipment);
		exportCategoryNames[11] = anActivity.getResources().getString(R.string.afterDelivery);
		exportCategoryNames[12] = anActivity.getResources().getString(R.string.umbilicalCord);
		exportCategoryNames[13] = anActivity.getResources().getString(R.string.feeding);
		exportCategoryNames[14] = anActivity.getResources().getString(R.string.other);

		// Holds the last heading written and is shared by both passes. If the first pass ends on
		// entries headed with R.string.other and "Foetal monitoring" yields nothing, the second
		// pass's "Other" entries continue under that heading without repeating it.
		String categoryTitle = "";
		// Matched to categoryNames by index. The loop reads only indices 0 to 14, so index 14, "My
		// Birth Plan", appears under the R.string.other heading.
		String[] DBCategoryTitle = new String[]{"Environment", "Companions", "Fetal monitoring", "Photos & videos", "Induction", "Pain relief", "Tearing & episiotomy", "During labour", "Caesarean birth", "Delivery", "Birthing equipment", "After delivery", "Umbilical cord", "Feeding", "My Birth Plan", "Foetal monitoring", "Caesarean birth"};


		try
		{


			for (int j = 0; j < 15; j++)
			{
				// Active plans come first, followed by the user's plans for the same title, and
				// this fixes the export order within a category.
				ArrayList<BirthPlan> list = birthPlanRepository.getActivePlans(DBCategoryTitle[j]);
				list.addAll(birthPlanRepository.getUserPlans(DBCategoryTitle[j]));
				for (int i = 0; i < list.size(); i++)
				{
					// Entries with any other sequence are skipped and do not touch the current
					// heading.
					if (list.get(i).getSequence() == 1)
					{
						ExportData.Birthplan aBirthBirthplan = new ExportData().new Birthplan();
						// For three kept Environment entries, only the first carries the
						// Environment heading; the other two carry only their detail.
						if (!categoryTitle.equals(categoryNames[j]))
						{
							categoryTitle = categoryNames[j];
							aBirthBirthplan.setCategoryString(categoryTitle);
						}
						aBirthBirthplan.setDetail(list.get(i).getDescription());
						exportDataList.add(aBirthBirthplan);
					}
				}
			}

			anActivity.getResources().getString(R.string.dbFetalMonitoring);
			anActivity.getResources().getString(R.string.other);

			String localFoetalMonitoring = anActivity.getResources().getString(R.string.fetalMonitoring);
			String localOther = anActivity.getResources().getString(R.string.other);

			// Paired by index with exportLocalCategoryTitle. Only active plans are queried here,
			// with no user plans.
			String[] localCategoryTitle = new String[]{"Foetal monitoring", "Other"};

			String[] exportLocalCategoryTitle = new String[]{localFoetalMonitoring, localOther};
			for (int i = 0; i < localCategoryTitle.length; i++)
			{

				ArrayList<BirthPlan> list = birthPlanRepository.getActivePlans(localCategoryTitle[i]);
				for (int j = 0; j < list.size(); j++)
				{

					if (list.get(j).getSequence() == 1)
					{
						ExportData.Birthplan aBirthplan = new ExportData().new Birthplan();
						if (!categoryTitle.equals(exportLocalCategoryTitle[i]))
						{
							categoryTitle = exportLocalCategoryTitle[i];
							aBirthplan.setCategoryString(categoryTitle);
						}
						aBirthplan.setDetail(list.get(j).getDescription());
						exportDataList.add(aBirthplan);
					}
				}
			}


		} catch (Exception e)
		{
			// A failure in either pass stops the loops, and the entries added before it are still
			// returned.
			Logger.debug(BirthPlanExportData.class.getSimpleName(), e.getMessage());
		}
		return exportDataList;
	}

	public static class BirthPlanExportDataFactory
	{
		public BirthPlanRepository birthPlanRepository;

		public BirthPlanExportData create()
		{
			// Injection must run first, or birthPlanRepository would still be null when passed to
			// the constructor.
			PregnancyAppDelegate.getInstance().getAppComponent().injectBirthPlanExportDataFactory(this);
			return new BirthPlanExportData(birthPlanRepository);
		}
	}
}
