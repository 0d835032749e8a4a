package com.philips.dpudicomponent;

public class BR {
    /**
     * UdiFeedbackActivityBindingImpl.Y compares incoming variable ids against this value to accept
     * the illustration model.
     */
    public static final int illustrationModelId;

    static {
        illustrationModelId = 96;
    }
}
