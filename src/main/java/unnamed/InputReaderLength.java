/*
 * Returns the reader's input length, which the platform reports as -1 when it is unknown.
 */
package unnamed;

import android.media.MediaParser;

public abstract class InputReaderLength {
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
