package com.multiplatform.duedatecalculator;

public final class R {
    private R() {
    }
}
