// Stand-in for the SDK's string-decoding cursor (a plain holder of its fields).
package com.ironsource.adqualitysdk.sdk.activity;

public class CharCursor {
    public int key;
    public int index;
}
