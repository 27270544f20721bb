/*
 * Supplies the current time as a new Date on each call.
 */
package org.intellij.newnovel.util;

import java.util.Date;

public class DateUtil {
	public static Date getCurrentDate() {
		return new Date();
	}
}
