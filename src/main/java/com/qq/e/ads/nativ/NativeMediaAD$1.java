/*
 * A Runnable carrying the NativeMediaAD, context, app id and position id given to its constructor;
 * its run body is native.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.ali.fixHelper;

class NativeMediaAD$1 implements Runnable {

    NativeMediaAD nativeMediaAD;
    String posId;
    String appId;
    Context context;

    /**
     * The fields are package-private, so other classes in this package, such as NativeMediaAD$1$1,
     * which holds this object, can read them.
     */
    NativeMediaAD$1(NativeMediaAD nativeMediaAD, Context context, String appId, String posId){
        this.nativeMediaAD = nativeMediaAD;
        this.context = context;
        this.appId = appId;
        this.posId = posId;
    }

    @Override
    public native void run() ;
	static {
		fixHelper.fixfunc(new int[]{7384, 7385});
	}
}
