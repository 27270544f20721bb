/*
 * A Runnable that holds an owning NativeMediaAD$1 task and a POFactory passed to its constructor;
 * its run body is native.
 */
package com.qq.e.ads.nativ;

import com.ali.fixHelper;
import com.qq.e.comm.pi.POFactory;

class NativeMediaAD$1$1 implements Runnable {

    private POFactory poFactory;
    private NativeMediaAD$1 owner;

    NativeMediaAD$1$1(NativeMediaAD$1 owener, POFactory poFactory) {
        this.owner = owener;
        this.poFactory = poFactory;
    }
    
    @Override
    public native void run() ;
	static {
		fixHelper.fixfunc(new int[]{4522, 4523});
	}
}
