package com.multiplatform.pplusanalyticslib;

public final class R {
    private R() {
    }
}
