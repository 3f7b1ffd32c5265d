// Stand-in for the SDK's string-decoding cursor (a plain holder of two counters).
package com.ironsource.adqualitysdk.sdk.activity;

public class DecodeState {
    public int length;
    public int index;
}
