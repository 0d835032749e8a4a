// Stand-in for the AWS Lambda client of aws-android-sdk-lambda (not served on Maven Central): invoke
// POSTs the request's payload to the Lambda invoke URL of the region set (or of the endpoint set),
// unsigned, and hands back the answer's bytes; an answer outside 2xx throws AmazonServiceException
// with its status and text.
package com.amazonaws.services.lambda;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.lambda.model.InvokeRequest;
import com.amazonaws.services.lambda.model.InvokeResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class AWSLambdaClient extends AmazonWebServiceClient {

    /** The credentials would sign the request; this stand-in sends it unsigned. */
    public AWSLambdaClient(AWSCredentialsProvider credentialsProvider) {
        super(new ClientConfiguration());
        setEndpoint("https://lambda.us-east-1.amazonaws.com");
    }

    @Override
    public void setRegion(Region region) {
        setEndpoint("https://lambda." + region.getName() + "." + region.getDomain());
    }

    public InvokeResult invoke(InvokeRequest request) {
        try {
            URL url = new URL(endpoint.toString().replaceAll("/+$", "") + "/2015-03-31/functions/"
                    + URLEncoder.encode(request.getFunctionName(), "UTF-8") + "/invocations");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            ByteBuffer payload = request.getPayload();
            try (OutputStream out = connection.getOutputStream()) {
                if (payload != null) out.write(payload.array(), payload.arrayOffset(), payload.remaining());
            }
            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            byte[] body = readAll(ok ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (!ok) {
                // The whole error body becomes the message; the SDK instead parses the error JSON
                // into an error code and message.
                AmazonServiceException e = new AmazonServiceException(new String(body, StandardCharsets.UTF_8));
                e.setStatusCode(status);
                e.setServiceName("AWSLambda");
                throw e;
            }
            // Only the payload is filled; the SDK's result also carries the status code and any
            // function error, which this stub's result does not hold.
            return new InvokeResult().withPayload(ByteBuffer.wrap(body));
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) return out.toByteArray();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
