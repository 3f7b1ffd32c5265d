// Stand-in for the ad SDK's settings key: a name with the type of its value.
package com.applovin.impl.sdk.c;

public final class b<T> {
    public static final b<Integer> bM = new b<>("bM");

    public final String name;

    private b(String name) {
        this.name = name;
    }
}
