/*
 * Binds DiseaseQueryActivity's letter GridView and department ExpandableListView by id from the
 * source view. unbind nulls both fields and the target, and throws if it is called a second time.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class DiseaseQueryActivity_ViewBinding<T extends DiseaseQueryActivity> implements Unbinder {
  protected T target;

  public DiseaseQueryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This throws when the id is missing or the view has a different type.
    target.gvLetters = Utils.findRequiredViewAsType(source, R.id.gv_letters, "field 'gvLetters'", GridView.class);
    target.lstDepartments = Utils.findRequiredViewAsType(source, R.id.lst_departments, "field 'lstDepartments'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvLetters = null;
    target.lstDepartments = null;

    this.target = null;
  }
}
