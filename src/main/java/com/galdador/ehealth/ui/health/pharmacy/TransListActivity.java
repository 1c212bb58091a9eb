/*
 * Lists the user's pharmacy transactions in pages of PageSize rows, with pull-to-refresh,
 * load-more and a per-row button to upload or view a receipt. loadData sets the layout manager and
 * refresh listener and fetches the first page. initAdapter builds a new adapter from that page and
 * wires up load-more. The first load, refresh and load-more share pageIndex, and totalCount from
 * the latest response caps load-more. A row tap stores transCode, which the gallery callback reads
 * when it uploads the chosen photo. A successful upload resets pageIndex and calls loadData again,
 * which builds a fresh adapter.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.model.Pharmacy.TransInvoice;
import com.galdador.model.Pharmacy.Transaction;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.StringUtils;

import java.util.List;

public class TransListActivity extends BaseActivity {

    /**
     * Rows per request, also given to the adapter as its load-more page size.
     */
    public static final int PageSize = 20;
    /**
     * One-based number of the last page loaded.
     */
    int pageIndex = 1;
    BaseQuickAdapter<Transaction.TransactionDetail> adapter;
    /**
     * Total rows reported by the server. Load-more stops once the adapter holds this many, so 45
     * rows load as pages of 20, 20 and 5.
     */
    int totalCount;
    @BindView(R.id.rcvList)
    RecyclerView rcvList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 添加小票的编号
     */
    String transCode;
    /**
     * Receives the photo picked from the camera or gallery. Only the first result is uploaded,
     * tagged with transCode from the row that was tapped. On success the list is loaded again
     * from the first page.
     */
    GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // The progress listener's updates are ignored, and only the subscriber's onNext reacts
            // to the upload.
            AppApi.getInstance().saveTransInvoice(new LoadingSubscriber<TransInvoice>(TransListActivity.this) {
                @Override
                public void onNext(TransInvoice transInvoice) {
                    // Reset so the reload starts from page 1 and the row shows its new receipt.
                    pageIndex = 1;
                    loadData();
                }
            }, transCode, resultList.get(0).getPhotoPath(), new ProgressListener() {

                @Override
                public void update(long bytesRead, long contentLength, boolean done) {

                }
            });
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_trans_list, "交易明细");
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {

        // This method runs again after each upload, so the layout manager and refresh listener are
        // set again, replacing the earlier ones.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rcvList.setLayoutManager(mLinearLayoutManager);
        // A refresh always asks for page 1 and replaces the adapter's rows.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            AppApi.getInstance().searchTrans(new LoadingSubscriber<Transaction>(TransListActivity.this) {
                @Override
                public void onNext(Transaction transaction) {
                    // A non-zero error code keeps the list's current rows and stops the spinner.
                    if (transaction.getErrorCode() == 0) {
                        totalCount = transaction.getTotal();
                        // No adapter yet when the first load failed.
                        if (adapter == null) {
                            initAdapter(transaction.getRows());
                        } else {
                            adapter.setNewData(transaction.getRows());
                        }
                    }
                    // The spinner stops both on success and on a non-zero error code. Thrown
                    // failures are handled in onError.
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, TransListActivity.this.appContext.getUserInfo().getYFZF_MEME_CARD_NO(), pageIndex, PageSize);
        });
        // The first load creates a new adapter. On a non-zero error code no adapter is set, and
        // the list stays empty until a refresh succeeds.
        AppApi.getInstance().searchTrans(new LoadingSubscriber<Transaction>(TransListActivity.this) {
            @Override
            public void onNext(Transaction transaction) {
                if (transaction.getErrorCode() == 0) {
                    totalCount = transaction.getTotal();
                    initAdapter(transaction.getRows());
                }
            }
        }, TransListActivity.this.appContext.getUserInfo().getYFZF_MEME_CARD_NO(), pageIndex, PageSize);
    }

    public void showImageDialog() {
        // Choices are matched by their label text, so these labels must match the switch cases.
        // The 0 passed to GalleryFinal is the request code handed back to the callback.
        DialogUtil.showSelectDialog(this, "选择图像", new String[]{"拍照", "相册", "取消"}, new DialogUtil.SelectDialogListener<String>() {
            @Override
            public void OnSelect(String item) {
                switch (item) {
                    case "拍照":
                        GalleryFinal.openCamera(0, callback);
                        break;
                    case "相册":
                        GalleryFinal.openGallerySingle(0, callback);
                        break;
                    // Cancel closes the dialog without starting a picker.
                    case "取消":
                        break;
                }
            }
        });
    }

    private void initAdapter(List<Transaction.TransactionDetail> datas) {
        adapter = new BaseQuickAdapter<Transaction.TransactionDetail>(R.layout.layout_pharmacy_transaction, datas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Transaction.TransactionDetail transactionDetail) {
                // The amount gets a ￥ prefix, so 12.5 shows as ￥12.5.
                baseViewHolder.setText(R.id.transName, transactionDetail.getTransName())
                        .setText(R.id.transDate, transactionDetail.getTransDate())
                        .setText(R.id.transAmt, "￥" + transactionDetail.getTransAmt())
                        .setText(R.id.shopName, transactionDetail.getShopName())
                        .setText(R.id.changeCode, transactionDetail.getChangeCode());
                // An empty invoice URL means no receipt has been uploaded yet, so the button
                // offers upload; otherwise it offers to view the receipt.
                if (StringUtils.isEmpty(transactionDetail.getInvoiceUrl())) {
                    baseViewHolder.setText(R.id.btnUploadInvoice, "上传小票");
                } else {
                    baseViewHolder.setText(R.id.btnUploadInvoice, "查看小票");
                }
                baseViewHolder.setOnClickListener(R.id.btnUploadInvoice, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is checked again at click time rather than relying on the button
                        // label.
                        if (StringUtils.isEmpty(transactionDetail.getInvoiceUrl())) {
                            // Stored on the activity because the gallery callback has no row
                            // reference, so the row tapped last is the one the upload goes to.
                            TransListActivity.this.transCode = transactionDetail.getTransCode();
                            showImageDialog();
                        } else {
                            Intent intent = new Intent(TransListActivity.this, ImageActivity.class);
                            // ImageActivity reads the receipt URL under the key imagePath.
                            intent.putExtra("imagePath", transactionDetail.getInvoiceUrl());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        // The empty view is added only when the first page has no rows.
        if (datas == null || datas.size() == 0) {
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) rcvList.getParent(), false);
            adapter.setEmptyView(emptyView);
        }
        // Load-more is switched on with the same page size used for each request.
        adapter.openLoadMore(PageSize, true);
        adapter.setOnLoadMoreListener(() -> {
            // For example, with 40 rows shown and a total of 45, page 3 is still fetched, and
            // after that 45 ≥ 45 ends load-more.
            if (adapter.getData().size() >= totalCount) {
                adapter.notifyDataChangedAfterLoadMore(false);
            } else {
                // Advanced before the request and given back if it fails, so it holds the last
                // page loaded.
                pageIndex++;
                AppApi.getInstance().searchTrans(new LoadingSubscriber<Transaction>(TransListActivity.this) {
                    @Override
                    public void onNext(Transaction transaction) {
                        if (transaction.getErrorCode() == 0) {
                            // totalCount is taken from every page in case the server's total has
                            // changed.
                            totalCount = transaction.getTotal();
                            // New rows are appended, and true keeps load-more open for the next
                            // scroll.
                            adapter.notifyDataChangedAfterLoadMore(transaction.getRows(), true);
                        } else {
                            loadMoreFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadMoreFailed();
                    }

                    // A failed page is given back and the loading row closed until a refresh.
                    private void loadMoreFailed() {
                        pageIndex--;
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }
                }, TransListActivity.this.appContext.getUserInfo().getYFZF_MEME_CARD_NO(), pageIndex, PageSize);
            }
        });
        // Setting the adapter last means the list shows only after the empty view and load-more
        // are configured.
        rcvList.setAdapter(adapter);
    }
}
