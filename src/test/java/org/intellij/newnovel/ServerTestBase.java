package org.intellij.newnovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;

import org.intellij.newnovel.util.SpUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubserver.NovelServer;

/** Tests against the stub server on a loopback port; the app's AsyncTasks run when settle() says. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected Application app;
    protected NovelServer server;
    protected PausedExecutorService background = new PausedExecutorService();

    @Before
    public void startServer() throws IOException {
        app = RuntimeEnvironment.getApplication();
        server = new NovelServer(0);
        server.start();
        SpUtil.putString(app, AppConfig.KEY_SERVER_URL, server.getUrl());
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the waiting AsyncTasks and the main looper until neither has work left. */
    protected void settle() {
        do {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.hasQueuedTasks());
    }
}
