package org.intellij.newnovel.util;

/**
 * 程序运行中的状态：当前的设置。
 */
public class AppState {
	public static Setting setting;

	/** The settings of the settings screen. */
	public static class Setting {
		public boolean sound;
		public boolean autoScroll;
		public boolean nightMode;
	}
}
