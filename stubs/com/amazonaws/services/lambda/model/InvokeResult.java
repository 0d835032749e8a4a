// Stand-in for the Lambda invoke result of aws-android-sdk-lambda (not served on Maven Central): the
// bytes the function answered.
package com.amazonaws.services.lambda.model;

import java.nio.ByteBuffer;

public class InvokeResult {
    private ByteBuffer payload;

    public ByteBuffer getPayload() {
        return payload;
    }

    public InvokeResult withPayload(ByteBuffer payload) {
        this.payload = payload;
        return this;
    }
}
