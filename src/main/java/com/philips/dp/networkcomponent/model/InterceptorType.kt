package com.philips.dp.networkcomponent.model

enum class InterceptorType {                                                   // Current support for AWS and other auth interceptors

    AWS_SIGNING_INTERCEPTOR,
    AUTH_INTERCEPTOR,
    /**
     * Default for AWS requests that set no interceptor type.
     */
    UNKNOWN
}
