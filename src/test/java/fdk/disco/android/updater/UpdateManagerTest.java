/*
 * Exercises the updater against the stub server and in isolation. In the end-to-end test a check
 * sends the installed version and channel, the answer becomes an offer dialog, accepting it queues
 * a system download, and the completion broadcast leads to an install intent. Each step needs
 * settle(), because the check and the download hand-off run as paused AsyncTasks followed by
 * main-looper work. The other two tests build UpdateInfo objects with chosen ages and channels,
 * and hand-made HttpResponse objects passed to offer(), to show which toast or dialog each case
 * yields.
 */
package fdk.disco.android.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class UpdateManagerTest extends ServerTestBase {

    /** The server's newer version is offered, downloaded, and installed when the download completes. */
    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().check(activity);
        // Runs the check's background task and then its main-thread result; without this no
        // request reaches the server and no dialog exists yet.
        settle();
        // The stub server records each request as path plus query, so this proves version 1 and
        // the official channel were sent.
        assertTrue(server.requests.contains("update?version=1&channel=official"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        ShadowDownloadManager shadow = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, shadow.getRequestCount());
        // The updater stores the download id in its own preferences; the -1 default would mean
        // nothing was stored, and getRequest would then find no request.
        long id = app.getSharedPreferences(UpdateManager.PREFS, 0).getLong(UpdateManager.KEY_DOWNLOAD_ID, -1);
        assertEquals(server.getUrl() + "apk/novel-1.1.apk", shadowOf(shadow.getRequest(id)).getUri().toString());
        // The status is set before the broadcast so that the completion handler, when it queries
        // the download, sees it finished.
        shadowOf(shadow.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Mimics the system's completion notice; the extra must carry the same id that the updater
        // stored.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Builds an answer dated age milliseconds in the past, for channel cc.
     */
    private static UpdateInfo info(long age, String cc) {
        UpdateInfo info = new UpdateInfo();
        info.setTime(System.currentTimeMillis() - age);
        info.setCc(cc);
        return info;
    }

    /** An answer older than an hour or for another channel is not valid. */
    @Test
    public void validityFollowsExpiryAndChannel() {
        // 3590000 ms is ten seconds under an hour (3600000) and 3600001 is one millisecond over,
        // so validity ends at the hour; a null cc passes, "official" matches the channel and
        // "other" does not.
        assertTrue(info(3590000, null).isValid());
        assertFalse(info(3600001, null).isValid());
        assertTrue(info(0, "official").isValid());
        assertFalse(info(0, "other").isValid());
    }

    /**
     * Returns the latest toast after offer(); the reset first makes a null result mean this
     * response showed no toast. The message is always "bad channel", so it should appear only
     * where the server's message is shown.
     */
    private static String offered(Activity activity, int code, String data) {
        ShadowToast.reset();
        HttpResponse response = new HttpResponse(data);
        response.setCode(code);
        response.setMessage("bad channel");
        UpdateManager.getInstance().offer(activity, response);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A 4xx answer shows the server's message, others fail; an expired version is not offered; forced has no cancel. */
    @Test
    public void answersDecideTheOffer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("bad channel", offered(activity, 404, null));
        assertEquals("检查更新失败", offered(activity, 500, null));
        // 7200000 ms is two hours back, past the hour of validity, so even version_code 2 yields
        // the up-to-date toast and no dialog.
        long old = System.currentTimeMillis() - 7200000;
        assertEquals("已是最新版本", offered(activity, 200, "{\"version_code\":2,\"time\":" + old + "}"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        long now = System.currentTimeMillis();
        // A current forced answer shows no toast; its dialog must be neither cancelable nor show a
        // negative button.
        assertNull(offered(activity, 200, "{\"version_code\":2,\"isForceUpdate\":true,\"time\":" + now + "}"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }
}
