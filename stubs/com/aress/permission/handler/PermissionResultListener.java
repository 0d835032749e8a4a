// Stand-in for the permission handler library (not served): the callback that
// PermissionHandlerBaseAppCompatActivity hands a permission request's result to.
package com.aress.permission.handler;

public interface PermissionResultListener {

    void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Every permission of the request was granted. Older callers implement
     * onAllPermissionsGranted under the library's earlier name instead.
     */
    default void onPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
        onAllPermissionsGranted(requestCode, permissions, grantResults);
    }

    default void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
    }
}
