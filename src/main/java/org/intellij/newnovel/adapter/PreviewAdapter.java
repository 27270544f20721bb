/*
 * Adapter that fills preview_item rows: a TxtShowable puts its content in the text view and hides
 * the image, and any other item clears the text and shows the image view.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.intellij.newnovel.R;
import org.intellij.newnovel.entity.TxtShowable;
import org.intellij.newnovel.entity.YLShowable;

/**
 * 预览的内容：文字一段一行；其余的是图片，显示为占位图。
 */
public class PreviewAdapter extends ArrayAdapter<YLShowable> {
	public PreviewAdapter(Context context, List<YLShowable> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.preview_item, parent, false);
		}
		YLShowable item = getItem(position);
		// The text is cleared for non-text items, so a recycled text row does not keep old words.
		boolean text = item instanceof TxtShowable;
		((TextView) convertView.findViewById(R.id.preview_text)).setText(text ? item.getContent() : "");
		View image = convertView.findViewById(R.id.preview_image);
		image.setVisibility(text ? View.GONE : View.VISIBLE);
		// The content becomes the image's description for every item, which matters only when the
		// image shows.
		image.setContentDescription(item.getContent());
		return convertView;
	}
}
