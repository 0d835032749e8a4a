/*
 * Small file helpers built on java.io: write or read a whole text file, read a file's bytes,
 * delete a directory tree, and extract a zip archive into a folder. Each method catches
 * IOException itself, logs the message through Logger.debug and reports failure through its return
 * value (false, null, or the byte array as allocated) instead of throwing.
 */
package com.hp.hpgraphicslibraryandroid;

import com.hp.pregnancy.lite.core.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

	public static boolean writeStringToFile(String data, String fn)
	{
		// The writer uses the platform default charset, and closing the try block flushes and
		// closes both streams.
		try(OutputStream os = new FileOutputStream(new File(fn));
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(os)){
			
			outputStreamWriter.write(data);
			return true;
		} catch (IOException e) {
			Logger.debug(FileUtils.class.getSimpleName(), e.getMessage());

		}
		return false;
	}

	public static String readFileToString(String fn)
	{
		String ret = null;

		try(FileInputStream is = new FileInputStream(new File(fn));
				BufferedReader reader = new BufferedReader(new InputStreamReader(is))){			

			// Lines are appended without separators, so a file holding "a\nb" reads back as "ab".
			String receiveString = reader.readLine();
			StringBuilder stringBuilder = new StringBuilder();

			while ( receiveString != null ) {
				stringBuilder.append(receiveString);
				receiveString = reader.readLine();
			}				
			ret = stringBuilder.toString();
		} catch (IOException e) {
			Logger.debug(FileUtils.class.getSimpleName(), e.getMessage());
		}

		return ret;
	}

	public static byte[] readBytes(String fn)
	{
		File file = new File(fn);
		// The buffer is sized from File.length() before the stream is opened, so a file that does
		// not exist yields a zero-length array rather than null.
		byte[] bytes = new byte[(int) file.length()];
		try (BufferedInputStream buf = new BufferedInputStream(Files.newInputStream(file.toPath()))) {
			buf.read(bytes, 0, bytes.length);
			return bytes;
		} catch (IOException e) {
			Logger.debug("FileUtils", e.getMessage());
		}
		return bytes;
	}

	public static void deleteRecursively(File file) 
	{
		if (file.isDirectory()) 
		{
			// Children are deleted first, because a directory must be empty before delete()
			// succeeds.
			for (File f : file.listFiles()) deleteRecursively(f);
		}
		file.delete();
	}

	public static boolean unzip(String zipFile, String destDirectory)
	{
		int BUFFER_SIZE = 1024;
		try (FileInputStream fis = new FileInputStream(new File(zipFile));
			BufferedInputStream bufferedIn = new BufferedInputStream(fis);
			ZipInputStream zipIn = new ZipInputStream(bufferedIn))
		{
			// Canonical paths resolve ".." and links. With destPath "/data/out", an entry "../x"
			// resolves to "/data/x", fails both tests below and aborts extraction. Appending
			// File.separator also stops "/data/outside" from passing as a prefix match.
			String destPath = new File(destDirectory).getCanonicalPath();
			ZipEntry entry = zipIn.getNextEntry();
			// iterates over entries in the zip file
			while (entry != null) {
				File file = new File(destDirectory, entry.getName());
				// reject entries that would be written outside the destination directory
				String filePath = file.getCanonicalPath();
				if (!filePath.equals(destPath) && !filePath.startsWith(destPath + File.separator))
					throw new IOException("Entry outside of destination directory: " + entry.getName());
				// A directory entry is itself the folder to ensure, while a file entry needs its
				// parent folder.
				File parentFile = entry.isDirectory() ? file : file.getParentFile();
				
				if (parentFile.isDirectory() == false && parentFile.mkdirs() == false) 
					throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
				
				if (!entry.isDirectory()) {
					// Any existing file at that path is removed before the new content is written.
					if (file.exists()) file.delete();

					try (FileOutputStream fos = new FileOutputStream(file)) {
						byte[] bytesIn = new byte[BUFFER_SIZE];
						int read = 0;
						while ((read = zipIn.read(bytesIn)) != -1)  fos.write(bytesIn, 0, read);
					} catch (IOException e) {
						// A failed write of one entry is logged and stops extraction with false.
						Logger.debug(FileUtils.class.getSimpleName(), e.getMessage());
						return false;
					}					
				}
				entry = zipIn.getNextEntry();
			}			
		} catch (Exception e) {
			Logger.debug(FileUtils.class.getSimpleName(), e.getMessage());
			return false;
		}
		return true;
	}

}
