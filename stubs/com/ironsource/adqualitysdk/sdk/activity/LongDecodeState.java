// Stand-in for the SDK's keyed decoding state as ActivityWebController names it; its key preparation refuses.
package com.ironsource.adqualitysdk.sdk.activity;

public class LongDecodeState {
    public int index;
    public int position;

    public static char[] decode(long key, char[] input, int shift) {
        throw new UnsupportedOperationException("encoded strings are not part of this build");
    }
}
