/*
 * Prepares and packs the app's database files. checkDefaultDatabase builds a compressed source
 * path and an uncompressed destination path under the app storage directory and hands them to
 * verifyAndLoadDatabase. That method runs checkParseIdHealth first and copies the database only if
 * the result is Healthy. initDatabase reopens the database through the injected manager, and
 * compressFile gzips one file into another.
 */
package com.hp.pregnancy.util;

import android.os.Environment;

import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.lite.core.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.inject.Provider;

public class DatabaseUtils implements DBConstants {
    public static void initDatabase(Provider<PregnancyAppDBManager> mDBHelper) {
        try {
            mDBHelper.get().reopenDatabase();
        } catch (Exception e) {
            // Failures go to the shared handler and are not rethrown, so callers carry on as if
            // the reopen succeeded.
            CommonUtilsKt.handleException(e);
        }
    }

    public static AppFileUtils.DatabaseState checkDefaultDatabase() {
        // This external-storage path is only logged; the database paths below use the app storage
        // directory instead.
        String DATABASE_PATH_successfile = Environment.getExternalStorageDirectory().getAbsolutePath();
        Logger.verbose("***", DATABASE_PATH_successfile);
        return verifyAndLoadDatabase(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//note/hppregnancy_v3.0.db.gz", PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db");
    }

    public static AppFileUtils.DatabaseState verifyAndLoadDatabase(String compressedSource, String nonCompressedDestination) {
        AppFileUtils.DatabaseState state = checkParseIdHealth(compressedSource);
        // Any other state, such as ParseIdMismatch, is returned unchanged and the copy is skipped.
        if(state == AppFileUtils.DatabaseState.Healthy) {
            state = AppFileUtils.copyDatabaseToPath(nonCompressedDestination);
        }
        return state;
    }

    public static AppFileUtils.DatabaseState checkParseIdHealth(String compressedSourcePath) {
        AppFileUtils.DatabaseState databaseState = AppFileUtils.DatabaseState.Healthy;
        boolean mismatchState = TestConfig.getInstance().getBoolean("SimulateParseIdMismatch", false);
        // The import runs by default. SimulateParseIdMismatch applies only when EnableParseIdCheck
        // is off, and it forces ParseIdMismatch. With both off, the result stays Healthy.
        if (TestConfig.getInstance().getBoolean("EnableParseIdCheck", true)) {
            databaseState = AppFileUtils.importCompressedDatabase(compressedSourcePath);
        } else if (mismatchState) {
            databaseState = AppFileUtils.DatabaseState.ParseIdMismatch;
        }
        return databaseState;
    }

    public static byte[] compressFile(String uncompressedfile, String compressedfile) {

        byte[] buffer = new byte[1024];
        byte[] bytes = null;
        try {

            // create output stream
            FileOutputStream fileOutputStream = new FileOutputStream(
                    compressedfile);
            GZIPOutputStream gzipOuputStream = new GZIPOutputStream(
                    fileOutputStream);

            // create input stream
            FileInputStream fileInput = new FileInputStream(uncompressedfile);
            int bytes_read;

            while ((bytes_read = fileInput.read(buffer)) > 0) {
                gzipOuputStream.write(buffer, 0, bytes_read);
            }

            // close input stream
            fileInput.close();
            // finish and close gzip file
            gzipOuputStream.finish();
            // The gzip stream is finished and closed before the file is read back, so the bytes
            // returned include the complete gzip output.
            gzipOuputStream.close();
            File file = new File(compressedfile);
            bytes = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytes);
            fileInputStream.close();
        } catch (Exception e) {
            // On failure the message is only logged, and the result is null if the failure came
            // before the read-back array was allocated.
            Logger.debug(DatabaseUtils.class.getSimpleName(), e.getMessage());
        }
        return bytes;
    }
}
