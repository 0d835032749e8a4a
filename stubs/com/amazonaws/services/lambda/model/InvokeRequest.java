// Stand-in for the Lambda invoke request of aws-android-sdk-lambda (not served on Maven Central):
// the function name and the payload bytes.
package com.amazonaws.services.lambda.model;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class InvokeRequest {
    private String functionName;
    private ByteBuffer payload;

    public String getFunctionName() {
        return functionName;
    }

    public ByteBuffer getPayload() {
        return payload;
    }

    public InvokeRequest withFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    public InvokeRequest withPayload(ByteBuffer payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String toString() {
        String body = payload == null ? null
                : new String(payload.array(), payload.arrayOffset(), payload.remaining(), StandardCharsets.UTF_8);
        return "{FunctionName: " + functionName + ",Payload: " + body + "}";
    }
}
