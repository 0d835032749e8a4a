package com.hp.hpgraphicslibraryandroid;

import android.content.Context;
import android.content.res.AssetManager;

// Manager for the GL device and the assets used by HPGraphicsLibrary.
// Get the current instance with the static method getInstance(). The first call
// loads the native library and hands the application's assets to it.
public class DeviceManager {
    public static DeviceManager instance;

    static private native void setDeviceMangerAssetManagerAndDocumentsFolder(AssetManager assetManager, String documentsFolder);
    static public native void setMapDocumentsFolderToAssets(boolean use);
    static native private void onRenderThreadCreatedNative();

    // Assets from the context passed to the first getInstance() call.
    final public AssetManager assets;

    // The GL device, created lazily by getGlDevice()
    public GLDevice glDevice;
    private DeviceManager(Context context) {
        // The native library is loaded before the first native call below; calling any native
        // method of this class before getInstance() would fail to link.
        System.loadLibrary("HPGraphicsLibrary-Native");
        assets = context.getAssets();
        // Only the first caller's context is used: its assets and files directory go to the native
        // side once, and later contexts are ignored.
        setDeviceMangerAssetManagerAndDocumentsFolder (assets, context.getFilesDir().getAbsolutePath());
    }

    // Get current instance of device manager
    // or create it with the context's assets
    public static DeviceManager getInstance(Context context) {
        // If already created return it,
        // else create it inside a synchronized block and
        // double check that another thread didn't create one just before we locked.
        if (instance != null) {
            return instance;
        } else {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager(context);
                }
                return instance;
            }
        }
    }

    public void notifyRenderThreadCreated() {
        onRenderThreadCreatedNative();
    }

    // Get the current GLDevice, creating it on first use.
    // GLDevice contains and releases the EGL context and all EGL related resources.
    public GLDevice getGlDevice() {
        if (glDevice != null) {
            return glDevice;
        } else {
            // Locking on this manager means racing threads create only one GLDevice, and so
            // initialise the EGL display only once.
            synchronized (this) {
                if (glDevice == null) {
                    glDevice = new GLDevice();
                }
                return glDevice;
            }
        }
    }
}
