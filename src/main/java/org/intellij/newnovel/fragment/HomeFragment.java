/*
 * Local library page: a swipe-menu list of stored books, loaded from BookManager in a background
 * task on start and whenever the page is shown again. A tap opens a book at its saved chapter. A
 * long press or a swipe offers rename, export and remove. Edit mode turns taps into selection and
 * shows the tool slider for select-all, cancel and delete. Delete, clear and export run in
 * AsyncTasks that set busy and disable the list until they finish. Download events redraw the
 * rows, and a finished download reloads the list.
 */
package org.intellij.newnovel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.LocalBookAdapter;
import org.intellij.newnovel.controller.BaseActivity;
import org.intellij.newnovel.controller.ReadingActivity;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.util.BookDeleter;
import org.intellij.newnovel.util.CacheUtil;
import org.intellij.newnovel.views.BookMenuView;
import org.intellij.newnovel.views.ToastUtil;

@SuppressLint({"NewApi"})
public class HomeFragment extends BaseFragment
  implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, DownloadManager.DownloadListener
{
  // Set while an export, delete or clear task runs; setLoading keeps it in step with the list's
  // enabled state.
  public AtomicBoolean busy;
  // True while a tap toggles a row's selection instead of opening the book.
  boolean editMode;
  Button cancelButton;
  ImageButton editButton;
  // Whether select-all is on, so the action button can toggle it.
  boolean selectMode;
  // Long-press popup; onItemClick tells its clicks apart from list clicks by the adapter view.
  BookMenuView menuView;
  // Set from LoadLocalBooksTask's onPreExecute until publishBooks; loadBooks skips a new load
  // while it is set.
  AtomicBoolean loadingFlag;
  View emptyView;
  ImageButton deleteButton;
  LocalBookAdapter<LocalBook> adapter;
  // Replaced by each load; the delete runnable removes from it, and HomeFragment$4 compares its
  // size with the selection.
  List<LocalBook> books;
  SwipeMenuListView listView;
  CharSequence title;
  private View headerView;
  // the row whose long-press menu is open
  int menuPosition;

  private void initViews() {
    View page = LayoutInflater.from(getActivity()).inflate(R.layout.home_page, pager, false);
    headerView = page.findViewById(R.id.home_header);
    editButton = (ImageButton) headerView.findViewById(R.id.home_edit);
    emptyView = page.findViewById(R.id.home_empty);
    listView = (SwipeMenuListView) page.findViewById(R.id.home_list);
    // Cancel and delete sit in the base tool slider, not in this page's layout.
    cancelButton = (Button) toolSlider.findViewById(R.id.slider_cancel);
    deleteButton = (ImageButton) toolSlider.findViewById(R.id.slider_delete);
    adapter = new LocalBookAdapter<LocalBook>(getActivity());
    listView.setAdapter(adapter);
    listView.setEmptyView(emptyView);
    listView.setMenuCreator(new HomeFragment$1(this));
    // Disables the edit button while a swipe menu is open.
    listView.setOnMenuStateChangeListener(new HomeFragment$2(this));
    listView.setOnMenuItemClickListener(new HomeFragment$3(this));
    listView.setOnItemClickListener(this);
    listView.setOnItemLongClickListener(this);
    // One onClick serves all five views and branches on which view was clicked.
    for (View v : new View[]{editButton, emptyView, actionButton, deleteButton, cancelButton}) {
      v.setOnClickListener(this);
    }
    addPage(page);
  }

  private void loadBooks() {
    // A load that is already running is not repeated; that load publishes the current list.
    if (!loadingFlag.get()) {
      new LoadLocalBooksTask().execute();
    }
  }

  public void refresh() {
    loadBooks();
  }

  public void setEditMode(boolean state) {
    editMode = state;
    selectMode = false;
    adapter.setEditMode(state);
    // Resets the slider's selection together with selectMode, the same way setSelectAll(false)
    // does.
    toolSlider.selectItem(-1);
    toolSlider.setVisibility(state ? View.VISIBLE : View.GONE);
    // Any open swipe menu closes when the mode changes.
    listView.smoothCloseMenu();
  }

  public void cancelEdit() {
    setEditMode(false);
  }

  public void renameBook(LocalBook book) {
    EditText edit = new EditText(getActivity());
    edit.setText(book.getName());
    // The dialog title is the first book_actions entry, the same label as the rename menu item.
    new AlertDialog.Builder(getActivity()).setTitle(getResources().getStringArray(R.array.book_actions)[0]).setView(edit)
        .setPositiveButton(R.string.confirm, new RenameListener(this, book, edit))
        .setNegativeButton(R.string.cancel, null).show();
  }

  public void exportBook(LocalBook book) {
    // A one-element list is passed as the single task parameter; ExportTask reads only params[0].
    new ExportTask().execute(Collections.singletonList(book));
  }

  // Asks before removing: confirming runs DeleteBookTask for this book, and cancelling closes the
  // row's swipe menu.
  public void removeBook(LocalBook book) {
    ((BaseActivity) getActivity()).showAlertDialog(getString(R.string.delete_book), getString(R.string.remove_ask, book.getName()),
        new HomeFragment$6(this, book), new HomeFragment$7(this), getString(R.string.confirm), getString(R.string.cancel));
  }

  public void openBook(LocalBook book) {
    // Reading resumes at the book's stored chapter index.
    startPage(getActivity(), new ReadIntentPackage(book, book.getChapterIndex()), ReadingActivity.class);
  }

  public void setSelectAll(boolean state) {
    selectMode = state;
    adapter.selectAll(state);
    // Slider item 0 is marked while everything is selected and cleared otherwise.
    toolSlider.selectItem(state ? 0 : -1);
  }

  public void setLoading(boolean state) {
    busy.set(state);
    // The list is disabled while a task works on the books and enabled again when the task ends.
    listView.setEnabled(!state);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Hiding the page drops edit mode; showing it again reloads, because the stored books may have
    // changed meanwhile.
    if (hidden) {
      cancelEdit();
    } else {
      refresh();
    }
  }

  @Override
  public void onDownloadStart(BookDownloadInfoPackage task) {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDownloadPaused(BookDownloadInfoPackage task) {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDownloadFinished(BookDownloadInfoPackage task) {
    // the download stored the book's chapter count: the rows show what is stored
    refresh();
  }

  @Override
  public void onDownloadError(BookDownloadInfoPackage task, String errmsg) {
    ToastUtil.show(getActivity(), errmsg);
    // Redraws the rows after the error toast so their download state is current.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDownloadProgress(BookDownloadInfoPackage task, float progress) {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // From attach onward, download events arrive here from DownloadManager.
    DownloadManager.getInstance(activity).addListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here rather than in onCreateView, so the list and both flags survive view
    // recreation.
    books = new ArrayList<LocalBook>();
    busy = new AtomicBoolean();
    loadingFlag = new AtomicBoolean();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    initViews();
    return view;
  }

  @Override
  public void onClick(View v) {
    if (v == editButton) {
      setEditMode(!editMode);
    } else if (v == cancelButton) {
      cancelEdit();
    } else if (v == actionButton) {
      setSelectAll(!selectMode);
    } else if (v == emptyView && pageListener != null) {
      pageListener.onPageChosen(1);
    } else if (v == deleteButton && adapter.getSelected().isEmpty()) {
      ToastUtil.show(getActivity(), getString(R.string.none_selected));
    } else if (v == deleteButton) {
      ((BaseActivity) getActivity()).showAlertDialog(getString(R.string.delete_book),
          getString(R.string.remove_selected_ask, adapter.getSelected().size()), new HomeFragment$4(this),
          new HomeFragment$5(this), getString(R.string.confirm), getString(R.string.cancel));
    }
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // BookMenuView is built with this fragment, so its clicks land here too; they are recognised
    // by the adapter view and forwarded with the saved row.
    if (menuView != null && adapterView == menuView.getListView()) {
      menuView.dismiss();
      // Reuses the swipe-menu mapping: menu index 0 renames, 1 exports and any other removes the
      // book at menuPosition.
      new HomeFragment$3(this).onMenuItemClick(menuPosition, null, position);
    } else if (editMode) {
      adapter.toggle(position);
    } else {
      openBook(adapter.getItem(position));
    }
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Returning false in edit mode leaves the long press unhandled, so no menu opens.
    if (editMode) {
      return false;
    }
    // The row is saved because the popup's click reports only the menu index.
    menuPosition = position;
    menuView = new BookMenuView(getActivity(), getResources().getStringArray(R.array.book_actions), this);
    menuView.show();
    return true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reloads on each start, unless a load is already running.
    loadBooks();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Redraws the rows on resume so the download state they show is current.
    adapter.notifyDataSetChanged();
  }

  // Writes each given book's cached chapters into one text file and returns one message per book,
  // which is shown as a toast when the task ends.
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

    protected String exportInBackground(List<LocalBook>... bookLists) {
      Context context = NovelApplication.getInstance();
      // Uses the app's external files directory when there is one, and the internal files
      // directory otherwise.
      File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
      StringBuilder result = new StringBuilder();
      for (List<LocalBook> list : bookLists) {
        for (LocalBook book : list) {
          File out = new File(dir, book.getName() + ".txt");
          StringBuilder text = new StringBuilder();
          try {
            File chapter;
            // Chapters are read from index 0 upward and reading stops at the first missing file:
            // with chapters 0, 1 and 3 cached, only 0 and 1 are written.
            for (int i = 0; (chapter = BookDeleter.getChapterFile(book.getBookId(), i)).exists(); i++) {
              text.append(CacheUtil.read(chapter)).append('\n');
            }
            // Nothing is written for a book with no cached chapters; its message says so instead.
            if (text.length() > 0) {
              CacheUtil.write(out, text.toString());
            }
            result.append(text.length() == 0 ? context.getString(R.string.export_none, book.getName())
                : context.getString(R.string.export_done, out.getPath()));
          } catch (IOException e) {
            // A failed read or write adds the exception message, and the loop moves on to the next
            // book.
            result.append(e.getMessage());
          }
        }
      }
      return result.toString();
    }

    @Override
    protected void onPreExecute() {
      fragment.setLoading(true);
    }

    protected void onExported(String message) {
      fragment.setLoading(false);
      ToastUtil.show(NovelApplication.getInstance(), message);
    }

    @Override
    protected Object doInBackground(Object[] params) {
      return exportInBackground((List<LocalBook>) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
      onExported((String) result);
    }
  }

  // Clears the whole library: removes each stored book's downloads and chapter files, then empties
  // BookManager, and reloads the list when done.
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
    protected void onPreExecute() {
      fragment.setLoading(true);
    }

    /**
     * The result is a boxed Boolean, so onCleared may receive null as well as true or false.
     */
    protected Boolean clearInBackground(Void... params) {
      BookManager manager = BookManager.getInstance(NovelApplication.getInstance());
      // Iterates BookManager's own list, not the fragment's books.
      for (LocalBook book : manager.getBooks()) {
        DownloadManager.getInstance(NovelApplication.getInstance()).remove(book.getBookId());
        BookDeleter.delete(book.getBookId());
      }
      return manager.clearBooks();
    }

    protected void onCleared(Boolean cleared) {
      fragment.setLoading(false);
      fragment.cancelEdit();
      if (!cleared) {
        ToastUtil.show(NovelApplication.getInstance(), getString(R.string.remove_failed));
      }
      // Reloads afterwards, because this task never changes books itself.
      fragment.refresh();
    }

    @Override
    protected Object doInBackground(Object[] params) {
      return clearInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
      onCleared((Boolean) result);
    }
  }

  // Deletes the given books one by one, posting each removal to the UI thread, and reports whether
  // every BookManager delete succeeded.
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
    protected void onPreExecute() {
      fragment.setLoading(true);
    }

    protected Boolean deleteInBackground(LocalBook... books) {
      boolean deleted = true;
      for (LocalBook book : books) {
        // &= stays false once any delete fails: true, false, true gives false, and the loop still
        // handles every book.
        deleted &= BookManager.getInstance(NovelApplication.getInstance()).deleteBook(book);
        DownloadManager.getInstance(NovelApplication.getInstance()).remove(book.getBookId());
        BookDeleter.delete(book.getBookId());
        // The list change is posted to the UI thread for each book, because this loop runs on the
        // worker thread.
        fragment.listView.post(new HomeFragment$DeleteBookTask$1(this, book));
      }
      return deleted;
    }

    protected void onDeleted(Boolean deleted) {
      fragment.setLoading(false);
      fragment.cancelEdit();
      if (!deleted) {
        ToastUtil.show(NovelApplication.getInstance(), getString(R.string.remove_failed));
      }
    }

    @Override
    protected Object doInBackground(Object[] params) {
      // execute receives the books as Object[]; copying them into a LocalBook[] lets the varargs
      // call compile, and throws ArrayStoreException if any element is not a LocalBook.
      return deleteInBackground(Arrays.copyOf(params, params.length, LocalBook[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
      onDeleted((Boolean) result);
    }
  }

  // Reads the stored books on a worker thread and hands them to books and the adapter on the UI
  // thread.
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

    protected void publishBooks(List<LocalBook> books) {
      fragment.loadingFlag.set(false);
      // books now refers to the list that BookManager returned, the same list the adapter is
      // given.
      fragment.books = books;
      fragment.adapter.setBooks(books);
    }

    @Override
    protected void onPreExecute() {
      fragment.loadingFlag.set(true);
    }

    protected List<LocalBook> loadInBackground(Object... params) {
      return BookManager.getInstance(NovelApplication.getInstance()).getBooks();
    }

    @Override
    protected Object doInBackground(Object[] params) {
      return loadInBackground(params);
    }

    @Override
    protected void onPostExecute(Object result) {
      publishBooks((List<LocalBook>) result);
    }
  }

  // Binds the native method implementations through fixHelper.
  static {
    fixHelper.fixfunc(new int[]{1065, 1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074, 1075, 1076, 1077, 1078, 1079, 1080, 1081, 1082, 1083, 1084, 1085, 1086, 1087, 1088, 1089, 1090});
  }
}
