package fdk.disco.android.updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;

import org.intellij.newnovel.R;
import org.intellij.newnovel.util.HttpUtil;

/**
 * 智能更新模块：向服务器查询新版本。
 */
public class UpdateManager {
	private static final UpdateManager INSTANCE = new UpdateManager();
	/** The preferences that remember the apk's download id (DownloadReceiver reads it). */
	static final String PREFS = "fdk_updater";
	static final String KEY_DOWNLOAD_ID = "download_id";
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

	/** Asks the server for a newer version and offers it on the activity; says so when there is none. */
	public void check(final Activity activity) {
		new AsyncTask<Void, Void, HttpResponse>() {
			@Override
			protected HttpResponse doInBackground(Void... params) {
				try {
					int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					String channel = getChannel();
					return HttpUtil.getJson(context, "update?version=" + version + "&channel="
							+ (channel == null ? "" : HttpUtil.encode(channel)), HttpResponse.class);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(HttpResponse response) {
				offer(activity, response);
			}
		}.execute();
	}

	/** Offers the newer valid version that the answer holds, or says why there is none. */
	void offer(Activity activity, HttpResponse response) {
		if (response == null || !response.isSuccess()) {
			Toast.makeText(activity, response != null && response.isInvalidRequest() ? response.getMessage()
					: activity.getString(R.string.update_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		final UpdateInfo info = response.getData() == null ? null : new Gson().fromJson(response.getData(), UpdateInfo.class);
		if (info == null || !info.isValid()) {
			Toast.makeText(activity, R.string.update_latest, Toast.LENGTH_SHORT).show();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.update_found, info.getVersionName()))
				.setMessage(info.getUpdateMsg())
				.setCancelable(!info.isForceUpdate())
				.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						download(info);
					}
				});
		if (!info.isForceUpdate()) {
			builder.setNegativeButton(R.string.update_later, null);
		}
		builder.show();
	}

	/** Downloads the apk with Android's DownloadManager and remembers the download for DownloadReceiver. */
	void download(UpdateInfo info) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getApkUrl()));
		request.setTitle(context.getString(R.string.app_name) + " " + info.getVersionName());
		long id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_DOWNLOAD_ID, id).apply();
	}
}
