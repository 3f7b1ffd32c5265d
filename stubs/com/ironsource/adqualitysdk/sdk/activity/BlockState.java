// Stand-in for the SDK's block-cipher state; its key schedule serves only the encoded strings and refuses.
package com.ironsource.adqualitysdk.sdk.activity;

public class BlockState {
    public int left;
    public int right;
    public int position;

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("encoded strings are not part of this build");
    }

    public static int mix(int value) {
        throw new UnsupportedOperationException("encoded strings are not part of this build");
    }
}
