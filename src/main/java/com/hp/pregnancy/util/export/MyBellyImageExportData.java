/*
 * Exports stored belly photos. Each image from MyBellyImagesDao that has bytes is written to a
 * temporary readable JPEG. Its path and content URI are appended as a Pair to the caller's
 * fileList, and an ExportData.Mybelly naming the photo goes into the returned list, so both lists
 * grow together. An exception ends the loop, goes to CommonUtilsKt.handleException, and leaves in
 * place what was added so far.
 */
package com.hp.pregnancy.util.export;

import android.app.Activity;
import android.net.Uri;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.ExportData;
import com.hp.pregnancy.model.MyBellyImage;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.FileProviderUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyBellyImageExportData
{
	public final MyBellyImagesDao myBellyImagesDao;

	public MyBellyImageExportData(MyBellyImagesDao aMyBellyImagesDao)
	{
		myBellyImagesDao = aMyBellyImagesDao;
	}

	public List<ExportData.Mybelly> exportMyBellyImages(Activity anActivity, List fileList)
	{
		List exportDataList = new ArrayList<>();
		ArrayList<MyBellyImage> list = myBellyImagesDao.getAllBellyImages();
		try
		{

			int size = list.size();
			if (size > 0)
			{
				for (int i = 0; i < size; i++)
				{
					MyBellyImage item = list.get(i);
					if (item.getImageBytes() != null)
					{
						// The week value serves as the month in both file names. For example, 5
						// gives a temp name of the myBellyText string plus "5.jpg" and an export
						// name of mybelly_month_5.jpg.
						int month = item.getWeek();
						ExportData aExportData = new ExportData();
						ExportData.Mybelly aMybelly = aExportData.new Mybelly();

						aMybelly.setMonth(month);
						byte[] byteArray = item.getImageBytes();
						String aImageFileName = anActivity.getResources().getString(R.string.myBellyText) + month + ".jpg";

						File externalDirFile = AppFileUtils.INSTANCE.saveTempJpegReadable(byteArray, aImageFileName, anActivity, true);

						aMybelly.setPhotoFile("mybelly_month_" + month + ".jpg");
						// If the temp file is not written, neither the pair nor the export entry
						// is added.
						if (externalDirFile != null)
						{
							Uri imageUri = FileProviderUtil.getUriForFile(anActivity, externalDirFile);
							Pair imageFilePair = new Pair(externalDirFile.getPath(), imageUri);
							fileList.add(imageFilePair);
							exportDataList.add(aMybelly);
						}

					}
				}
			}

		} catch (Exception e)
		{
			CommonUtilsKt.handleException(e);
		}
		return exportDataList;
	}

	public static class MyBellyImagesExportDataFactory
	{
		public MyBellyImagesDao myBellyImagesDao;

		public MyBellyImageExportData create(AppCompatActivity anActivity)
		{
			// Injection uses the main activity's component and must run first, or myBellyImagesDao
			// would still be null.
			PregnancyAppDelegate.getInstance().mainActivityComponent(anActivity).injectMyBellyImagesExportDataFactory(this);
			return new MyBellyImageExportData(myBellyImagesDao);
		}
	}
}
