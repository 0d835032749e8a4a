// Stand-in for the permission handler library (not served): an AppCompatActivity that requests
// runtime permissions through ActivityCompat.requestPermissions and hands each result from
// onRequestPermissionsResult to the listener given with the request (or to the one set with
// setPermissionResultListener). A request whose permissions are all held is answered at once.
package com.aress.permission.handler;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PermissionHandlerBaseAppCompatActivity extends AppCompatActivity {

    private final SparseArray<PermissionResultListener> pendingListeners = new SparseArray<>();
    private PermissionResultListener permissionResultListener;

    /** The listener for results of requests made without one (e.g. by other code of the app). */
    public void setPermissionResultListener(PermissionResultListener listener) {
        permissionResultListener = listener;
    }

    public void requestPermissionsWithListener(String[] permissions, int requestCode,
                                               PermissionResultListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            int[] grantResults = new int[permissions.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            if (listener != null) {
                listener.onPermissionGranted(requestCode, permissions, grantResults);
            }
            return;
        }
        if (listener != null) {
            pendingListeners.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
    }

    public void requestListOfPermissions(String[] permissions, int requestCode,
                                         PermissionResultListener listener) {
        requestPermissionsWithListener(permissions, requestCode, listener);
    }

    public void checkAndRequestPermissions(String[] permissions, int requestCode,
                                           PermissionResultListener listener) {
        requestPermissionsWithListener(permissions, requestCode, listener);
    }

    public void requestReadStoragePermission(int requestCode, PermissionResultListener listener) {
        requestPermissionsWithListener(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                requestCode, listener);
    }

    public void requestStoragePermission(int requestCode, PermissionResultListener listener) {
        requestPermissionsWithListener(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode, listener);
    }

    public void requestReadContactsPermission(int requestCode, PermissionResultListener listener) {
        requestPermissionsWithListener(new String[]{Manifest.permission.READ_CONTACTS},
                requestCode, listener);
    }

    public void requestCallPhonePermission(int requestCode, PermissionResultListener listener) {
        requestPermissionsWithListener(new String[]{Manifest.permission.CALL_PHONE},
                requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultListener listener = pendingListeners.get(requestCode);
        pendingListeners.remove(requestCode);
        if (listener == null) {
            listener = permissionResultListener;
        }
        if (listener == null) {
            return;
        }
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.onPermissionGranted(requestCode, permissions, grantResults);
        } else {
            listener.onPermissionDenied(requestCode, permissions, grantResults);
        }
    }
}
