package org.intellij.newnovel.page;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.entity.ReaderConfig;
import org.intellij.newnovel.reader.PageProvider;
import org.intellij.newnovel.util.CacheUtil;

/**
 * Lays a chapter's text out in lines and pages for the ReaderConfig and the page view's size. The
 * lines are pieces of the text (a paragraph's last line keeps its '\n'), so together they hold every
 * character of it.
 */
public class PageManager implements PageProvider {
	/** The page's colour while the config has none (bgColor 0). */
	static final int PAPER_COLOR = 0xFFF5EEDC;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final List<String> lines = new ArrayList<String>();
	ReaderConfig config;
	int linesPerPage = 1;
	int lineHeight;

	/**
	 * Readies what pages rest on: the screen's size in ScreenInfo (the default ReaderConfig's padding
	 * takes it) and the folder of cached chapters (so that clearing the cache finds it).
	 */
	public PageManager() {
		AppConfig.init(NovelApplication.getInstance());
		CacheUtil.update(NovelApplication.getInstance());
	}

	public void layout(String text, ReaderConfig config, int width, int height) {
		this.config = config;
		paint.setTextSize(config.getFontSize());
		paint.setColor(config.getFontColor());
		paint.setTypeface(config.getFontType() == ReaderConfig.FONT_TYPE_SYSTEMDEFAULT ? Typeface.DEFAULT : Typeface.SERIF);
		int padding = config.getPagePadding();
		lineHeight = Math.max(1, Math.round(config.getFontSize() * config.getLineHeight() / 100f));
		linesPerPage = Math.max(1, (height - 2 * padding) / lineHeight);
		float lineWidth = width - 2 * padding;
		lines.clear();
		for (int start = 0; start < text.length(); ) {
			int end = text.indexOf('\n', start);
			end = end < 0 ? text.length() : end;
			int stop = start < end ? start + 1 : start;
			while (stop < end && paint.measureText(text, start, stop + 1) <= lineWidth) {
				stop++;
			}
			// a line keeps the space it ends at; one that would end inside a word ends after the last
			// space before it, where it has one
			if (stop < end && text.charAt(stop) == ' ') {
				stop++;
			} else if (stop < end) {
				int space = text.lastIndexOf(' ', stop - 1);
				stop = space > start ? space + 1 : stop;
			}
			if (stop == end && end < text.length()) {
				stop++;
			}
			lines.add(text.substring(start, stop));
			start = stop;
		}
	}

	@Override
	public int getPageCount() {
		return Math.max(1, (lines.size() + linesPerPage - 1) / linesPerPage);
	}

	/** The text of page index. */
	public String getPage(int index) {
		StringBuilder page = new StringBuilder();
		for (int i = index * linesPerPage; i < Math.min(lines.size(), (index + 1) * linesPerPage); i++) {
			page.append(lines.get(i));
		}
		return page.toString();
	}

	/** The place in the text where page index starts. */
	public int getPageStart(int index) {
		int start = 0;
		for (int i = 0; i < Math.min(lines.size(), index * linesPerPage); i++) {
			start += lines.get(i).length();
		}
		return start;
	}

	/** The page that holds the place in the text. */
	public int getPageOf(int place) {
		int page = 0;
		while (page + 1 < getPageCount() && getPageStart(page + 1) <= place) {
			page++;
		}
		return page;
	}

	@Override
	public void drawPage(Canvas canvas, int index) {
		canvas.drawColor(config.getBgColor() == 0 ? PAPER_COLOR : config.getBgColor());
		int padding = config.getPagePadding();
		float y = padding + config.getFontSize();
		for (int i = index * linesPerPage; i < Math.min(lines.size(), (index + 1) * linesPerPage); i++) {
			canvas.drawText(lines.get(i).replace("\n", ""), padding, y, paint);
			y += lineHeight;
		}
	}
}
