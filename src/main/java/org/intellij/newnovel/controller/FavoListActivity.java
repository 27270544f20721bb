/*
 * Lists the favourite books; tapping one opens BookDetailActivity, and swiping a row reveals a
 * remove action. FavoLoadTask reads the favourites from BookManager on every resume and stores
 * them in favos, which both the item click and the swipe menu index by position. Removal runs
 * FavoRemoveTask in the background and then reloads the list, so the screen shows what storage
 * holds after each removal.
 */
package org.intellij.newnovel.controller;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.List;

import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.FavoAdapter;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;

public class FavoListActivity extends BaseSwapBackActivity implements
	AdapterView.OnItemClickListener {

    SwipeMenuListView favoListView;
    View emptyView;
    FavoAdapter<BaseBook> favoAdapter;
    /**
     * Set by FavoLoadTask; the positions used by onItemClick and FavoMenuItemClickListener are
     * indices into it.
     */
    List<BaseBook> favos;
    private ImageButton backButton4;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{7683, 7684, 7685, 7686, 7687, 7688, 7689, 7690, 7691, 7692});
    }

    public FavoListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoAdapter = new FavoAdapter<BaseBook>(this);
        // Needs favoListView, which initViews finds, so this must come after super.onCreate.
        favoListView.setAdapter(favoAdapter);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_favo_list);
        super.initViews();
        titleText.setText(R.string.favo_list_title);
        favoListView = (SwipeMenuListView) findViewById(R.id.favo_list);
        emptyView = findViewById(R.id.favo_empty);
    }

    @Override
    public void setupListeners() {
        favoListView.setMenuCreator(new FavoMenuCreator(this));
        favoListView.setOnMenuItemClickListener(new FavoMenuItemClickListener(this));
        favoListView.setOnItemClickListener(this);
    }

    public void deleteFavo(String bookId) {
        FavoRemoveTask task = new FavoRemoveTask();
        task.activity = this;
        task.execute(bookId);
    }

    public void loadInterstitialAd() {
        if (adLoaded) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume because favourites can change on the detail screen.
        loadFavos();
        loadInterstitialAd();
    }

    private void loadFavos() {
        FavoLoadTask task = new FavoLoadTask();
        task.activity = this;
        task.execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
	    long id) {
        // Opens the detail screen for the tapped favourite, which must already be loaded into
        // favos.
        startActivityWithExtra(this, favos.get(position), BookDetailActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    class FavoLoadTask extends AsyncTask {

	FavoListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4117, 4118, 4119, 4120, 4121, 4122});
	}

	FavoLoadTask() {
	}

	@Override
	protected void onPreExecute() {
		// The empty view is hidden while the query runs, so it does not show before the results
		// arrive.
		activity.emptyView.setVisibility(View.GONE);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return queryFavos();
	}

	protected List<BaseBook> queryFavos(String... params) {
		return BookManager.getInstance(activity).getFavos();
	}

	@Override
	protected void onPostExecute(Object result) {
		onFavosLoaded((List<BaseBook>) result);
	}

	protected void onFavosLoaded(List<BaseBook> result) {
		activity.favos = result;
		activity.favoAdapter.setBooks(result);
		// The empty view shows only when storage returned no favourites.
		activity.emptyView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
	}
    }

    class FavoRemoveTask extends AsyncTask {

	String bookId;
	FavoListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4078, 4079, 4080, 4081, 4082});
	}

	FavoRemoveTask() {
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return removeFavo((String) params[0]);
	}

	protected Boolean removeFavo(String... params) {
		return BookManager.getInstance(activity).deleteFavo(params[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFavoRemoved((Boolean) result);
	}

	protected void onFavoRemoved(Boolean result) {
		// The toast appears only when the deletion reports success, but the list is reloaded
		// either way.
		if (result) {
			activity.showToast(activity.getString(R.string.detail_favo_removed));
		}
		activity.loadFavos();
	}
    }
}
