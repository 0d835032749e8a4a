/*
 * Builds the hospital bag export list for three bag types, mum, baby and partner, in that order.
 * For each type it appends the user's own bags after the filtered bags to pack and keeps only
 * items with priority 1. Each kept item becomes an ExportData.Hospitalbag whose detail is the
 * item's description and whose category is the localized bag name.
 */
package com.hp.pregnancy.util.export;

import android.app.Activity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.ExportData;
import com.hp.pregnancy.room_database.entity.HospitalBag;

import java.util.ArrayList;
import java.util.List;

public class HospitalBagExportData
{
    public final HospitalBagRepository hospitalBagRepository;

    public HospitalBagExportData(HospitalBagRepository aHospitalBagRepository)
    {
        hospitalBagRepository = aHospitalBagRepository;
    }

    public List<ExportData.Hospitalbag> exportHospitalBags(Activity anActivity)
    {
        List exportDataList = new ArrayList<>();
        String dbHospitalTitle[] = new String[]{"mum", "baby", "partner"};
        // The loop bound comes from dbHospitalTitle, so this array needs at least as many entries,
        // paired by index with the database keys.
        String localHospitalTitle[] = new String[]{anActivity.getResources().getString(R.string.mothersBag), anActivity.getResources().getString(R.string.babysBag), anActivity.getResources().getString(R.string.birth_partners_bag)};

        for (int j = 0; j < dbHospitalTitle.length; j++)
        {
            ArrayList<HospitalBag> list = hospitalBagRepository.getFilteredUserBagsToPack(dbHospitalTitle[j]);
            ArrayList<HospitalBag> temp = hospitalBagRepository.getMyHospitalBags(dbHospitalTitle[j]);
            for (HospitalBag hospitalBag : temp)
            {
                // Appending after the filtered list puts the user's own bags last within each bag
                // type.
                list.add(hospitalBag);
            }

            int size = list.size();
            if (size > 0)
            {
                for (int i = 0; i < size; i++)
                {
                    if (list.get(i).getPriority() == 1)
                    {
                        ExportData aExportData = new ExportData();
                        ExportData.Hospitalbag aHospitalbag = aExportData.new Hospitalbag();

                        String categoryName = "";
                        if (!"".equals(localHospitalTitle[j]))
                        {
                            // Every kept entry carries its bag name, not only the first entry of
                            // each type.
                            categoryName = localHospitalTitle[j];
                        }
                        aHospitalbag.setCategoryString(categoryName);
                        aHospitalbag.setDetail(list.get(i).getDescription());
                        exportDataList.add(aHospitalbag);
                    }
                }
            }
        }
        return exportDataList;
    }

    public static class HospitalBagExportDataFactory
    {
        public HospitalBagRepository hospitalBagRepository;

        public HospitalBagExportData create()
        {
            // Injection must run first, or hospitalBagRepository would still be null when passed
            // to the constructor.
            PregnancyAppDelegate.getInstance().getAppComponent().injectHospitalBagExportDataFactory(this);
            return new HospitalBagExportData(hospitalBagRepository);
        }
    }
}
