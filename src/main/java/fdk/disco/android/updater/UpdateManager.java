package fdk.disco.android.updater;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 智能更新模块：向服务器查询新版本。
 */
public class UpdateManager {
	private static final UpdateManager INSTANCE = new UpdateManager();
	Context context;
	String channelKey;

	public static UpdateManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	/** The manifest meta-data key that names the app's channel. */
	public void setChannelKey(String channelKey) {
		this.channelKey = channelKey;
	}

	/** The app's channel: the manifest meta-data named by the channel key, or null. */
	public String getChannel() {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(channelKey);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Asks the server for a newer version and offers it on the activity; when there is none and
	 * the user asked (manual), says so.
	 */
	public void check(Activity activity, boolean manual) {
	}
}
