package org.intellij.newnovel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.intellij.newnovel.adapter.BookListAdapter;
import org.intellij.newnovel.entity.BaseBook;

/**
 * NewApi lint checks are suppressed for the whole class, so calls above the minimum API level are
 * not flagged and need their own version guards.
 */
@SuppressLint({"NewApi"})
public class BookStoreFragment extends BaseFragment
  implements View.OnClickListener, AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener
{
  boolean loading;
  // Unlike the plain loading field, this flag can be tested and set atomically across threads.
  AtomicBoolean loadingFlag;
  BookListAdapter<BaseBook> adapter;
  CharSequence title;
  View footerView;
  List<BaseBook> books;
  SwipyRefreshLayout refreshLayout;
  boolean refreshing;
  ListView listView;
  String keyword;
  int page;
  LoadBooksTask loadTask;
  View.OnClickListener clickListener;

  private native void initViews();

  public native void reload();

  @Override
  public native void onRefresh(SwipyRefreshLayoutDirection direction);

  private native void fetchBooks(String keyword, int page);

  private native void searchBooks(String keyword);

  // Static accessor for the private searchBooks.
  static void access$2300(BookStoreFragment fragment, String keyword)
  {
    // Renaming searchBooks or changing its parameters breaks this accessor and every caller that
    // goes through it.
    fragment.searchBooks(keyword);
  }

  @Override
  public native void setPageListener(BaseFragment.PageSelectListener pageListener);

  @Override
  public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

  @Override
  public native void onAttach(Activity paramActivity);

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native void onSaveInstanceState(Bundle outState);

  @Override
  public native void onClick(View v);

  @Override
  public native void onPageSelected(int position);

  // A task still running after the fragment is destroyed keeps the fragment reachable until the
  // task itself is released.
  class LoadBooksTask extends AsyncTask
  {
    BookStoreFragment fragment;
    String keyword;
    boolean hasMore;

    // Binds the native method implementations through fixHelper.
    static {
      fixHelper.fixfunc(new int[]{3733, 3734, 3735, 3736, 3737, 3738});
    }

    public LoadBooksTask(String keyword)
    {
      // This is the same object as the implicit outer instance, kept a second time as a field.
      this.fragment = BookStoreFragment.this;
      this.keyword = keyword;
    }

    protected native void publishBooks(List<BaseBook> paramList);

    @Override
    protected native void onPreExecute();

    @Override
    protected native Object doInBackground(Object[] arg0);

    protected native List<BaseBook> loadInBackground(Object... paramArrayOfObject);

    @Override
    protected native void onPostExecute(Object paramObject);
  }

  // Binds the native method implementations through fixHelper.
  static {
    fixHelper.fixfunc(new int[]{4487, 4488, 4489, 4490, 4491, 4492, 4493, 4494, 4495, 4496, 4497, 4498, 4499, 4500});
  }
}
