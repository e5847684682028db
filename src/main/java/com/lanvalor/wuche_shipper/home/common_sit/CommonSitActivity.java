/*
 * Shows the user's saved routes as a paged, searchable list and lets them pick, add, edit or
 * delete one. onResume builds a new presenter and asks for page 1. The answer comes back through
 * success, refresh or loadMore, which parse a CommonSitBean and fill or extend the
 * CommonSitAdapter; failed and others handle errors and the delete answer. page and mSearchInfo
 * build every list request. A delete is confirmed in a popup using the mCode and mPosition saved
 * when that row's delete button was tapped, and picking a row returns the route to the caller and
 * finishes.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class CommonSitActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    /**
     * Created anew in every onResume, so it is null until the first resume. The click and popup
     * handlers rely on the activity having been resumed before the user can tap.
     */
    private BasePresenterImpl mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.et_searchContent)
    EditText et_searchContent;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;

    private CommonSitAdapter mCommonSitAdapter;
    private WCPopupWindow mWCPopupWindow;
    /**
     * page is the last page number asked for, starting at 1. mPosition is the adapter index of the
     * row awaiting delete confirmation.
     */
    private int page = 1, mPosition;
    /**
     * mCode identifies the route to delete. mSearchInfo starts empty so the first load is
     * unfiltered, and mIsSmart is only passed on to AddAddressActivity.
     */
    private String mCode, mSearchInfo = "",mIsSmart;
    /**
     * 从常用路线选择来的requestCode
     */
    public static final int COMMON_SIT_CODE = 105;

    @Override
    protected void initView() {
        appBar("常用路线");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("新增路线");
        mIsSmart = getIntent().getStringExtra("isSmart");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        mWCPopupWindow = new WCPopupWindow(this);
        // The popup confirms with the object "1"; any other answer is ignored. The delete sends
        // the code saved by the row's delete button and uses request code 10, apart from the list
        // codes 200 to 202.
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                if (object.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("codes", mCode);
                    mPresenter.deleteData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 10);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_right_text, R.id.iv_search})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_right_text://新增路线
                // mBundle is cleared first so a bean left from an earlier edit is not sent along
                // with type 0.
                mBundle.clear();
                mBundle.putInt("type", 0);//0为新增，1为修改
                mBundle.putString("isSmart", mIsSmart);
                openActivity(AddAddressActivity.class, mBundle);
                break;
            case R.id.iv_search://搜索
                // An empty search box shows a hint and sends nothing, so a blank search never
                // replaces the list. Pull-to-refresh is what clears a search.
                mSearchInfo = getETString(et_searchContent);
                if (TextUtils.isEmpty(mSearchInfo)) {
                    toastShow("请输入搜索内容");
                    return;
                }
                // Search restarts at page 1 with 201, the code onRefresh also uses. Later
                // load-more pages carry the same searchInfo.
                page = 1;
                mParams.clear();
                mParams.put("pageNum", page);
                mParams.put("searchInfo", mSearchInfo);
                mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 201);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A loading dialog is shown before every reload. hideDialog runs in success, refresh,
        // failed and others.
        showDialog();
        mPresenter = new BasePresenterImpl(this, CommonSitActivity.this, new BaseModelImpl());
        // The first load has no adapter, so it uses 200. Later resumes, such as returning from
        // AddAddressActivity, reload from page 1 with 201 and keep the current search text.
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, mCommonSitAdapter == null ? 200 : 201);
    }

    @Override
    public void success(String result) {
        hideDialog();
        CommonSitBean mCommonSitBean = JsonUtils.GsonToBean(result, CommonSitBean.class);
        List<CommonRouteBean> mList = mCommonSitBean.getData().getRecords();
        mCommonSitAdapter = new CommonSitAdapter(mList);
        mRecyclerView.setAdapter(mCommonSitAdapter);
        mCommonSitAdapter.setOnLoadMoreListener(CommonSitActivity.this, mRecyclerView);
        mCommonSitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter.getData() is read at click time, so position matches rows added by
                // loadMore or removed after a delete.
                List<CommonRouteBean> mDatas = adapter.getData();
                Intent intent = new Intent();
                intent.putExtra("bean", mDatas.get(position));
                // COMMON_SIT_CODE is sent as the result code, so the caller recognises a route
                // picked here by resultCode.
                setResult(COMMON_SIT_CODE, intent);
                finish();
            }
        });
        mCommonSitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommonRouteBean> mDatas = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_delete://删除
                        mWCPopupWindow.setShow("", "您确定要删除该条路线么？", "", "");
                        mWCPopupWindow.showAtLocation(tv_right_text, Gravity.CENTER, 0, 0);
                        // This only remembers which row to delete; nothing is sent until the popup
                        // answers.
                        mCode = mDatas.get(position).getCode();
                        mPosition = position;
                        break;
                    case R.id.tv_modify://修改
                        mBundle.clear();
                        mBundle.putSerializable("bean", mDatas.get(position));
                        mBundle.putInt("type", 1);//0为新增，1为修改
                        mBundle.putString("isSmart", mIsSmart);
                        openActivity(AddAddressActivity.class, mBundle);
                        break;
                }
            }
        });
        // Ten is the page size, and a shorter page means the last one, so load-more is turned off.
        // For example, 7 records end paging at once. Exactly 10 leave it on, and the next page,
        // even an empty one, ends it.
        if (10 > mList.size()) {
            mCommonSitAdapter.loadMoreEnd();
        }
        //数据为空时的默认图
        mLinearLayout.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // Before a first load has succeeded there is no adapter, so the answer is shown as one.
        if (mCommonSitAdapter == null) {
            success(result);
            return;
        }
        CommonSitBean mCommonSitBean = JsonUtils.GsonToBean(result, CommonSitBean.class);
        List<CommonRouteBean> mList = mCommonSitBean.getData().getRecords();
        // setNewData replaces the rows inside the existing adapter, keeping the listeners set up
        // in success.
        mCommonSitAdapter.setNewData(mList);
        if (10 > mList.size()) {
            mCommonSitAdapter.loadMoreEnd();
        }
        //数据为空时的默认图
        mLinearLayout.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String result) {
        // Appends rather than replaces. With fewer than ten rows paging ends; otherwise
        // loadMoreComplete lets the list ask for the next page on a later scroll.
        CommonSitBean mCommonSitBean = JsonUtils.GsonToBean(result, CommonSitBean.class);
        List<CommonRouteBean> mList = mCommonSitBean.getData().getRecords();
        mCommonSitAdapter.addData(mList);
        if (10 > mList.size()) {
            mCommonSitAdapter.loadMoreEnd();
        } else {
            mCommonSitAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String errorMsg) {
        hideDialog();
        toastShow(errorMsg);
        // A failed pull stops the spinner, and a failed page is asked for again on the next
        // load-more.
        mSwipeRefreshLayout.setRefreshing(false);
        // For example, a failed request for page 3 puts page back to 2, so the retry raises it to
        // 3 again. A failed first load or refresh is not loading, so page is left alone.
        if (mCommonSitAdapter != null && mCommonSitAdapter.isLoading()) {
            page--;
            mCommonSitAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String result, int requestCode) {
        hideDialog();
        // Toasts the server message, then removes the row at mPosition. If parsing throws, the
        // exception is only printed and the row stays in the list.
        try {
            BaseBean mBaseBean = JsonUtils.GsonToBean(result, BaseBean.class);
            toastShow(mBaseBean.msg);
            mCommonSitAdapter.remove(mPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        mSearchInfo = "";
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 201);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 202);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_common_sit;
    }
}
