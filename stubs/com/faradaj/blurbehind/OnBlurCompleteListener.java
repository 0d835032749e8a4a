// Stand-in for the blur-behind library (not served): called once the snapshot is taken.
package com.faradaj.blurbehind;

public interface OnBlurCompleteListener {
    void onBlurComplete();
}
