// Stand-in for the SDK's string-decoding cursor (a plain holder of its fields).
package com.ironsource.adqualitysdk.sdk.activity;

public class CharState {
    public int index;
    public int count;
    public char current;
    public char previous;
}
