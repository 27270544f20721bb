/*
 * Wraps a MediaListener so it can be passed wherever an ADListener is expected; the handling of
 * each ADEvent is done in the native onADEvent.
 */
package com.qq.e.ads.nativ;

import com.ali.fixHelper;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public class MediaListenerAdapter implements ADListener {

    private MediaListener mediaListener;

    public MediaListenerAdapter(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    public native void onADEvent(ADEvent adEvent) ;
	static {
		fixHelper.fixfunc(new int[]{3211, 3212});
	}
}
