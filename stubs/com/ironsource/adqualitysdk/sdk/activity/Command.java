// Stand-in for the ad-quality SDK's scripted-command interface.
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.List;

public interface Command {
    Object call(String method, List<Object> args, CallContext context);
}
