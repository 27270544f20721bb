package org.intellij.newnovel.constant;

/**
 * 阅读主题的颜色。
 */
public class ThemeConst {
	public static final String DEFAULT_FONT_COLOR = "#333333";
	/** Night mode's text and page colours. */
	public static final String NIGHT_FONT_COLOR = "#7A7A7A";
	public static final String NIGHT_BG_COLOR = "#1B1B1B";
}
