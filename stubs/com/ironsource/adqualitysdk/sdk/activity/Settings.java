// Stand-in for the ad-quality SDK's session settings: the three classes and the callback a Session's registry holds.
package com.ironsource.adqualitysdk.sdk.activity;

public class Settings {
    public final Class firstClass;
    public final Class secondClass;
    public final Class thirdClass;
    public final Callback callback;

    Settings(Registry registry) {
        firstClass = registry.firstClass;
        secondClass = registry.secondClass;
        thirdClass = registry.thirdClass;
        callback = registry.callback;
    }

    /** Collects the classes and the callback that the session commands set. */
    public static class Registry {
        Class firstClass;
        Class secondClass;
        Class thirdClass;
        Callback callback;

        public Registry setFirstClass(Class value) { firstClass = value; return this; }
        public Registry setSecondClass(Class value) { secondClass = value; return this; }
        public Registry setThirdClass(Class value) { thirdClass = value; return this; }
        public Registry setCallback(Callback value) { callback = value; return this; }

        public Settings build() {
            return new Settings(this);
        }
    }
}
