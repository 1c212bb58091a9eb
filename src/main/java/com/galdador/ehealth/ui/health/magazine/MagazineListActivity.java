/*
 * Lists the articles of one magazine type, passed as "type" in the intent, in pages of pageSize,
 * with pull-to-refresh and load-more. Page 1, from onCreate or onRefresh, builds a new adapter.
 * Later pages are appended through the adapter's load-more callbacks until the loaded count
 * reaches recordCount, and then a no-more footer is added. onLoadMoreRequested advances pageIndex
 * before each request, and the request steps it back if it fails. Tapping an item opens
 * MagazineContentActivity with that item.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.MagazineContentAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.MagazineContentResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.MagazineContent;
import com.galdador.model.MagazineType;

import java.util.List;

public class MagazineListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    MagazineContentAdapter adapter;
    int pageSize = 10;
    /**
     * Total record count from the server's latest successful response; it decides whether more
     * pages remain.
     */
    int recordCount = 0;
    /**
     * Set to pageSize after page 1 rather than to the real size. After each appended page it
     * becomes the adapter's actual item count.
     */
    int currentCount = 0;
    int pageIndex = 1;

    MagazineType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = (MagazineType) getIntent().getSerializableExtra("type");

        setContent(R.layout.activity_magazine_list, type.getTITLE());
        ButterKnife.bind(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.green);
        //init RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadData(pageIndex);
    }

    /**
     * Runs on every page-1 load, so a refresh replaces the adapter and its listeners with new
     * ones.
     */
    private void initAdapter(List<MagazineContent> dataList) {
        adapter = new MagazineContentAdapter(dataList);

        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        adapter.setPageSize(pageSize);
        adapter.openLoadMore(true);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(MagazineListActivity.this, MagazineContentActivity.class);
                // The item is read from the adapter's current data, so the position matches the
                // row that was tapped.
                intent.putExtra("content", adapter.getData().get(i));
                startActivity(intent);
            }
        });
    }

    /**
     * The final parameter is the page this call asked for, and the callback checks it rather than
     * the field, which a later request may have changed.
     */
    public void loadData(final int pageIndex) {


        AppApi.getInstance().getMagazineContentList(new LoadingSubscriber<MagazineContentResponse>(this) {
            @Override
            public void onNext(MagazineContentResponse response) {

                // A non-zero result code leaves the list unchanged and stops the refresh spinner.
                if (response.getResult().getResultCode() == 0) {
                    recordCount = response.getRecordCount();
                    List<MagazineContent> dataList = response.getModel();

                    if (pageIndex == 1) {
                        // Example: with pageSize 10 and recordCount 25, currentCount becomes 10,
                        // and since 25 > 10 load-more stays open.
                        currentCount = pageSize;
                        initAdapter(dataList);
                        adapter.setNewData(dataList);
                        adapter.openLoadMore(pageSize, recordCount > currentCount);
                        mSwipeRefreshLayout.setRefreshing(false);

                    } else {

                        // The check uses the count from before this page. Example, recordCount 25:
                        // page 2 brings the count to 20 and page 3 brings it to 25, with load-more
                        // still open. Page 4's response then skips appending and adds the footer.
                        if (currentCount >= recordCount) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            View view = getLayoutInflater().inflate(R.layout.layout_no_more,
                                    (ViewGroup) mRecyclerView.getParent(), false);

                            adapter.addFooterView(view);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(dataList, true);
                            // Taking the adapter's real size corrects the page-1 guess when the
                            // first page was short.
                            currentCount = adapter.getData().size();

                        }

                    }

                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    loadMoreFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadMoreFailed();
            }

            // A failed load-more gives its page back and closes the loading row.
            private void loadMoreFailed() {
                // Only a load-more can fail here in a way that rolls back; a failed page-1 load
                // leaves the shown list as it was.
                if (pageIndex > 1) {
                    // The field becomes one less than the page this call asked for, so the next
                    // load-more asks for the same page again.
                    MagazineListActivity.this.pageIndex = pageIndex - 1;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }
        }, type.getID(), "" + pageIndex, "" + pageSize);


    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response rebuild the adapter instead of appending.
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex advances before the request and goes back if it fails, so it holds the last
        // page shown.
        pageIndex++;
        loadData(pageIndex);
    }
}
