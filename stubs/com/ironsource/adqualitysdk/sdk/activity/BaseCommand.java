// Stand-in for the ad-quality SDK's scripted-command base: typed access to a command's arguments.
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.List;

public abstract class BaseCommand {
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }
}
