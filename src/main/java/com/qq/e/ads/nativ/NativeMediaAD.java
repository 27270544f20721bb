/*
 * Loads native video ads. loadAD takes a count, setBrowserType and setDownAPPConfirmPolicy store
 * options, and NativeMediaADListener declares the callbacks for loaded lists, exposure, clicks,
 * status changes, video loading and errors. The work itself is done in native methods, including
 * ADListenerAdapter, which receives internal ADEvent objects. The volatile fields make writes to
 * cancelled, loading and adReady visible across threads.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.ali.fixHelper;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.pi.NVADI;

import java.util.List;

public class NativeMediaAD {

	private NVADI	nvadi;
	private NativeMediaADListener listener;
	private List<Integer> adPositions;
	private volatile boolean cancelled;
	private volatile boolean loading;
	private volatile boolean adReady;
	private BrowserType browserType;
    private DownAPPConfirmPolicy downAPPConfirmPolicy;

	public native void loadAD(final int adCount);

	public interface NativeMediaADListener {

		void onADLoaded(List<NativeMediaADData> adList);
		void onADExposure(NativeMediaADData ad);
		void onADStatusChanged(NativeMediaADData ad);
		void onADVideoLoaded(NativeMediaADData ad);
		/**
		 * onADError reports a failure that is tied to one ad together with its code, while onNoAD
		 * reports a failure that has only a code and no ad.
		 */
		void onADError(NativeMediaADData ad, int errorCode);
		void onADClicked(NativeMediaADData ad);
		void onNoAD(int errorCode);

	}

	class ADListenerAdapter implements ADListener {
		static {
			fixHelper.fixfunc(new int[]{7524, 7525, 7526});
		}

		private ADListenerAdapter() {
		}

		@Override
		public native void onADEvent(ADEvent adEvent) ;
	}
	public native void setBrowserType(BrowserType browserType);
    public native void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy);

	public NativeMediaAD(Context context, String appId, String posId, NativeMediaADListener listener){

	}
	static {
		fixHelper.fixfunc(new int[]{6204, 6205, 6206, 6207});
	}
}
