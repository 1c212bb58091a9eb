/*
 * Fills module grid tiles. Each tile's icon is loaded from FUNC_ICON through ImageLoadUtils and
 * its label is set from FUNC_NAME, while ItemAdapter inflates and recycles the tiles.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galdador.ehealth.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

/**
 * Module grid tiles: FUNC_ICON and FUNC_NAME.
 */
public class ModuleAdapter extends ItemAdapter<TFunctionInfo> {

    public ModuleAdapter(Context context, List<TFunctionInfo> data) {
        super(context, data, R.layout.grid_module_item);
    }

    @Override
    protected void bind(View row, TFunctionInfo item) {
        // The icon is loaded on every bind, including recycled tiles, so a reused tile gets the
        // new module's icon.
        ImageLoadUtils.load(context, item.getFUNC_ICON(), (ImageView) row.findViewById(R.id.imgIcon));
        setText(row, R.id.txtName, item.getFUNC_NAME());
    }
}
