/*
 * Lets the user search the map for a place and return it. The starting point arrives in the "bean"
 * extra; initView reads it, substituting the default coordinates when it is absent or lies at 0,0.
 * Each edit of the search box starts an asynchronous place search whose answer fills the list
 * through onPoiSearched. Tapping a row builds mChosen in choose, shows it in the confirm panel and
 * moves the camera. Confirm returns mChosen as the "bean" extra with the result code
 * CHOOSE_ADDRESS_CODE, and each activity lifecycle call is passed on to the map view.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.ArrayList;

/**
 * Picks a place on the map: opens on the point it is given ("bean", a MapInfoBean), lists the
 * places that match the search word, shows the one chosen, and returns it as a MapInfoBean with
 * {@link #CHOOSE_ADDRESS_CODE}.
 */
public class ChooseAddressActivity extends WCBaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Used as the result code, not the request code; callers compare resultCode against it.
     */
    public static final int CHOOSE_ADDRESS_CODE = 130;
    /**
     * Where the map opens when it is given no point.
     */
    private static final double DEFAULT_LATITUDE = 37.8706, DEFAULT_LONGITUDE = 112.5489;

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout_affirm)
    LinearLayout ll_layout_affirm;
    @BindView(R.id.ll_layout_site)
    LinearLayout ll_layout_site;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_dian)
    ImageView iv_dian;

    /**
     * The starting point; never null once initView has run, and the target of the locate button.
     */
    private MapInfoBean mGiven;
    /**
     * The place last tapped in the results; null until a row is tapped, which blocks confirm.
     */
    private MapInfoBean mChosen;
    private PoiAdapter mPoiAdapter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets the saved state before its map is used; moveTo then reads mGiven,
        // which only initView sets.
        mMapView.onCreate(savedInstanceState);
        moveTo(mGiven.getLatitude(), mGiven.getLongitude());
    }

    @Override
    protected void initView() {
        mGiven = (MapInfoBean) getIntent().getSerializableExtra("bean");
        if (mGiven == null) mGiven = new MapInfoBean();
        // A point at exactly 0,0 counts as missing: a bean with latitude 0 and longitude 0 opens
        // at 37.8706, 112.5489 instead.
        if (mGiven.getLatitude() == 0 && mGiven.getLongitude() == 0) {
            mGiven.setLatitude(DEFAULT_LATITUDE);
            mGiven.setLongitude(DEFAULT_LONGITUDE);
        }
        tv_site.setText(mGiven.getCityName());
        tv_location_address.setText(mGiven.getSite());
        setRecycleViewLayoutManager(mRecyclerView);
        mPoiAdapter = new PoiAdapter(new ArrayList<PoiItem>());
        mPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choose((PoiItem) adapter.getData().get(position));
            }
        });
        mRecyclerView.setAdapter(mPoiAdapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including each typed character, starts a new search with the
                // trimmed text.
                search(s.toString().trim());
            }
        });
    }

    private void search(String word) {
        // An empty or all-space word clears the rows and hides the result panel without searching.
        if (TextUtils.isEmpty(word)) {
            mPoiAdapter.setNewData(new ArrayList<PoiItem>());
            ll_layout.setVisibility(View.GONE);
            return;
        }
        // The query carries only the word, with empty category and city strings.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(word, "", ""));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // an answer to a word since cleared is dropped
        if (rCode != PoiSearch.SUCCESS || getETString(et_search).isEmpty()) return;
        // A failed search leaves the previous rows in place; a successful one replaces them and
        // hides the confirm panel so the list shows.
        mPoiAdapter.setNewData(result.getPois());
        ll_layout.setVisibility(View.VISIBLE);
        ll_layout_affirm.setVisibility(View.GONE);
        // An empty result still shows the now empty panel, plus a toast that nothing was found.
        if (result.getPois().isEmpty()) toastShow("没有找到相关地点");
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    private void choose(PoiItem item) {
        mChosen = new MapInfoBean();
        mChosen.setSite(item.getTitle());
        mChosen.setCityName(item.getCityName());
        // The place's administrative area code is stored as the city code, and its title becomes
        // the site that AddRouteActivity puts in the detail address.
        mChosen.setCityCode(item.getAdCode());
        mChosen.setLatitude(item.getLatLonPoint().getLatitude());
        mChosen.setLongitude(item.getLatLonPoint().getLongitude());
        tv_name.setText(item.getTitle());
        tv_address.setText(item.getSnippet());
        tv_site.setText(item.getCityName());
        ll_layout.setVisibility(View.GONE);
        ll_layout_affirm.setVisibility(View.VISIBLE);
        // The rows are hidden and the confirm panel shows the place's name and snippet before the
        // camera centres on it.
        moveTo(mChosen.getLatitude(), mChosen.getLongitude());
    }

    private void moveTo(double latitude, double longitude) {
        // Zoom level 15 is used for both the starting point and a chosen place.
        mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
    }

    @Override
    @OnClick({R.id.iv_location, R.id.iv_back, R.id.rl_get_info, R.id.iv_clear, R.id.tv_confirm, R.id.iv_clear_name, R.id.iv_clear_phone})
    public void onClick(View view) {
        super.onClick(view);
        // Ids listed in @OnClick without a case here, such as rl_get_info, get only what
        // super.onClick does.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_location:
                moveTo(mGiven.getLatitude(), mGiven.getLongitude());
                break;
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which empties and hides the result
                // list.
                et_search.setText("");
                break;
            case R.id.iv_clear_name:
                et_name.setText("");
                break;
            case R.id.iv_clear_phone:
                et_phone.setText("");
                break;
            case R.id.tv_confirm:
                if (mChosen == null) {
                    toastShow("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("bean", mChosen);
                // The result code, not RESULT_OK, marks success; backing out returns no such code,
                // so callers change nothing.
                setResult(CHOOSE_ADDRESS_CODE, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
