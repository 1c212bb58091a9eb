/*
 * Binds search-result articles like the article list does, but the title and content text are
 * parsed by Html.fromHtml. Markup in them is therefore rendered as styled text rather than shown
 * as tags.
 */
package com.galdador.ehealth.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.R;
import com.galdador.model.MagazineContent;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

/**
 * 健康号搜索文章列表适配器
 */

public class MagazineSearchAdapter extends BaseQuickAdapter<MagazineContent> {


    public MagazineSearchAdapter(List<MagazineContent> dataList) {
        super(R.layout.list_magazine_search_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineContent item) {
        helper
                .setText(R.id.title, Html.fromHtml(item.getTITLE()))
                .setText(R.id.comment, Html.fromHtml(item.getCONTENT_TEXT()));

        // The preview image loads the same way as in the article list, with mContext from the base
        // class.
        ImageLoadUtils.load(mContext, item.getPREVIEW_IMAGE(), (ImageView) helper.getView(R.id.previewImage));
    }

}
