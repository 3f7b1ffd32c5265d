// Stand-in for the SDK's string-decoding cursor (a plain holder of its fields).
package com.ironsource.adqualitysdk.sdk.activity;

public class CharDecodeState {
    public int index;
    public char current;
}
