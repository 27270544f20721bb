// Stand-in for the appstat SDK's settings.
package com.appstat.sdk.core;

public class StatConfig {
    public static boolean debug;
}
