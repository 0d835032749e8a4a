/*
 * Casts an untyped object to a MediaParser input reader.
 */
package unnamed;

import android.media.MediaParser;

public abstract class InputReaderCaster {
    public static MediaParser.InputReader castToInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
