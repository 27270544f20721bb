/*
 * Online book store page: one pull-to-refresh list showing either the ranking, when there is no
 * keyword, or search results, fetched page by page in a background task. Pulling from the top
 * reloads page 1. Pulling from the bottom asks for the next page unless the last task reported no
 * more. The keyword is restored from saved state, and tapping a book opens its detail screen. The
 * loading field blocks a second fetch while one runs. Page 1 results replace the list; later pages
 * are appended.
 */
package org.intellij.newnovel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.BookListAdapter;
import org.intellij.newnovel.controller.BookDetailActivity;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.NetPackage_rank;
import org.intellij.newnovel.entity.NetPackage_search;
import org.intellij.newnovel.util.HttpUtil;
import org.intellij.newnovel.views.ToastUtil;

@SuppressLint({"NewApi"})
public class BookStoreFragment extends BaseFragment
  implements View.OnClickListener, AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener
{
  // Set in onPreExecute and cleared in publishBooks; fetchBooks ignores requests while it is true.
  boolean loading;
  AtomicBoolean loadingFlag;
  BookListAdapter<BaseBook> adapter;
  CharSequence title;
  View emptyView;
  List<BaseBook> books;
  SwipyRefreshLayout refreshLayout;
  boolean refreshing;
  ListView listView;
  // Null or zero-length means the ranking is shown instead of search results.
  String keyword;
  // Last page that loaded successfully; a bottom pull requests page + 1. It only changes on
  // success, so a failed load leaves it as it was.
  int page;
  // Most recent task; onRefresh reads its hasMore to decide whether a bottom pull should fetch at
  // all.
  LoadBooksTask loadTask;
  View.OnClickListener clickListener;

  private void initViews() {
    // Inflated with the pager as parent for layout params but not attached; addPage puts it into
    // the pager.
    View page = LayoutInflater.from(getActivity()).inflate(R.layout.store_page, pager, false);
    refreshLayout = (SwipyRefreshLayout) page.findViewById(R.id.store_refresh);
    listView = (ListView) page.findViewById(R.id.store_list);
    emptyView = page.findViewById(R.id.store_empty);
    adapter = new BookListAdapter<BaseBook>(getActivity());
    listView.setAdapter(adapter);
    listView.setEmptyView(emptyView);
    listView.setOnItemClickListener(this);
    refreshLayout.setOnRefreshListener(this);
    // The empty view doubles as a retry control, since onClick reloads.
    emptyView.setOnClickListener(this);
    clickListener = new BookStoreFragment$1(this);
    page.findViewById(R.id.store_search).setOnClickListener(clickListener);
    addPage(page);
  }

  // Starts again from page 1 with the current keyword.
  public void reload() {
    fetchBooks(keyword, 1);
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    // Example: once page 3 of a ranking with a count of 30 has loaded, 3*10 < 30 is false, so
    // hasMore is false; a bottom pull then just stops the spinner and shows a toast.
    if (direction == SwipyRefreshLayoutDirection.BOTTOM && loadTask != null && !loadTask.hasMore) {
      refreshLayout.setRefreshing(false);
      ToastUtil.show(getActivity(), getString(R.string.no_more));
    } else {
      // A top pull resets to page 1; a bottom pull with page 2 loaded asks for page 3.
      fetchBooks(keyword, direction == SwipyRefreshLayoutDirection.BOTTOM ? page + 1 : 1);
    }
  }

  private void fetchBooks(String keyword, int page) {
    // Requests that arrive while a task runs are dropped, not queued; the running task's
    // publishBooks still stops the spinner.
    if (!loading) {
      loadTask = new LoadBooksTask(keyword);
      // execute runs onPreExecute on the calling thread before it returns, so loading is already
      // true when this call returns.
      loadTask.execute(page);
    }
  }

  private void searchBooks(String keyword) {
    // Stored before fetching so that later refreshes and reloads keep using this keyword.
    this.keyword = keyword;
    fetchBooks(keyword, 1);
  }

  // Static accessor for the private searchBooks.
  static void searchBooks(BookStoreFragment fragment, String keyword)
  {
    fragment.searchBooks(keyword);
  }

  @Override
  public void setPageListener(BaseFragment.PageSelectListener pageListener) {
    super.setPageListener(pageListener);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The tapped book becomes the Serializable extra for BookDetailActivity.
    startPage(getActivity(), adapter.getItem(position), BookDetailActivity.class);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    books = new ArrayList<BaseBook>();
    // On recreation the keyword comes back from onSaveInstanceState; on a first start there is
    // none, so the ranking loads.
    keyword = savedInstanceState == null ? null : savedInstanceState.getString("keyword");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    initViews();
    // onPageSelected checks books; when it is empty, this starts the first load.
    onPageSelected(getCurrentPage());
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("keyword", keyword);
  }

  @Override
  public void onClick(View v) {
    // Of the views in this class, only the empty view uses this listener, so a tap on it retries
    // from page 1.
    reload();
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // Fetches only when nothing has been loaded yet; otherwise switching pages keeps the current
    // list.
    if (books.isEmpty()) {
      reload();
    }
  }

  // Raw AsyncTask: execute takes the page number as an Integer, the background step returns the
  // book list or null on I/O failure, and onPostExecute passes the result to publishBooks on the
  // UI thread.
  class LoadBooksTask extends AsyncTask
  {
    BookStoreFragment fragment;
    String keyword;
    /**
     * Reset to true in onPreExecute and then set from the response; it stays true when a load
     * fails.
     */
    boolean hasMore;
    // the page this task loads
    int page;

    // Binds the native method implementations through fixHelper.
    static {
      fixHelper.fixfunc(new int[]{3733, 3734, 3735, 3736, 3737, 3738});
    }

    public LoadBooksTask(String keyword)
    {
      this.fragment = BookStoreFragment.this;
      this.keyword = keyword;
    }

    protected void publishBooks(List<BaseBook> books) {
      fragment.loading = false;
      fragment.refreshLayout.setRefreshing(false);
      // Null means the request failed: the empty view shows the error text and the current list is
      // kept.
      if (books == null) {
        ((TextView) fragment.emptyView).setText(R.string.store_error);
        ToastUtil.show(NovelApplication.getInstance(), getString(R.string.store_error));
        return;
      }
      // Page 1 replaces the list and later pages append; for example, 10 ranked books followed by
      // 10 more give 20 rows.
      if (page == 1) {
        fragment.books.clear();
      }
      fragment.books.addAll(books);
      // Recorded only after success, so the next bottom pull follows on from the page actually
      // shown.
      fragment.page = page;
      ((TextView) fragment.emptyView).setText(R.string.store_none);
      fragment.adapter.setBooks(fragment.books);
    }

    @Override
    protected void onPreExecute() {
      fragment.loading = true;
      // Starts optimistic, so a failed request never blocks a later bottom pull.
      hasMore = true;
      fragment.refreshLayout.setRefreshing(true);
    }

    @Override
    protected Object doInBackground(Object[] params) {
      return loadInBackground(params);
    }

    protected List<BaseBook> loadInBackground(Object... params) {
      // The page must arrive as an Integer, as fetchBooks passes it.
      page = (Integer) params[0];
      Context context = NovelApplication.getInstance();
      try {
        // TextUtils.isEmpty covers both null and zero-length, so a cleared search falls back to
        // the ranking.
        if (TextUtils.isEmpty(keyword)) {
          NetPackage_rank rank = HttpUtil.getJson(context, "rank?page=" + page, NetPackage_rank.class);
          // the rank comes 10 books a page
          hasMore = page * 10 < rank.getCount();
          return rank.getNoneNullList();
        }
        // The keyword goes through HttpUtil.encode before it is joined into the query.
        NetPackage_search found = HttpUtil.getJson(context, "search?keyword=" + HttpUtil.encode(keyword) + "&page=" + page,
            NetPackage_search.class);
        // Search reports a page total instead of a book count: on page 2 of 3 more remain, on page
        // 3 none do.
        hasMore = page < found.getPagetotal();
        return found.getNoneNullList();
      } catch (IOException e) {
        return null;
      }
    }

    @Override
    protected void onPostExecute(Object result) {
      publishBooks((List<BaseBook>) result);
    }
  }

  // Binds the native method implementations through fixHelper.
  static {
    fixHelper.fixfunc(new int[]{4487, 4488, 4489, 4490, 4491, 4492, 4493, 4494, 4495, 4496, 4497, 4498, 4499, 4500});
  }
}
