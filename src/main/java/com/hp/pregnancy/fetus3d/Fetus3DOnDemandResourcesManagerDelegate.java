package com.hp.pregnancy.fetus3d;

/**
 * The delegate of a {@link Fetus3DOnDemandResourceManager} object.
 */
public interface Fetus3DOnDemandResourcesManagerDelegate {

    /**
     * Reports the download progress of a requested pack.
     *
     * @param mRequestPack the requested pack
     * @param progress the download progress
     */
    void onProgressUpdate(String mRequestPack, float progress);

    /**
     * Reports a change of the download status.
     *
     * @param cachedStatus the new status
     */
    void onStatusChanged(int cachedStatus);
}
