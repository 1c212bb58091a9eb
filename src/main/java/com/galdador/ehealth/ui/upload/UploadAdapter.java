/*
 * Renders upload rows grouped under section headers for a RecyclerView. Headers show the type
 * name, a hint derived from requiredCount and, unless operType is "read", a camera button that
 * reports the header's position through UploadClickCallBack. Item rows show the image, its name
 * and a status badge chosen by the row's state, and a tap on a failed row's badge goes to
 * RetryClickCallBack. add places a new row at the end of the section whose header sits at the
 * given position and tags the row with that header.
 */
package com.galdador.ehealth.ui.upload;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.upload.model.UploadSection;
import com.galdador.utils.ImageLoadUtils;

import java.util.List;

//上传适配器，判断上传状态，是否可以拍照
@SuppressWarnings("unchecked")
public class UploadAdapter<T> extends BaseSectionQuickAdapter<UploadSection<T>> {
    UploadClickCallBack clickCallBack;//上传
    RetryClickCallBack retryCallBack;//重新上传
    String operType;//操作类型，可用于控制是否可以拍照。比如查看模式下，就不能上传图片。

    public UploadAdapter(int layoutResId, int sectionHeadResId, String operType, List<UploadSection<T>> data,
                         UploadClickCallBack clickCallBack, RetryClickCallBack retryCallBack) {
        super(R.layout.rcy_item_uploader, R.layout.rcy_item_uploader_head, data);
        this.clickCallBack = clickCallBack;
        this.retryCallBack = retryCallBack;
        this.operType = operType;
    }

    //头部
    @Override
    protected void convertHead(final BaseViewHolder baseViewHolder, UploadSection<T> tUploadSection) {
        // requiredCount must be non-null, because a switch on a null String throws
        // NullPointerException; any value other than the three cases leaves the hint text empty.
        String requiredCount = tUploadSection.getRequiredCount();
        String txt = "";//头信息
        switch (requiredCount) {
            case "1":
                txt = "只能上传一张";
                break;
            case ">=1":
                txt = "至少上传一张";
                break;
            case "*":
                txt = "可上传任意张";
                break;
        }
        baseViewHolder.setText(R.id.txtType, tUploadSection.getTypeName())
                .setText(R.id.txtComment, txt);
        // operType must be non-null; "read" hides the camera button, and any other value shows it
        // and sets its listener.
        if (operType.equals("read")) {
            baseViewHolder.setVisible(R.id.imgTakePhoto, false);
        } else {
            baseViewHolder.setVisible(R.id.imgTakePhoto, true);
            baseViewHolder.setOnClickListener(R.id.imgTakePhoto, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, not captured at bind time, so rows inserted
                    // above the header since binding do not make it stale.
                    clickCallBack.upload(baseViewHolder.getAdapterPosition());
                }
            });
        }
    }

    //item
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final UploadSection<T> tUploadSection) {
        baseViewHolder.setText(R.id.uploadTitle, tUploadSection.getImageName());
        // Each branch sets visibility on both views, since holders are recycled; a state outside
        // the five constants matches no branch and keeps whatever the holder showed before.
        if (tUploadSection.getState() == UploadSection.NONE) {//未上传状态（显示本地图片，未上传到服务器）
            baseViewHolder.setVisible(R.id.txtProgress, false);
            baseViewHolder.setVisible(R.id.btnControll, false);
        } else if (tUploadSection.getState() == UploadSection.SUCCESS) {//上传成功（已上传到服务器）
            baseViewHolder.setVisible(R.id.txtProgress, false);
            baseViewHolder.setVisible(R.id.btnControll, true);
            baseViewHolder.setBackgroundRes(R.id.btnControll, R.drawable.icon_upload_suc);
        } else if (tUploadSection.getState() == UploadSection.WATTING) {//等待上传
            baseViewHolder.setVisible(R.id.txtProgress, true);
            baseViewHolder.setText(R.id.txtProgress, "等待");
            baseViewHolder.setVisible(R.id.btnControll, true);
            baseViewHolder.setBackgroundRes(R.id.btnControll, R.drawable.icon_upload_wait);
        } else if (tUploadSection.getState() == UploadSection.FAILURE) {//上传失败
            baseViewHolder.setVisible(R.id.txtProgress, true);
            baseViewHolder.setVisible(R.id.btnControll, true);
            baseViewHolder.setText(R.id.txtProgress, "失败");
            baseViewHolder.setBackgroundRes(R.id.btnControll, R.drawable.icon_upload_error);
        } else if (tUploadSection.getState() == (UploadSection.UPLOADING)) {//正在上传
            baseViewHolder.setVisible(R.id.txtProgress, true);
            baseViewHolder.setVisible(R.id.btnControll, true);
            baseViewHolder.setText(R.id.txtProgress, tUploadSection.getProgress() + "%");
            baseViewHolder.setBackgroundRes(R.id.btnControll, R.drawable.icon_upload_ing);
        }
        //状态按钮
        baseViewHolder.setOnClickListener(R.id.btnControll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //失败状态，点击的话是重新上传
                if (tUploadSection.getState() == UploadSection.FAILURE) {
                    retryCallBack.retry(baseViewHolder.getAdapterPosition());
                }
            }
        });
        // Loads the row's image path into the thumbnail through the shared image loader.
        ImageLoadUtils.load(baseViewHolder.convertView.getContext(), tUploadSection.getImagePath(),
                (ImageView) baseViewHolder.getView(R.id.uploadImage));
    }

    @Override
    public void add(int position, Object item) {
        UploadSection<T> baseSection = (UploadSection<T>) item;
        // The caller passes the header's position: the element there becomes the new row's tag,
        // recording which section it belongs to.
        baseSection.setTag((UploadSection<T>) getItem(position));
        // If no later header is found, the item goes after the last row. Example: headers at 0
        // and 3 with 5 rows: add(0,x) inserts at 3, the end of the first section, and add(3,x)
        // inserts at 5, the end of the last one.
        int firstItemPosition = getData().size();
        for (int i = position + 1; i < getItemCount(); i++) {
            if (getItemViewType(i) == SECTION_HEADER_VIEW) {//不为头就是item，直到看见头再插入到头下面，相当于将新的图片放到该类型图片的最后
                firstItemPosition = i;
                break;
            }
        }
        super.add(firstItemPosition, item);
    }
}
