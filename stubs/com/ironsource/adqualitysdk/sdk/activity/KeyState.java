// Stand-in: the same keyed decoding state as CipherState, under the name WebViewObserver uses.
package com.ironsource.adqualitysdk.sdk.activity;

public class KeyState extends CipherState {
}
