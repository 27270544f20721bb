package org.intellij.newnovel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.intellij.newnovel.adapter.LocalBookAdapter;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.views.BookMenuView;

/**
 * NewApi lint is suppressed class-wide. The class also implements
 * DownloadManager.DownloadListener, whose five callbacks each receive the BookDownloadInfoPackage
 * they concern.
 */
@SuppressLint({"NewApi"})
public class HomeFragment extends BaseFragment
  implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, DownloadManager.DownloadListener
{
  // Public, so other classes can read or change it. Being atomic, it can be tested and set in one
  // step across threads.
  public AtomicBoolean busy;
  // editMode and selectMode are independent flags. Nothing in their types stops both from being
  // true at once.
  boolean editMode;
  Button cancelButton;
  ImageButton editButton;
  boolean selectMode;
  BookMenuView menuView;
  AtomicBoolean loadingFlag;
  View emptyView;
  ImageButton deleteButton;
  LocalBookAdapter<LocalBook> adapter;
  List<LocalBook> books;
  SwipeMenuListView listView;
  CharSequence title;
  private View headerView;

  private native void initViews();

  private native void loadBooks();

  public native void refresh();

  public native void setEditMode(boolean state);

  public native void cancelEdit();

  public native void renameBook(LocalBook book);

  public native void exportBook(LocalBook book);

  public native void removeBook(LocalBook book);

  public native void openBook(LocalBook book);

  public native void setSelectAll(boolean state);

  public native void setLoading(boolean state);

  @Override
  public native void onHiddenChanged(boolean hidden);

  @Override
  public native void onDownloadStart(BookDownloadInfoPackage task);

  @Override
  public native void onDownloadPaused(BookDownloadInfoPackage task);

  @Override
  public native void onDownloadFinished(BookDownloadInfoPackage task);

  @Override
  public native void onDownloadError(BookDownloadInfoPackage task, String paramString);

  @Override
  public native void onDownloadProgress(BookDownloadInfoPackage task, float progress);

  @Override
  public native void onAttach(Activity activity);

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native void onClick(View v);

  @Override
  public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

  @Override
  public native boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id);

  @Override
  public native void onStart();

  @Override
  public native void onResume();

  // ExportTask, ConfirmTask, DeleteBookTask and LoadLocalBooksTask each store HomeFragment.this in
  // fragment. Any of them still running keeps the fragment reachable.
  class ExportTask extends AsyncTask
  {
    HomeFragment fragment;

    // Binds the native method implementations through fixHelper.
    static {
      fixHelper.fixfunc(new int[]{4866, 4867, 4868, 4869, 4870, 4871});
    }

    ExportTask()
    {
      this.fragment = HomeFragment.this;
    }

    /**
     * This takes varargs of a generic List type, so each call creates a generic array and draws an
     * unchecked warning.
     */
    protected native String exportInBackground(List<LocalBook>... paramArrayOfList);

    @Override
    protected native void onPreExecute();

    protected native void onExported(String paramString);

    @Override
    protected native Object doInBackground(Object[] arg0);

    @Override
    protected native void onPostExecute(Object result);
  }

  class ConfirmTask extends AsyncTask
  {
    HomeFragment fragment;

    // Binds the native method implementations through fixHelper.
    static {
      fixHelper.fixfunc(new int[]{4835, 4836, 4837, 4838, 4839, 4840});
    }

    ConfirmTask()
    {
      this.fragment = HomeFragment.this;
    }

    @Override
    protected native void onPreExecute();

    /**
     * The result is a boxed Boolean, so onChecked may receive null as well as true or false.
     */
    protected native Boolean checkInBackground(Void... paramArrayOfVoid);

    protected native void onChecked(Boolean paramBoolean);

    @Override
    protected native Object doInBackground(Object[] arg0);

    @Override
    protected native void onPostExecute(Object result);
  }

  class DeleteBookTask extends AsyncTask
  {
    HomeFragment fragment;

    // Binds the native method implementations through fixHelper.
    static {
      fixHelper.fixfunc(new int[]{4807, 4808, 4809, 4810, 4811, 4812});
    }

    DeleteBookTask()
    {
      this.fragment = HomeFragment.this;
    }

    @Override
    protected native void onPreExecute();

    /**
     * This accepts any number of books, including none, and reports one Boolean for the whole
     * call.
     */
    protected native Boolean deleteInBackground(LocalBook... paramArrayOfLocalBook);

    protected native void onDeleted(Boolean paramBoolean);

    @Override
    protected native Object doInBackground(Object[] arg0);

    @Override
    protected native void onPostExecute(Object result);
  }

  class LoadLocalBooksTask extends AsyncTask
  {
    HomeFragment fragment;

    // Binds the native method implementations through fixHelper.
    static {
      fixHelper.fixfunc(new int[]{5193, 5194, 5195, 5196, 5197, 5198});
    }

    LoadLocalBooksTask()
    {
      this.fragment = HomeFragment.this;
    }

    protected native void publishBooks(List<LocalBook> paramList);

    @Override
    protected native void onPreExecute();

    protected native List<LocalBook> loadInBackground(Object... paramArrayOfObject);

    @Override
    protected native Object doInBackground(Object[] arg0);

    @Override
    protected native void onPostExecute(Object result);
  }

  // Binds the native method implementations through fixHelper.
  static {
    // Each nested task class binds its own methods when it is first loaded, independently of this
    // block.
    fixHelper.fixfunc(new int[]{1065, 1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074, 1075, 1076, 1077, 1078, 1079, 1080, 1081, 1082, 1083, 1084, 1085, 1086, 1087, 1088, 1089, 1090});
  }
}
