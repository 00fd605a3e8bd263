package com.zenletro.ddf.hhsh.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.GoodImageHolder;
import com.zenletro.ddf.hhsh.base.MyApp;

import java.util.List;

/**
 * The goods detail screen of an item with a video: everything as on GoodDetailsActivity, but the
 * pictures are a pager whose first page is the video (its cover; a tap plays it in the web page)
 * when the item has one, with "视频"/"图片" to jump between the video and the pictures.
 */
public class GoodVideoDetailsActivity extends GoodDetailsActivity {
    @BindView(R.id.tv_datatime)
    TextView tv_datatime;
    @BindView(R.id.shi)
    TextView shi;
    @BindView(R.id.rlState)
    RelativeLayout rlState;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tu)
    TextView tu;

    private List<String> pictures;
    private String videoUrl;

    public static void openMain(Context context, String title, String id, String type) {
        openMain(context, GoodVideoDetailsActivity.class, title, id, type);
    }

    @Override
    public void initView() {
        // The goods screen's start, then this screen's own layout; its binding does not cover the
        // parts it shares with the goods layout, so they are found here.
        super.initView();
        setContentView(R.layout.activity_good_video);
        picLinear = findViewById(R.id.picLinear);
        llShop = findViewById(R.id.llShop);
        line1 = findViewById(R.id.line1);
    }

    @Override
    void setParam() {
        vp.getLayoutParams().height = MyApp.width;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(0);
            }
        });
        tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(videoUrl == null ? 0 : 1);
            }
        });
    }

    @Override
    void setBannerData(List<String> list) {
        pictures = list;
        videoUrl = infos == null ? null : infos.getVideo_url();
        shi.setVisibility(videoUrl == null ? View.GONE : View.VISIBLE);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size() + (videoUrl == null ? 0 : 1);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = videoUrl == null ? picture(position) : position == 0 ? videoPage() : picture(position - 1);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
    }

    private View picture(int index) {
        GoodImageHolder holder = new GoodImageHolder();
        View view = holder.createView(this);
        holder.UpdateUI(this, index, pictures.get(index));
        return view;
    }

    /** The video's page: the cover picture with a play mark; a tap plays the video. */
    private View videoPage() {
        FrameLayout page = new FrameLayout(this);
        page.addView(picture(0));
        ImageView play = new ImageView(this);
        play.setImageResource(android.R.drawable.ic_media_play);
        page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.openMain(GoodVideoDetailsActivity.this, "视频", videoUrl);
            }
        });
        return page;
    }

    /** Marks "视频" or "图片" and counts the pictures, as the pager shows the page. */
    private void showPage(int position) {
        boolean onVideo = videoUrl != null && position == 0;
        shi.setSelected(onVideo);
        tu.setSelected(!onVideo);
        rlState.setVisibility(onVideo ? View.GONE : View.VISIBLE);
        tvState.setText((videoUrl == null ? position + 1 : position) + "/" + pictures.size());
    }
}
