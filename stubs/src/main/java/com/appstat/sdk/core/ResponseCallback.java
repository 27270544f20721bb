// Stand-in for the appstat SDK's response callback.
package com.appstat.sdk.core;

public interface ResponseCallback {
    void onResponse(String response);
}
