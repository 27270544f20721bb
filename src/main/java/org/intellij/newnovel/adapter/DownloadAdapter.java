/*
 * Adapter that fills item_download rows for download tasks: the name, a progress line, a progress
 * bar and one action button. The button's label and the state text come from indexing the two
 * arrays with the task's state. The shared click listener learns which task was clicked from the
 * button's tag.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.R;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;

/**
 * 下载任务列表：每行书名、进度与状态，以及暂停/继续/重试按钮（按钮的 tag 为任务）。
 */
public class DownloadAdapter<T extends BookDownloadInfoPackage> extends BaseAdapter {
	/**
	 * Indexed directly by the task's state, in the order waiting, running, paused, finished,
	 * failed, so state values must run 0 through 4 in that order.
	 */
	static final int[] STATE_TEXTS = {R.string.download_waiting, R.string.download_running,
			R.string.download_paused, R.string.download_finished, R.string.download_failed};
	/**
	 * Button labels by the same state index; waiting and running both offer pause.
	 */
	static final int[] ACTION_TEXTS = {R.string.download_pause, R.string.download_pause,
			R.string.download_resume, R.string.download_done, R.string.download_retry};
	final Context context;
	final View.OnClickListener actionListener;
	List<T> tasks = new ArrayList<T>();

	public DownloadAdapter(Context context, View.OnClickListener actionListener) {
		this.context = context;
		this.actionListener = actionListener;
	}

	public void setTasks(List<T> tasks) {
		this.tasks = tasks;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tasks.size();
	}

	@Override
	public T getItem(int position) {
		return tasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_download, parent, false);
		}
		T task = getItem(position);
		((TextView) convertView.findViewById(R.id.download_name)).setText(task.getBook().getName());
		// An error message, when present, replaces the state text in the progress line.
		String state = task.getErrorMsg() != null ? task.getErrorMsg() : context.getString(STATE_TEXTS[task.getState()]);
		((TextView) convertView.findViewById(R.id.download_state)).setText(
				context.getString(R.string.download_progress, task.getFinished(), task.getTotal(), state));
		ProgressBar bar = (ProgressBar) convertView.findViewById(R.id.download_progress);
		// getPercent is a fraction; times 100 and cast gives the bar value, e.g. 0.375 gives 37,
		// the cast truncating.
		bar.setProgress((int) (task.getPercent() * 100));
		Button action = (Button) convertView.findViewById(R.id.download_action);
		action.setText(ACTION_TEXTS[task.getState()]);
		// A finished task's button keeps its label but is disabled.
		action.setEnabled(task.getState() != BookDownloadInfoPackage.STATE_FINISHED);
		// The tag carries the task, so actionListener can act on it without a position lookup; it
		// is reset on each bind because rows are recycled.
		action.setTag(task);
		action.setOnClickListener(actionListener);
		return convertView;
	}
}
