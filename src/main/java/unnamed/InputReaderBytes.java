/*
 * Reads up to length bytes into the buffer starting at offset and returns the count the reader
 * reports.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

public abstract class InputReaderBytes {
    public static int readBytes(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws IOException {
        return inputReader.read(buffer, offset, length);
    }
}
