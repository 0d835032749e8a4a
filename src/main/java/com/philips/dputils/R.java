package com.philips.dputils;

public final class R {
    private R() {}
}
