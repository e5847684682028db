/*
 * Shows image addresses from the intent as swipeable pages, loaded with Glide, and keeps the title
 * in the form "current/total". initView first reads the list. It then installs an adapter that
 * builds one ImageView per page on demand, adds a listener that rewrites the title whenever the
 * page changes, and finally jumps to the requested page.
 */
package com.lanvalor.wuche_shipper.image;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Images to swipe through: the extra "imageList" (addresses), opened at "page"; the title counts
 * them.
 */
public class ViewPagerActivity extends WCBaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private List<String> mImages;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_view_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mImages = (List<String>) getIntent().getSerializableExtra("imageList");
        // A missing extra becomes an empty list, so getCount and the title's size() never meet
        // null.
        if (mImages == null) mImages = new ArrayList<>();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so an
                // identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(ViewPagerActivity.this).load(mImages.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                appBar((position + 1) + "/" + mImages.size());
            }
        });
        int page = getIntent().getIntExtra("page", 0);
        // onPageSelected is not dispatched when the item is already current, as page 0 is at
        // start, so the title is also set here; page 2 of 5 images gives "3/5".
        mViewPager.setCurrentItem(page);
        appBar((page + 1) + "/" + mImages.size());
    }
}
