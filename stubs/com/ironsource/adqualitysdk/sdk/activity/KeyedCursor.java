// Stand-in: the same keyed decoding state as CipherState, under the name WebViewTracker uses.
package com.ironsource.adqualitysdk.sdk.activity;

public class KeyedCursor extends CipherState {
}
