/*
 * Waits for the system's download-complete broadcast. It acts only when the finished download's id
 * equals the id the updater saved in its preferences. In that case it asks the DownloadManager for
 * the file's content URI and starts an installer activity for that APK.
 */
package fdk.disco.android.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

public class DownloadReceiver extends BroadcastReceiver {
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{2666,2667});}
    @Override
    public void onReceive(Context context, Intent intent) {
        // The default of -2 for a missing id differs from the -1 default of the stored id below,
        // so a broadcast without an id never matches when no download was recorded.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2);
        // Any other action, and any download whose id is not the stored one, is ignored.
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())
                || id != context.getSharedPreferences(UpdateManager.PREFS, Context.MODE_PRIVATE).getLong(UpdateManager.KEY_DOWNLOAD_ID, -1)) {
            return;
        }
        Uri apk = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(id);
        // A null URI means the manager has no successfully downloaded file for this id, so nothing
        // is launched.
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apk, "application/vnd.android.package-archive");
            // NEW_TASK is needed because a receiver's context is not an activity. The read grant
            // lets the installer open the content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
    }
    
}
