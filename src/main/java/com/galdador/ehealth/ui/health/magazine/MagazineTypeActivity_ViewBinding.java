/*
 * Binds MagazineTypeActivity's list and keyword fields by id and sends debounced clicks on the
 * search button to search. unbind nulls those fields and removes the listener, so it may run only
 * once.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class MagazineTypeActivity_ViewBinding<T extends MagazineTypeActivity> implements Unbinder {
  protected T target;

  /**
   * The search button has no field in the activity, so this is the only reference kept to it, for
   * unbind to clear its listener.
   */
  private View searchBtnView;

  public MagazineTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list1, "field 'listView'", ListView.class);
    target.txtKeyword = Utils.findRequiredViewAsType(source, R.id.txtKeyword, "field 'txtKeyword'", EditTextWithDelete.class);
    // Only the listener is bound here, because the button is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'search'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.txtKeyword = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    this.target = null;
  }
}
