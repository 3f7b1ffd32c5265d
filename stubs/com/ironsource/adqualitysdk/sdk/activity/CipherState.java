// Stand-in for the SDK's keyed string-decoding state; its key preparation serves only the encoded strings and refuses.
package com.ironsource.adqualitysdk.sdk.activity;

public class CipherState {
    public int position;
    public int offset;

    public static char[] prepare(long key, char[] input, int shift) {
        throw new UnsupportedOperationException("encoded strings are not part of this build");
    }
}
