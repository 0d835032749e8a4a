// Stand-in for the permission handler library (not served): the constants interface that the
// app's base activity and fragment implement. The app reads none of its constants.
package com.aress.permission.handler;

public interface PermissionHandlerConstants {
}
