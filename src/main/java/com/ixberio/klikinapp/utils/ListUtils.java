/*
 * Provides a SortedList subclass that can copy its contents out as a plain list, plus a do-nothing
 * callback base for it.
 */
package com.ixberio.klikinapp.utils;

import java.util.ArrayList;
import java.util.List;

public abstract class ListUtils {

  /**
   * Ignores every notification, treats all items as equal in compare, and returns false from both
   * equality checks, so a subclass overrides only the hooks it needs.
   */
  public static class DefaultSortedListCallbacks<T> extends SortedList.Callback<T> {

    public DefaultSortedListCallbacks() {}

    @Override
    public int compare(T cart, T o) {
      return 0;
    }

    @Override
    public void onInserted(int position, int count) {

    }

    @Override
    public void onRemoved(int position, int count) {

    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {

    }

    @Override
    public void onChanged(int position, int count) {

    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
      return false;
    }

    @Override
    public boolean areItemsTheSame(T item1, T item2) {
      return false;
    }
  }

  public static class SortedList<T> extends androidx.recyclerview.widget.SortedList<T> {

    public SortedList(Class<T> klass, Callback<T> callback) {
      super(klass, callback);
    }

    public SortedList(Class<T> klass, Callback<T> callback, int initialCapacity) {
      super(klass, callback, initialCapacity);
    }

    /**
     * Copies the items into a new ArrayList in their current sorted order; later changes to the
     * sorted list do not reach the copy.
     */
    public List<T> toList() {
      List<T> result = new ArrayList<>();
      for (int i = 0; i < size(); i++) {
        result.add(get(i));
      }
      return result;
    }

  }
}
