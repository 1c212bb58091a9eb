/*
 * Shows the articles matching a keyword passed as "keyword" in the intent, in pages of pageSize,
 * with pull-to-refresh and load-more. The first page builds a new adapter. Later pages are
 * appended until the loaded count reaches recordCount, and then a no-more footer is added.
 * onLoadMoreRequested advances pageIndex before each request, and a failed request steps it back.
 * Tapping a result opens MagazineContentActivity with that item.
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
import com.galdador.ehealth.adapter.MagazineSearchAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.MagazineContentResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.MagazineContent;

import java.util.List;

public class MagazineSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    MagazineSearchAdapter adapter;
    int pageSize = 10;
    /**
     * Total number of matches from the server's latest successful response.
     */
    int recordCount = 0;
    /**
     * Set to pageSize after the first page, then to the adapter's real size after each appended
     * page.
     */
    int currentCount = 0;
    int pageIndex = 1;

    /**
     * Read once from the intent, possibly null or empty, and sent unchanged with every page
     * request, refreshes included.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_magazine_search, "搜索期刊");
        ButterKnife.bind(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.green);
        //init RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        keyword = getIntent().getStringExtra("keyword");

        loadData(pageIndex, keyword);
    }

    /**
     * Runs on every first-page load, so a refresh replaces the adapter and its listeners.
     */
    private void initAdapter(List<MagazineContent> dataList) {
        adapter = new MagazineSearchAdapter(dataList);

        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        adapter.setPageSize(pageSize);
        adapter.openLoadMore(true);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(MagazineSearchActivity.this, MagazineContentActivity.class);
                intent.putExtra("content", adapter.getData().get(i));
                startActivity(intent);
            }
        });
    }

    /**
     * index goes into the request, but the response handling below reads the pageIndex field. Both
     * callers set that field to the same value just before calling.
     */
    public void loadData(int index, String keyword) {


        AppApi.getInstance().searchMagazineContent(new LoadingSubscriber<MagazineContentResponse>(this) {
            @Override
            public void onNext(MagazineContentResponse response) {
                // Read before the result code is checked, but used only on success.
                List<MagazineContent> dataList = response.getModel();

                if (response.getResult().getResultCode() == 0) {

                    recordCount = response.getRecordCount();


                    if (pageIndex == 1) {
                        // Example: with pageSize 10 and 15 matches, currentCount becomes 10, and
                        // since 15 > 10 load-more stays open.
                        currentCount = pageSize;

                        initAdapter(dataList);
                        adapter.setNewData(dataList);
                        adapter.openLoadMore(pageSize, recordCount > currentCount);
                        mSwipeRefreshLayout.setRefreshing(false);

                    } else {

                        // The check uses the count from before this page, so after the last real
                        // page one more request is made. Its response adds the footer instead of
                        // appending.
                        if (currentCount >= recordCount) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            View view = getLayoutInflater().inflate(R.layout.layout_no_more,
                                    (ViewGroup) mRecyclerView.getParent(), false);

                            adapter.addFooterView(view);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(dataList, true);
                            // The adapter's real size replaces the first-page guess of pageSize.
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
                if (pageIndex > 1) {
                    // Decrements the field directly, undoing the increment made in
                    // onLoadMoreRequested, so the next load-more requests the same page again.
                    pageIndex--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }
        }, keyword, index + "", pageSize + "");


    }


    @Override
    public void onRefresh() {
        // Back to page 1 so the response rebuilds the adapter with the same keyword.
        pageIndex = 1;
        loadData(pageIndex, keyword);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request and undone on failure.
        pageIndex++;
        loadData(pageIndex, keyword);
    }
}
