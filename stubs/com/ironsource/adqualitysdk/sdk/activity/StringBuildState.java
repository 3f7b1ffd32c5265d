// Stand-in for the SDK's string-decoding cursor (a plain holder of its fields).
package com.ironsource.adqualitysdk.sdk.activity;

public class StringBuildState {
    public int start;
    public int index;
    public char current;
    public char last;
}
