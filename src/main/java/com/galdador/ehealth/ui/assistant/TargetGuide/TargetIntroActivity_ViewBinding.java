/*
 * Wires TargetIntroActivity to its layout: the constructor looks up edtTargetInput and the search
 * button in source, throwing if either is missing, and routes debounced button clicks to
 * searchTarget. unbind clears the field and the listener; a second call throws because target is
 * already null.
 */
package com.galdador.ehealth.ui.assistant.TargetGuide;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class TargetIntroActivity_ViewBinding<T extends TargetIntroActivity> implements Unbinder {
  protected T target;

  private View view2131689949;

  public TargetIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtTargetInput = Utils.findRequiredViewAsType(source, R.id.edtTargetInput, "field 'edtTargetInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTargetSearch, "method 'searchTarget'");
    // The button is kept only so unbind can detach its listener.
    view2131689949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTarget(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtTargetInput = null;

    view2131689949.setOnClickListener(null);
    view2131689949 = null;

    this.target = null;
  }
}
