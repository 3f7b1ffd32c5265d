// Stand-in for the SDK's string-decoding cursor (a plain holder of its field).
package com.ironsource.adqualitysdk.sdk.activity;

public class ByteCursor {
    public int index;
}
