/*
 * Builds a GET request for a URL with optional headers, which default to empty, and passes null
 * for Request's last two arguments.
 */
package com.mux.android.http

import java.net.URL

class GET(url: URL, headers: Map<String, List<String>> = emptyMap()) : Request("GET", url, headers, null, null)
