// Stand-in for the hotfix loader that bound the native method bodies at run time. The bodies are
// compiled into this build, so it binds nothing.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
