/*
 * Subclass of OffersWebView that adds nothing; onCreate only calls the superclass.
 */
package org.intellij.newnovel.views;

import android.os.Bundle;

import org.intellij.bednovel.OffersWebView;

public class MyAdView extends OffersWebView{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
