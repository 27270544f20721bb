/*
 * Tests the reader's settings panel against the small screen of ReaderTestBase. Font size and
 * orientation are kept for the next book and relaid when the screen turns. The other tests cover
 * night colours, brightness, read-aloud through the TextToSpeech shadow, switching source site,
 * and the last-update text of SwitchSource. openPanel shows the bars with a centre tap before
 * choosing a tab, since the tabs sit on those bars.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;

import org.intellij.newnovel.R;
import org.intellij.newnovel.constant.ThemeConst;
import org.intellij.newnovel.entity.SwitchSource;
import org.intellij.newnovel.util.SpUtil;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The reader's settings, read aloud and source switching. */
public class ReaderSettingsTest extends ReaderTestBase {

    /** The bars shown and the panel of a tab opened. */
    void openPanel(ReadingActivity a, int tab) {
        // A tap at half the width toggles the bars. The one-second idle after the tab click lets
        // the panel open before controls in it are touched.
        touch(a.pageWidget, 0.5f);
        a.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A larger font gives the chapter more pages; it and the orientation hold for the next book. */
    @Test
    public void largerFontGivesMorePagesAndIsKeptForTheNextBook() {
        // Chapter index 1 is opened, and its page count at the default font is the baseline.
        ReadingActivity a = open("b01", 1);
        int pages = a.pageManager.getPageCount();
        ((ViewGroup) a.findViewById(R.id.read_orientation)).getChildAt(1).performClick();
        // The second option in read_orientation requests landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        openPanel(a, R.id.tab_adjust);
        // Touching at the full width of the font bar sets the size to FONT_SIZE_MAX.
        touch(a.findViewById(R.id.read_font_size), 1f);
        assertEquals(ReadingActivity.FONT_SIZE_MAX, a.readerConfig.getFontSize());
        assertTrue(a.pageManager.getPageCount() > pages);
        // Opening a second book checks that font and orientation were saved, not held in the first
        // activity.
        ReadingActivity b = open("b02", 0);
        assertEquals(ReadingActivity.FONT_SIZE_MAX, b.readerConfig.getFontSize());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, b.getRequestedOrientation());
        // the screen turns: the chapter is laid out for the page's new size, at the same place in the text
        openPanel(b, R.id.tab_adjust);
        // Three quarters along the bar sets a font size that is recorded together with the page
        // count before the turn.
        touch(b.findViewById(R.id.read_font_size), 0.75f);
        pages = b.pageManager.getPageCount();
        b.pageWidget.showPage(1);
        // place is the offset in the chapter text where page 1 starts before the screen turns.
        int place = b.chapterText.indexOf(b.pageManager.getPage(1));
        // The new qualifiers give a 200 by 120 dp landscape screen, so the page area changes size.
        RuntimeEnvironment.setQualifiers("w200dp-h120dp-land");
        // Robolectric sizes the window anew when its attributes change
        b.getWindow().setAttributes(b.getWindow().getAttributes());
        shadowOf(Looper.getMainLooper()).idle();
        String page = b.pageManager.getPage(b.pageWidget.getCurrentIndex());
        int start = b.chapterText.indexOf(page);
        // The page count must change, and the page now shown must contain the old offset. For
        // example, if the old page 1 began at offset 240, the current page must start at or before
        // 240 and end after it.
        assertTrue(b.pageManager.getPageCount() != pages && start <= place && place < start + page.length());
    }

    /** Night mode lays the page out in the night colours and back in the day ones, which it keeps. */
    @Test
    public void nightModeColoursOnAndBack() {
        ReadingActivity a = open("b02", 0);
        // The day font colour is kept to check that it comes back unchanged.
        int day = a.readerConfig.getFontColor();
        a.nightBox.performClick();
        // In night mode pageConfig gives the night colours, and the setting is saved.
        assertEquals(Color.parseColor(ThemeConst.NIGHT_BG_COLOR), a.pageConfig().getBgColor());
        assertEquals(Color.parseColor(ThemeConst.NIGHT_FONT_COLOR), a.pageConfig().getFontColor());
        assertTrue(SpUtil.getSetting(app).nightMode);
        a.nightBox.performClick();
        // Back in day mode pageConfig is readerConfig itself, not a copy with changed colours.
        assertSame(a.readerConfig, a.pageConfig());
        assertEquals(day, a.readerConfig.getFontColor());
    }

    /** Auto brightness leaves the window to the system; the bar sets it and ends auto. */
    @Test
    public void brightnessAutoOrManual() {
        ReadingActivity a = open("b02", 0);
        // BRIGHTNESS_OVERRIDE_NONE leaves brightness to the system, the state while auto is on.
        float none = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        assertEquals(none, a.getWindow().getAttributes().screenBrightness, 0f);
        openPanel(a, R.id.tab_adjust);
        // The middle of the bar turns auto off and sets a level from 1 to 99. The window then gets
        // level / 100, so 50 gives 0.5.
        touch(a.findViewById(R.id.read_brightness), 0.5f);
        assertFalse(a.autoBrightnessBox.isChecked());
        int level = a.readerConfig.getBrightness();
        assertTrue(level > 0 && level < 100);
        assertEquals(level / 100f, a.getWindow().getAttributes().screenBrightness, 0.001f);
        a.autoBrightnessBox.performClick();
        assertEquals(none, a.getWindow().getAttributes().screenBrightness, 0f);
    }

    /** The page is spoken in the voice chosen; once spoken the next page turns and is spoken. */
    @Test
    public void readAloudSpeaksThePageAndTurnsOn() {
        ReadingActivity a = open("b01", 1);
        a.findViewById(R.id.read_speak_start).performClick();
        AlertDialog voices = ShadowAlertDialog.getLatestAlertDialog();
        // The voice dialog lists one item per VOICERS entry, and item 1 gives the zh-HK language.
        assertEquals(ReadingActivity.VOICERS.length, voices.getListView().getCount());
        shadowOf(voices).clickOnItem(1);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow does not call the init listener itself, so SUCCESS is sent by hand and
        // speaking starts.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(a.pageManager.getPage(0), tts.getLastSpokenText());
        assertEquals("zh-HK", tts.getCurrentLanguage().toLanguageTag());
        // Half a second of clock lets the spoken page finish, page 1 turn and be spoken in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, a.pageWidget.getCurrentIndex());
        assertEquals(a.pageManager.getPage(1), tts.getLastSpokenText());
        a.findViewById(R.id.read_speak_stop).performClick();
        assertTrue(tts.isStopped());
    }

    /** The sites are listed; choosing the second reloads the chapter from its page. */
    @Test
    public void switchingSourceLoadsTheChapterFromTheChosenSite() {
        ReadingActivity a = open("b01", 1);
        a.findViewById(R.id.read_switch_source).performClick();
        settle();
        assertEquals(View.VISIBLE, a.sourceListView.getVisibility());
        // Two sites are offered, and the second one's label carries the name checked here.
        assertEquals(2, a.sourceListView.getCount());
        assertTrue(((String) a.sourceListView.getItemAtPosition(1)).contains("南站"));
        // Choosing a site opens a confirm dialog. Only after its confirm and a settle does the
        // chapter reload with site=south.test and the list close.
        a.sourceListView.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        settle();
        assertTrue(server.requests.contains("page?id=b01&index=1&site=south.test"));
        assertEquals("south.test", a.site);
        assertEquals(View.GONE, a.sourceListView.getVisibility());
        assertTrue(a.pageManager.getPage(0).startsWith("Master Brisk went pale"));
    }

    /**
     * Examples of the text: 30 minutes ago gives 30 in minutes. 5 hours and 1 minute gives 5 in
     * hours, and 3 days and 1 minute gives 3 in days. The extra minute keeps each case off a unit
     * boundary, and the full string starts with four spaces, the label and the chapter name.
     */
    @Test
    public void lastUpdateInfoInMinutesHoursOrDays() {
        SwitchSource s = new SwitchSource();
        s.setLast_chapter_name("第三章");
        long now = System.currentTimeMillis();
        s.setLast_time(now - 30 * 60000L);
        assertEquals("    最新：第三章  30分钟前更新", s.getDisplayLastUpdateInfo());
        s.setLast_time(now - 5 * 3600000L - 60000L);
        assertTrue(s.getDisplayLastUpdateInfo().endsWith("  5小时前更新"));
        s.setLast_time(now - 3 * 86400000L - 60000L);
        assertTrue(s.getDisplayLastUpdateInfo().endsWith("  3天前更新"));
    }
}
