package com.parse.internal.signpost.http;

import java.io.InputStream;

/**
 * Abstraction over an HTTP request.
 */
public interface HttpRequest {

    /**
     * Get the http request method (GET/POST/etc.) for this request.
     */
    public String getMethod();


    /**
     * Get the URL of this request.
     */
    public String getRequestUrl();

    /**
     * Set the URL of this request.
     */
    public void setRequestUrl(String url);

    /**
     * Set an HTTP request header.
     * @param name header name.
     * @param value header value.
     */
    public void setHeader(String name, String value);

    /**
     * Get the value of the given HTTP header.
     */
    public String getHeader(String name);

    /**
     * Get the payload of this request.
     */
    public InputStream getMessagePayload();

    /**
     * Get the content type of this message.
     */
    public String getContentType();

    /**
     * Returns the underlying request as an object
     */
    public Object unwrap();

}
