/*
 * Renders article list items through the library's BaseQuickAdapter. convert binds each item's
 * title and its read count followed by "次阅", then loads its preview image via ImageLoadUtils into
 * the row's ImageView.
 */
package com.galdador.ehealth.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.R;
import com.galdador.model.MagazineContent;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

/**
 * 健康号主页文章列表适配器
 */

public class MagazineContentAdapter extends BaseQuickAdapter<MagazineContent> {


    public MagazineContentAdapter(List<MagazineContent> dataList) {
        super(R.layout.list_magazine_content_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineContent item) {
        helper
                .setText(R.id.title, item.getTITLE())
                .setText(R.id.comment, item.getREAD_COUNT()+"次阅");

        // mContext is supplied by the BaseQuickAdapter base class.
        ImageLoadUtils.load(mContext, item.getPREVIEW_IMAGE(), (ImageView) helper.getView(R.id.previewImage));
    }

}
