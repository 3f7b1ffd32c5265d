// Stand-in for the ad SDK's request callback: success with the response, or failure with the status.
package com.applovin.impl.sdk.network.b;

public interface d_2<T> {
    void a(T response, int statusCode);

    void a(int statusCode, String message, T errorResponse);
}
