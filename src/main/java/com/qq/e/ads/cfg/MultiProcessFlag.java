/*
 * Holds a process-wide flag that can be written only once: the first setMultiProcess call fixes
 * the value, and isMultiProcess returns false until then.
 */
package com.qq.e.ads.cfg;

import com.ali.fixHelper;
import com.qq.e.comm.util.GDTLogger;

/**
 * <br>
 * <strong> 设置当前进程是否多进程,这里设置的多进程包括两部分含义<br>
 * 1、当前进程是否是多进程的一部分<br>
 * 2、当前进程和另外的进程互相之间是否存在共享变量<br>
 * <p>
 * 本设置在应用运行期间只能进行一次
 */

public class MultiProcessFlag {

	private static boolean multiProcess = false;

	/**
	 * Latches to true on the first setter call, so any later call only logs a warning and leaves
	 * the value as it is.
	 */
	private static boolean multiProcessSet = false;

	/**
	 * 判断当前进程是多进程
	 */
	public static boolean isMultiProcess() {
		return multiProcess;
	}

	/**
	 * 设置当前进程是否是多进程 , 多进程含义参见<{@link MultiProcessFlag}>
	 * 
	 * @param mProcess 是否为多进程
	 */
	public static void setMultiProcess(boolean mProcess) {
		if (!multiProcessSet) {
			multiProcessSet = true;
			multiProcess = mProcess;
		} else {
			GDTLogger.w("MultiProcessFlag has already be setted,reset will not take any effect");
		}
	}

	static {
		fixHelper.fixfunc(new int[]{2151, 1});
	}
}
