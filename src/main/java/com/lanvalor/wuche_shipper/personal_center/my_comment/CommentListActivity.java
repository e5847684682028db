/*
 * Shows a paged list of comments split into two tabs, the tab index being sent as commentType and
 * the page number as pageNum. Selecting a tab, pulling to refresh and scrolling for more each
 * reset or advance page, then call getData with their own request code. success builds a new
 * adapter, refresh swaps the adapter's rows, and loadMore appends rows. page and mPosition are the
 * shared state every request reads. The presenter must exist before the first tab load in
 * initView.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class CommentListActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tl_1)
    SegmentTabLayout mSegmentTabLayout;
    private CommentListAdapter mCommentListAdapter;
    private BasePresenterImpl mPresenter;
    /**
     * Tab order matters: index 0 or 1 becomes mPosition and is sent as commentType.
     */
    private String[] mTitles = {"我评论的", "评论我的"};
    /**
     * page is 1-based: tab changes and pulls reset it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int page = 1, mPosition = 0;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSegmentTabLayout.setTabData(mTitles);
        mSegmentTabLayout.setOnTabSelectListener(this);
        // Built before onTabSelect(0) below, because getData calls the presenter.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // Loads the first tab on open and shows the loading dialog that success or failed hides.
        onTabSelect(0);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData(201);
    }

    private void getData(int request) {
        // mParams is shared, so it is cleared first to drop keys left by an earlier request.
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("commentType", mPosition);
        mPresenter.getData(UrlContent.COMMENT_FORM_URL, mParams, mHeaders, request);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent; if page 3 fails, failed sets it back to 2 so the next
        // load-more asks for 3 again.
        page++;
        getData(202);
    }

    @Override
    public void others(String response, int request) {

    }

    @Override
    public void success(String response) {
        hideDialog();
        CommentListBean commentListBean = JsonUtils.GsonToBean(response, CommentListBean.class);
        List<CommentListBean.RecordsBean> records = commentListBean.getData().getRecords();
        // A fresh adapter on every tab load drops the previous tab's rows, so the load-more
        // listener must be attached again.
        mCommentListAdapter = new CommentListAdapter(records);
        mRecyclerView.setAdapter(mCommentListAdapter);
        mCommentListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Fewer than 10 rows counts as the last page, e.g. 7 records turn off further load-more.
        if (10 > records.size()) {
            mCommentListAdapter.loadMoreEnd();
        }
        // The placeholder shows only when the list is empty.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String response) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Reuses the adapter built in success; before a tab load has succeeded there is none, so
        // the answer is shown as a tab load.
        if (mCommentListAdapter == null) {
            success(response);
            return;
        }
        CommentListBean commentListBean = JsonUtils.GsonToBean(response, CommentListBean.class);
        List<CommentListBean.RecordsBean> records = commentListBean.getData().getRecords();
        // Replaces all rows, since a pull always asks for page 1.
        mCommentListAdapter.setNewData(records);
        if (10 > records.size()) {
            mCommentListAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String response) {
        CommentListBean commentListBean = JsonUtils.GsonToBean(response, CommentListBean.class);
        List<CommentListBean.RecordsBean> records = commentListBean.getData().getRecords();
        // Uses the adapter set up by success, which must already exist.
        mCommentListAdapter.addData(records);
        if (10 > records.size()) {
            mCommentListAdapter.loadMoreEnd();
        } else {
            mCommentListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
        // A failed pull stops the spinner, and a failed page is asked for again on the next
        // load-more.
        mSwipeRefreshLayout.setRefreshing(false);
        // isLoading tells a failed page request apart from a failed tab load or pull.
        if (mCommentListAdapter != null && mCommentListAdapter.isLoading()) {
            page--;
            mCommentListAdapter.loadMoreFail();
        }
    }

    @Override
    public void onTabSelect(int position) {
        showDialog();
        // Stored before getData so the request carries the new tab's commentType.
        mPosition = position;
        page = 1;
        getData(200);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
