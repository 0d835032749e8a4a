// Stand-in for the Huawei install-referrer library's listener (Huawei repository only, a
// compile-only dependency of the Branch SDK): Branch's Huawei referrer class implements it, and the
// JVM must find the type to load that class. Without the client class Branch never calls it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
