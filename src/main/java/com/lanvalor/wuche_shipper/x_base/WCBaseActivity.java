package com.lanvalor.wuche_shipper.x_base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.xu.xbase.bases.BasesActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: the layout of getContentViewX, the shared title bar (layout_title),
 * and the parameters and headers of the next request.
 */
public abstract class WCBaseActivity extends BasesActivity {
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    protected RequestOptions mCircleRequestOptions = RequestOptions.circleCropTransform();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mHeaders.put("token", UrlContent.TOKEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return getContentViewX();
    }

    protected abstract int getContentViewX();

    /**
     * Titles the bar; its back arrow closes the screen.
     */
    protected void appBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
