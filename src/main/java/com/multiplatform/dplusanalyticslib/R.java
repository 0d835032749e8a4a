package com.multiplatform.dplusanalyticslib;

public final class R {
    private R() {
    }
}
