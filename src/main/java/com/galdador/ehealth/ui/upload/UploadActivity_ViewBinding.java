/*
 * Binds UploadActivity's views from a source view and detaches them again. The constructor looks
 * up each view by id and throws for any required view that is missing, while a missing
 * layout_mention just leaves that field null. It also wires the confirm button to confirmImage
 * through a debouncing listener. unbind nulls every bound field, removes that listener and drops
 * the target, so it works once; a second call throws IllegalStateException.
 */
package com.galdador.ehealth.ui.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class UploadActivity_ViewBinding<T extends UploadActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm button so unbind can remove the click listener set on it.
   */
  private View view2131689972;

  public UploadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btnConfirmImage, "field 'btnConfirmImage' and method 'confirmImage'");
    target.btnConfirmImage = Utils.castView(view, R.id.btnConfirmImage, "field 'btnConfirmImage'", Button.class);
    view2131689972 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap reaches
    // confirmImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmImage(p0);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.layBottomProgress = Utils.findRequiredViewAsType(source, R.id.layBottomProgress, "field 'layBottomProgress'", LinearLayout.class);
    // Optional lookup: a layout without this id leaves the field null instead of throwing.
    target.layout_mention = Utils.findOptionalViewAsType(source, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topContainer = null;
    target.list = null;
    target.btnConfirmImage = null;
    target.layBottom = null;
    target.progress = null;
    target.percent = null;
    target.layBottomProgress = null;
    target.layout_mention = null;

    view2131689972.setOnClickListener(null);
    view2131689972 = null;

    this.target = null;
  }
}
