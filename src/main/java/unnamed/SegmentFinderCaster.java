/*
 * Casts an untyped object to a text SegmentFinder; null passes through unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public abstract class SegmentFinderCaster {
    public static SegmentFinder castToSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
