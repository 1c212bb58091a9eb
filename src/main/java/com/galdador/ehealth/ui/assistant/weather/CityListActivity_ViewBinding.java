/*
 * Fills CityListActivity's five view fields from the given root view, each looked up by resource
 * id and expected widget type, and clears them again on unbind.
 */
package com.galdador.ehealth.ui.assistant.weather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class CityListActivity_ViewBinding<T extends CityListActivity> implements Unbinder {
  protected T target;

  public CityListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the view is missing or of another
    // type.
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", ListView.class);
    target.txtProvince = Utils.findRequiredViewAsType(source, R.id.txtProvince, "field 'txtProvince'", TextView.class);
    target.layProvince = Utils.findRequiredViewAsType(source, R.id.layProvince, "field 'layProvince'", LinearLayout.class);
    target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txtCurrent, "field 'txtCurrent'", TextView.class);
    target.layCurrent = Utils.findRequiredViewAsType(source, R.id.layCurrent, "field 'layCurrent'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references means the activity no longer holds its views after unbinding.
    target.listView1 = null;
    target.txtProvince = null;
    target.layProvince = null;
    target.txtCurrent = null;
    target.layCurrent = null;

    this.target = null;
  }
}
