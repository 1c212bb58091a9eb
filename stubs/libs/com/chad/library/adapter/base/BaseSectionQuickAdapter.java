// Stand-in for BaseRecyclerViewAdapterHelper 1.x (com.chad.library.adapter.base): only the members this app calls, written from its callers.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Adapter over a list of section headers and items: headers use their own layout and view type
 * {@link #SECTION_HEADER_VIEW} and are filled by {@link #convertHead}, items by {@link #convert}.
 * It extends the raw BaseQuickAdapter, so that subclasses see add(int, Object).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseSectionQuickAdapter<T extends SectionEntity> extends BaseQuickAdapter {
    protected static final int SECTION_HEADER_VIEW = 0x00000444;
    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((SectionEntity) mData.get(position)).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(parent, mSectionHeadResId);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        T section = (T) item;
        if (section.isHeader) {
            convertHead(helper, section);
        } else {
            convert(helper, section);
        }
    }

    protected abstract void convertHead(BaseViewHolder helper, T item);

    protected abstract void convert(BaseViewHolder helper, T item);
}
