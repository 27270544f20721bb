package org.intellij.newnovel.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.constant.ThemeConst;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookMark;
import org.intellij.newnovel.entity.ChapterNet;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.NetPackage_chapter;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.entity.ReaderConfig;
import org.intellij.newnovel.entity.SiteSelector;
import org.intellij.newnovel.entity.SwitchSource;
import org.intellij.newnovel.entity.XFVoicer;
import org.intellij.newnovel.page.PageManager;
import org.intellij.newnovel.reader.UserActionListener;
import org.intellij.newnovel.util.AppState;
import org.intellij.newnovel.util.BookDeleter;
import org.intellij.newnovel.util.CacheUtil;
import org.intellij.newnovel.util.HttpUtil;
import org.intellij.newnovel.util.ReaderConfigStore;
import org.intellij.newnovel.util.SpUtil;
import org.intellij.newnovel.views.PageWidget;
import org.intellij.newnovel.views.ReadingProgressView;
import org.intellij.newnovel.views.ToastUtil;
import org.intellij.newnovel.views.ToolSlider;

/**
 * 阅读页面
 */
public class ReadingActivity extends Activity implements UserActionListener, View.OnLayoutChangeListener {
	/** The font size bar's range (px), the line spacing and orientation segments' values. */
	static final int FONT_SIZE_MIN = 12;
	static final int FONT_SIZE_MAX = 60;
	static final int[] LINE_HEIGHTS = {100, 120, 150};
	static final int[] ORIENTATIONS = {ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};
	/** The voices to read aloud in; param_name is the language TextToSpeech speaks. */
	static final XFVoicer[] VOICERS = {new XFVoicer("普通话", "女声", "zh", "zh-CN"),
			new XFVoicer("粤语", "女声", "zh", "zh-HK"), new XFVoicer("English", "female", "en", "en-US")};
	/** The sites' selectors, fetched once. */
	static List<SiteSelector> selectors;

	BaseBook book;
	/** The book on the shelf; null while it is not there. */
	LocalBook shelfBook;
	List<ChapterNet> chapters;
	/** The site the chapters come from; null for the book's first. */
	String site;
	int chapterIndex;
	int pageIndex;
	String chapterText;
	/** The chapter and the page (-1: its last) that the running load opens. */
	int loadIndex;
	int loadPage;
	ReaderConfig readerConfig;
	PageManager pageManager;
	boolean barsShown;
	LinearLayout openPanel;

	PageWidget pageWidget;
	View loadingView;
	LinearLayout topBar;
	LinearLayout bottomBar;
	LinearLayout adjustPanel;
	LinearLayout settingsPanel;
	LinearLayout drawer;
	TextView titleText;
	TextView progressText;
	ReadingProgressView progressView;
	ToolSlider toolSlider;
	ListView chapterListView;
	FrameLayout adLayout;
	ImageView adCloseButton;
	InterstitialAD interstitialAd;
	BannerView bannerView;
	/** Runs the ad loads and opens the chapters that turns past either end ask for. */
	Handler handler;
	/** Keeps the place on the shelf book a moment after the page changed. */
	Handler placeHandler;
	CheckBox autoBrightnessBox;
	CheckBox nightBox;
	Spinner voiceSpinner;
	int voiceIndex;
	final h speech = new h();
	ListView sourceListView;
	/** The sites of the source list. */
	SwitchSource[] sources;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reading);
		ReadIntentPackage intentPackage = (ReadIntentPackage) getIntent().getSerializableExtra(AppConfig.EXTRA);
		book = intentPackage.getBb();
		shelfBook = BookManager.getInstance(this).getBook(book.getBookId());
		chapterIndex = intentPackage.getTargetIndex();
		BookMark mark = intentPackage.getBookMark();
		if (mark != null) {
			chapterIndex = mark.getSort();
			pageIndex = mark.getPage();
		} else if (shelfBook != null && shelfBook.getChapterIndex() == chapterIndex) {
			pageIndex = shelfBook.getPageIndex();
		}
		if (intentPackage.getNc() != null) {
			chapters = intentPackage.getNc().getChapter();
		}
		readerConfig = ReaderConfig.getReaderConfigFromSave(this);
		pageManager = new PageManager();
		handler = new ReadingActivity$7(this);
		placeHandler = new ReadingActivity$32(this);
		initViews();
		handler.post(new ReadingActivity$3(this));
		handler.post(new ReadingActivity$4(this));
		loadChapter(chapterIndex, pageIndex);
	}

	void initViews() {
		pageWidget = (PageWidget) findViewById(R.id.read_page);
		pageWidget.setPageProvider(pageManager);
		pageWidget.setUserActionListener(this);
		pageWidget.addOnLayoutChangeListener(this);
		loadingView = findViewById(R.id.read_loading);
		topBar = (LinearLayout) findViewById(R.id.read_top_bar);
		bottomBar = (LinearLayout) findViewById(R.id.read_bottom_bar);
		adjustPanel = (LinearLayout) findViewById(R.id.read_adjust_panel);
		settingsPanel = (LinearLayout) findViewById(R.id.read_settings_panel);
		drawer = (LinearLayout) findViewById(R.id.read_drawer);
		titleText = (TextView) findViewById(R.id.read_title);
		progressText = (TextView) findViewById(R.id.read_progress_text);
		progressView = (ReadingProgressView) findViewById(R.id.read_progress);
		toolSlider = (ToolSlider) findViewById(R.id.read_tool_slider);
		toolSlider.selectTab(-1);
		chapterListView = (ListView) findViewById(R.id.read_chapter_list);
		adLayout = (FrameLayout) findViewById(R.id.read_ad_layout);
		adCloseButton = (ImageView) findViewById(R.id.read_ad_close);
		findViewById(R.id.read_back).setOnClickListener(new ReadingActivity$2(this));
		findViewById(R.id.read_prev_chapter).setOnClickListener(new ReadingActivity$30(this));
		findViewById(R.id.read_next_chapter).setOnClickListener(new ReadingActivity$31(this));
		findViewById(R.id.tab_directory).setOnClickListener(new ReadingActivity$35(this));
		findViewById(R.id.tab_adjust).setOnClickListener(new ReadingActivity$36(this));
		findViewById(R.id.tab_settings).setOnClickListener(new ReadingActivity$37(this));
		findViewById(R.id.read_bookmark).setOnClickListener(new ReadingActivity$38(this));
		findViewById(R.id.read_drawer_shade).setOnClickListener(new ReadingActivity$48(this));
		chapterListView.setOnItemClickListener(new ReadingActivity$39(this));
		adCloseButton.setOnClickListener(new ReadingActivity$46(this, adCloseButton, adLayout));
		initSettings();
	}

	/** The settings show the config and change it; read aloud; switch source. The brightness and orientation apply. */
	void initSettings() {
		SeekBar fontSize = (SeekBar) findViewById(R.id.read_font_size);
		fontSize.setMax(FONT_SIZE_MAX - FONT_SIZE_MIN);
		fontSize.setProgress(readerConfig.getFontSize() - FONT_SIZE_MIN);
		fontSize.setOnSeekBarChangeListener(new ReadingActivity$26(this));
		SeekBar brightness = (SeekBar) findViewById(R.id.read_brightness);
		brightness.setMax(100);
		brightness.setProgress(readerConfig.getBrightness());
		brightness.setOnSeekBarChangeListener(new ReadingActivity$27(this));
		autoBrightnessBox = (CheckBox) findViewById(R.id.read_auto_brightness);
		autoBrightnessBox.setChecked(readerConfig.isAutoBrightness());
		autoBrightnessBox.setOnCheckedChangeListener(new ReadingActivity$28(this));
		nightBox = (CheckBox) findViewById(R.id.read_night_mode);
		nightBox.setChecked(AppState.setting.nightMode);
		nightBox.setOnCheckedChangeListener(new ReadingActivity$33(this));
		findViewById(R.id.read_font_color).setOnClickListener(new ReadingActivity$21(this));
		findViewById(R.id.read_bg_color).setOnClickListener(new ReadingActivity$25(this));
		initSegments(R.id.read_line_spacing, indexOf(LINE_HEIGHTS, readerConfig.getLineHeight()), new ReadingActivity$23(this));
		initSegments(R.id.read_orientation, indexOf(ORIENTATIONS, readerConfig.getOrentation()), new ReadingActivity$34(this));
		initSegments(R.id.read_font_type, readerConfig.getFontType(), new ReadingActivity$44(this));
		findViewById(R.id.read_speak_start).setOnClickListener(new ReadingActivity$40(this));
		findViewById(R.id.read_speak_stop).setOnClickListener(new ReadingActivity$42(this));
		voiceSpinner = (Spinner) findViewById(R.id.read_voice);
		voiceSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, voiceNames()));
		voiceSpinner.setOnItemSelectedListener(new ReadingActivity$29(this));
		findViewById(R.id.read_switch_source).setOnClickListener(new ReadingActivity$45(this));
		sourceListView = (ListView) findViewById(R.id.read_source_list);
		sourceListView.setOnItemClickListener(new ReadingActivity$41(this));
		applyBrightness();
		setRequestedOrientation(readerConfig.getOrentation());
	}

	void initSegments(int id, int selected, SegmentControl.OnSegmentControlClickListener listener) {
		SegmentControl segments = (SegmentControl) findViewById(id);
		segments.setSelectedIndex(selected);
		segments.setOnSegmentControlClickListener(listener);
	}

	static int indexOf(int[] values, int value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return i;
			}
		}
		return -1;
	}

	String[] voiceNames() {
		String[] names = new String[VOICERS.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = VOICERS[i].getName();
		}
		return names;
	}

	/** Lays the chapter out anew for a changed config. */
	void relayout() {
		if (chapterText != null) {
			layoutChapter(pageIndex);
		}
	}

	/** A setting changed: it shows at once and is kept for the next book. */
	void applyConfig() {
		relayout();
		ReaderConfigStore.save(this, readerConfig);
	}

	/** A colour chosen shows at once, so night mode ends. */
	void colorChosen() {
		nightBox.setChecked(false);
		applyConfig();
	}

	void setNightMode(boolean night) {
		AppState.setting.nightMode = night;
		SpUtil.saveSetting(this, AppState.setting);
		relayout();
	}

	/** The config the pages are laid out with: in night mode a copy with the night colours. */
	ReaderConfig pageConfig() {
		if (!AppState.setting.nightMode) {
			return readerConfig;
		}
		ReaderConfig night = new Gson().fromJson(new Gson().toJson(readerConfig), ReaderConfig.class);
		night.setFontColor(Color.parseColor(ThemeConst.NIGHT_FONT_COLOR));
		night.setBgColor(Color.parseColor(ThemeConst.NIGHT_BG_COLOR));
		return night;
	}

	/** The window's brightness: the system's with auto brightness, else the config's (0..100). */
	void applyBrightness() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.screenBrightness = readerConfig.isAutoBrightness() ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
				: readerConfig.getBrightness() / 100f;
		getWindow().setAttributes(lp);
	}

	/** The source list: each site with its latest chapter and update time ($41 picks one). */
	void showSources(SwitchSource[] list) {
		sources = list;
		String[] lines = new String[list.length];
		for (int i = 0; i < list.length; i++) {
			lines[i] = list[i].getDisplayTitle() + " (" + list[i].getDisplaySource() + ")\n" + list[i].getDisplayLastUpdateInfo();
		}
		sourceListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
		if (barsShown) {
			hideBars();
		}
		sourceListView.setVisibility(View.VISIBLE);
	}

	/**
	 * The page view has a new size (the screen turned; the manifest keeps the activity): the chapter
	 * is laid out for it, at the same place in the text.
	 */
	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (chapterText != null && loadingView.getVisibility() != View.VISIBLE && oldRight > oldLeft
				&& (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
			int place = pageManager.getPageStart(pageIndex);
			pageManager.layout(chapterText, pageConfig(), right - left, bottom - top);
			loadPage = pageManager.getPageOf(place);
			pageWidget.post(new ReadingActivity$8(this));
		}
	}

	/** Loads chapter index and opens it at page (-1: its last). */
	void loadChapter(int index, int page) {
		if (loadingView.getVisibility() == View.VISIBLE) {
			return;
		}
		loadIndex = index;
		loadPage = page;
		new ReadingActivity$9(this).execute(String.valueOf(index));
	}

	/** Opens chapter index at page; before the first or past the last chapter it says so. */
	void openChapter(int index, int page) {
		if (chapters == null || index < 0 || index >= chapters.size()) {
			new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
					.setTitleText(getString(index < 0 ? R.string.read_first_chapter : R.string.read_last_chapter))
					.setConfirmClickListener(new ReadingActivity$6(this)).show();
			return;
		}
		loadChapter(index, page);
	}

	/** The loaded chapter's text: it shows once the page view has its size. */
	void showChapter(String text) {
		chapterIndex = loadIndex;
		chapterText = text;
		titleText.setText(chapters.get(chapterIndex).getName());
		pageWidget.post(new ReadingActivity$8(this));
	}

	/** Lays the chapter out for the config and the page view's size and shows page (-1 or past the end: the last). */
	void layoutChapter(int page) {
		pageManager.layout(chapterText, pageConfig(), pageWidget.getWidth(), pageWidget.getHeight());
		int count = pageManager.getPageCount();
		pageWidget.setCurrentIndex(page < 0 || page >= count ? count - 1 : page);
		pageWidget.refresh();
		onPageChanged(pageWidget.getCurrentIndex());
	}

	@Override
	public void onPageChanged(int index) {
		pageIndex = index;
		int count = pageManager.getPageCount();
		progressText.setText(getString(R.string.read_progress, index + 1, count));
		progressView.setProgress((chapterIndex + (index + 1f) / count) / chapters.size());
		placeHandler.removeMessages(0);
		placeHandler.sendEmptyMessageDelayed(0, 1000);
		speech.speakPage();
	}

	@Override
	public void onCenterTap() {
		if (barsShown) {
			hideBars();
		} else {
			showBars();
		}
	}

	@Override
	public void onFirstPage() {
		handler.sendMessage(handler.obtainMessage(0, chapterIndex - 1, -1));
	}

	@Override
	public void onLastPage() {
		handler.sendMessage(handler.obtainMessage(0, chapterIndex + 1, 0));
	}

	void slideIn(View view, int anim) {
		view.setVisibility(View.VISIBLE);
		view.startAnimation(AnimationUtils.loadAnimation(this, anim));
	}

	void slideOut(View view, int anim, Animation.AnimationListener listener) {
		Animation animation = AnimationUtils.loadAnimation(this, anim);
		animation.setAnimationListener(listener);
		view.startAnimation(animation);
	}

	void showBars() {
		barsShown = true;
		slideIn(topBar, R.anim.slide_in_top);
		slideIn(bottomBar, R.anim.slide_in_bottom);
	}

	/** Slides the bars away; an open panel goes first, then the bottom bar under it. */
	void hideBars() {
		barsShown = false;
		slideOut(topBar, R.anim.slide_out_top, new ReadingActivity$22(this));
		LinearLayout first = openPanel != null ? openPanel : bottomBar;
		openPanel = null;
		toolSlider.selectTab(-1);
		slideOut(first, R.anim.slide_out_bottom, new ReadingActivity$24(this, first));
	}

	/** Shows the panel of a tab above the bottom bar, or slides it away when it shows already. */
	void togglePanel(LinearLayout panel, int tab) {
		if (openPanel == panel) {
			openPanel = null;
			toolSlider.selectTab(-1);
			slideOut(panel, R.anim.slide_out_bottom, new ReadingActivity$24(this, panel));
			return;
		}
		if (openPanel != null) {
			openPanel.setVisibility(View.GONE);
		}
		openPanel = panel;
		toolSlider.selectTab(tab);
		slideIn(panel, R.anim.slide_in_bottom);
	}

	/** The chapter drawer, the chapter being read checked. */
	void openDrawer() {
		if (chapters == null) {
			return;
		}
		if (barsShown) {
			hideBars();
		}
		List<String> names = new ArrayList<String>();
		for (ChapterNet c : chapters) {
			names.add(c.getName());
		}
		chapterListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		chapterListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, names));
		chapterListView.setItemChecked(chapterIndex, true);
		chapterListView.setSelection(chapterIndex);
		drawer.setVisibility(View.VISIBLE);
	}

	/** Marks the page shown: its chapter, page and first words. */
	void addBookMark() {
		if (chapterText == null) {
			return;
		}
		String page = pageManager.getPage(pageIndex).trim();
		BookMark mark = new BookMark();
		mark.setBookId(book.getBookId());
		mark.setSort(chapterIndex);
		mark.setPage(pageIndex);
		mark.setChapterName(chapters.get(chapterIndex).getName());
		mark.setContent(page.substring(0, Math.min(30, page.length())));
		mark.setTime(System.currentTimeMillis());
		BookManager.getInstance(this).addBookMark(mark);
		ToastUtil.show(this, getString(R.string.read_bookmark_added));
	}

	/** Keeps the chapter and page on the shelf book. */
	void savePlace() {
		if (shelfBook != null) {
			shelfBook.setChapterIndex(chapterIndex);
			shelfBook.setPageIndex(pageIndex);
			if (chapters != null) {
				shelfBook.setChapterCount(chapters.size());
			}
			shelfBook.setLastReadTime(System.currentTimeMillis());
			BookManager.getInstance(this).updateBook(shelfBook);
		}
	}

	void addToShelf() {
		shelfBook = new LocalBook(book);
		BookManager.getInstance(this).addBook(shelfBook);
		savePlace();
	}

	/** Leaves the book: the place stays on the shelf book, and a book not on the shelf is offered for it. */
	void leave() {
		if (shelfBook != null) {
			savePlace();
			finish();
			return;
		}
		new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.read_add_shelf))
				.setContentText(getString(R.string.read_add_shelf_msg)).setConfirmText(getString(R.string.read_add_shelf))
				.setCancelText(getString(R.string.read_leave)).setConfirmClickListener(new ReadingActivity$15(this))
				.setCancelClickListener(new ReadingActivity$16(this)).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && sourceListView.getVisibility() == View.VISIBLE) {
			sourceListView.setVisibility(View.GONE);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (drawer.getVisibility() == View.VISIBLE) {
				drawer.setVisibility(View.GONE);
			} else {
				leave();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		placeHandler.removeCallbacksAndMessages(null);
		speech.release();
		if (bannerView != null) {
			bannerView.destroy();
		}
		super.onDestroy();
	}

	/** The book's chapter list on the site (null: the book's first). */
	public static List<ChapterNet> fetchChapters(Context context, String bookId, String site) throws IOException {
		NetPackage_chapter nc;
		try {
			nc = HttpUtil.getJson(context, "chapters?id=" + HttpUtil.encode(bookId)
					+ (site == null ? "" : "&site=" + HttpUtil.encode(site)), NetPackage_chapter.class);
		} catch (IOException e) {
			File saved = BookDeleter.getChapterListFile(bookId);
			if (!saved.exists()) {
				throw e;
			}
			nc = new Gson().fromJson(CacheUtil.read(saved), NetPackage_chapter.class);
		}
		if (nc == null || nc.getChapter() == null) {
			throw new IOException("no chapters for " + bookId);
		}
		return nc.getChapter();
	}

	/**
	 * The text of chapter index (0-based) of the book: the downloaded file when there is one, else the
	 * cached copy, else the chapter's page fetched from its site (then cached).
	 */
	public static String getChapterText(Context context, String bookId, int index, String pageUrl) throws IOException {
		File file = BookDeleter.getChapterFile(bookId, index);
		if (file.exists()) {
			return CacheUtil.read(file);
		}
		String text = CacheUtil.get(context, pageUrl);
		if (text == null) {
			text = fetchChapterText(context, pageUrl);
			CacheUtil.put(context, pageUrl, text);
		}
		return text;
	}

	/** Fetches a chapter's page and cuts its text out with the selector of the page's site. */
	public static String fetchChapterText(Context context, String pageUrl) throws IOException {
		if (selectors == null) {
			selectors = Arrays.asList(HttpUtil.getJson(context, "selectors", SiteSelector[].class));
		}
		SiteSelector selector = SiteSelector.forUrl(selectors, pageUrl);
		String text = selector == null ? null : selector.extract(HttpUtil.get(context, pageUrl));
		if (text == null) {
			throw new IOException("no chapter text in " + pageUrl);
		}
		return text;
	}

	/** A load that failed: offers to try again ($c$1) or to leave ($c$2). */
	class c {
		void show() {
			new SweetAlertDialog(ReadingActivity.this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText(getString(R.string.read_load_failed)).setContentText(getString(R.string.read_load_failed_msg))
					.setConfirmText(getString(R.string.read_retry)).setCancelText(getString(R.string.read_leave))
					.setConfirmClickListener(new ReadingActivity$c$1(this))
					.setCancelClickListener(new ReadingActivity$c$2(this)).show();
		}

		void retry() {
			loadChapter(loadIndex, loadPage);
		}

		void leave() {
			finish();
		}
	}

	/**
	 * Source switching. Without a source it lists the sites that carry the book ($41 picks one); with
	 * one it asks first ($d$1 switches, $d$2 closes the list), then loads the chapter from that
	 * site's page. A failure offers to list the sites again ($17) or to close the list ($18).
	 */
	class d extends AsyncTask<Void, Void, Object> {
		final SwitchSource source;
		List<ChapterNet> siteChapters;

		d(SwitchSource source) {
			this.source = source;
		}

		void confirm() {
			new SweetAlertDialog(ReadingActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.read_switch_source))
					.setContentText(getString(R.string.read_switch_confirm, source.getDisplaySource()))
					.setConfirmClickListener(new ReadingActivity$d$1(this))
					.setCancelClickListener(new ReadingActivity$d$2(this)).show();
		}

		void closeList() {
			sourceListView.setVisibility(View.GONE);
		}

		@Override
		protected void onPreExecute() {
			loadingView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (source == null) {
					return HttpUtil.getJson(ReadingActivity.this, "sources?id=" + HttpUtil.encode(book.getBookId()), SwitchSource[].class);
				}
				siteChapters = fetchChapters(ReadingActivity.this, book.getBookId(), source.getSite());
				// the site's own page, not a downloaded or cached copy of another site's
				return chapterIndex < siteChapters.size()
						? fetchChapterText(ReadingActivity.this, siteChapters.get(chapterIndex).getPageHtmlUrl()) : null;
			} catch (IOException | RuntimeException e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			loadingView.setVisibility(View.GONE);
			if (result == null) {
				new SweetAlertDialog(ReadingActivity.this, SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.read_switch_failed))
						.setConfirmText(getString(R.string.read_retry)).setCancelText(getString(R.string.read_close))
						.setConfirmClickListener(new ReadingActivity$17(ReadingActivity.this))
						.setCancelClickListener(new ReadingActivity$18(ReadingActivity.this)).show();
			} else if (source == null) {
				showSources((SwitchSource[]) result);
			} else {
				closeList();
				site = source.getSite();
				chapters = siteChapters;
				loadIndex = chapterIndex;
				loadPage = 0;
				showChapter((String) result);
			}
		}
	}

	/** Read aloud: speaks the page shown; once it is spoken ($h$1) the next page turns and is spoken. */
	class h implements SynthesizerListener {
		SpeechSynthesizer synthesizer;
		boolean speaking;
		SpeechError error;

		void start() {
			NovelApplication.getInstance().initSpeech();
			if (synthesizer == null) {
				synthesizer = SpeechSynthesizer.createSynthesizer(ReadingActivity.this);
			}
			speaking = true;
			speakPage();
		}

		void speakPage() {
			if (speaking && chapterText != null) {
				synthesizer.setParameter(SpeechConstant.VOICE_NAME, VOICERS[voiceIndex].getParam_name());
				synthesizer.startSpeaking(pageManager.getPage(pageIndex), this);
			}
		}

		void stop() {
			speaking = false;
			if (synthesizer != null) {
				synthesizer.stopSpeaking();
			}
		}

		void release() {
			if (synthesizer != null) {
				synthesizer.destroy();
			}
		}

		/** Comes on the speech engine's thread. */
		@Override
		public void onCompleted(SpeechError error) {
			this.error = error;
			pageWidget.post(new ReadingActivity$h$1(this));
		}

		/** The next page, or reading aloud stops with the error. */
		void next() {
			if (error != null) {
				stop();
				ToastUtil.show(ReadingActivity.this, getString(R.string.read_speak_failed, error.getErrorDescription()));
			} else if (speaking) {
				pageWidget.turnToNextPage();
			}
		}
	}
}
