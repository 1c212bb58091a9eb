/*
 * Binds the policy row, the period text and the search button of FileDownloadActivity from the
 * source view, and sends debounced search clicks to onSearch. unbind sets these fields to null,
 * removes the click listener, and throws if it is called a second time.
 */
package com.galdador.ehealth.ui.health.info;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class FileDownloadActivity_ViewBinding<T extends FileDownloadActivity> implements Unbinder {
  protected T target;

  private View viewBtnSearch;

  public FileDownloadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layPolicy = Utils.findRequiredViewAsType(source, R.id.fd_lay_policy, "field 'layPolicy'", LinearLayout.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.fd_txt_policy, "field 'txtPolicy'", TextView.class);
    View view;
    // One required lookup provides both the button field and the view that gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fd_btn_search, "field 'mBtnSearch' and method 'onSearch'");
    target.mBtnSearch = Utils.castView(view, R.id.fd_btn_search, "field 'mBtnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearch(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layPolicy = null;
    target.txtPolicy = null;
    target.mBtnSearch = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;

    this.target = null;
  }
}
