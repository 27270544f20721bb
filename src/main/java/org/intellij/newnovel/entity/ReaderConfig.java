/*
 * Holds the reader's display settings: font, colours, line spacing, padding, brightness and
 * orientation. getReaderConfigFromSave is the entry point: it asks ReaderConfigStore for a stored
 * copy and, when none exists, builds a new one and fills it through resetConfig. The same call
 * also refreshes the shared AppState.setting from SpUtil, so settings and reader config are
 * reloaded together. Setters only store values; nothing here checks ranges.
 */
package org.intellij.newnovel.entity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import java.io.Serializable;

import org.intellij.newnovel.constant.ThemeConst;
import org.intellij.newnovel.ScreenInfo;
import org.intellij.newnovel.util.AppState;
import org.intellij.newnovel.util.ReaderConfigStore;
import org.intellij.newnovel.util.SpUtil;

/**
 * 阅读配置类。<br>
 * 用于存储阅读配置信息。
 */
public class ReaderConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	/**自定义主题的颜色值。*/
	public static final int THEME_COLOR_CUSTOM = 0x4F65C7;
	
	public static final int FONT_TYPE_SYSTEMDEFAULT = 0;
	private static final int FONT_TYPE_ANOTHER_EXTENAL = 1;
	
	public static final int IMG_SRC_INDEX_BASE = 10000;
	/*
	 *************************读书使用的设置区域********************************************************* 
	 */
	/**内容字体大小。*/
	int fontSize;
	/**内容字体颜色。*/
	int fontColor;
	/**背景颜色。*/
	int bgColor;
	/**行间隙。100为原始值，其它以其为基准的放大值。*/
	int lineHeight;
	/**内容区域与窗口边缘的间隙。*/
	int pagePadding;
	/**是否启用自动调节亮度*/
	boolean autoBrightness;
	/**亮度设置。*/
	int brightness;
	/**字体类型。*/
	int fontType;
	/**屏幕方向。*/
	int orentation;
	public ReaderConfig(){}
	
	/**
	 * Returns the saved config when ReaderConfigStore.load gives one, otherwise defaults; either
	 * way it then overwrites AppState.setting, so calling it has a global side effect beyond the
	 * returned object.
	 */
	public static ReaderConfig getReaderConfigFromSave(Context ctx) {
		ReaderConfig result = ReaderConfigStore.load(ctx);
		if(result==null){
			result = new ReaderConfig();
			resetConfig(result);
		}
		// Runs on both branches, after the config is chosen.
		AppState.setting = SpUtil.getSetting(ctx);
		return result;
	}

	/**
	 * A null argument is a no-op. bgColor is not set here, so a config built by the no-arg
	 * constructor keeps its default 0.
	 */
	public static void resetConfig(ReaderConfig out) {
		if (out != null) {
			out.setFontColor(Color.parseColor(ThemeConst.DEFAULT_FONT_COLOR));
			out.setFontSize(28);
			// Padding is one eighteenth of the screen width, rounded; for a width of 720 that is
			// 40. It reads ScreenInfo.screenWidth at call time.
			out.setPagePadding(Math.round(ScreenInfo.screenWidth / 18f));
			// 120 on the field's scale where 100 is the unscaled spacing, i.e. 1.2 times.
			out.setLineHeight(120);
			out.setAutoBrightness(true);
			out.setBrightness(100);
			out.setFontType(FONT_TYPE_SYSTEMDEFAULT);
			out.setOrentation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getFontColor() {
		return fontColor;
	}

	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	public int getBgColor() {
		return bgColor;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public int getLineHeight() {
		return lineHeight;
	}

	public void setLineHeight(int lineHeight) {
		this.lineHeight = lineHeight;
	}

	public boolean isAutoBrightness() {
		return autoBrightness;
	}

	public void setAutoBrightness(boolean autoBrightness) {
		this.autoBrightness = autoBrightness;
	}

	public int getBrightness() {
		return brightness;
	}

	public void setBrightness(int brightness) {
		this.brightness = brightness;
	}

	public int getFontType() {
		return fontType;
	}

	public void setFontType(int fontType) {
		this.fontType = fontType;
	}

	public int getPagePadding() {
		return pagePadding;
	}

	public void setPagePadding(int pagePadding) {
		this.pagePadding = pagePadding;
	}

	public int getOrentation() {
		return orentation;
	}

	public void setOrentation(int orentation) {
		this.orentation = orentation;
	}

}
