/*
 * Starts a ContentInfo builder initialized from an existing ContentInfo, for making modified
 * copies.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfoBuilderFactory {
    public static ContentInfo.Builder createBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
