/*
 * Builds a share poster for one item from the "info" extra. initData fills the poster texts, the
 * share card and a horizontal strip of the item's pictures, in which choose sets the picture
 * field, the big picture and the check marks together. The "附带文案" box flips withText. Sharing
 * draws the llLeft view into a PNG in the app's cache and sends it through a FileProvider URI,
 * adding tvContent1 and tvContent2 as text only when withText is set. Copying passes tvContent2,
 * the line ending in the coupon link, to StringUtils.setCopy.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.GoodDetailBean;
import com.zenletro.ddf.hhsh.utils.StringUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares one item as a poster: choose which of its pictures the poster shows, copy the Taobao
 * password text, share the poster picture (with the share text when "附带文案" is ticked). Opened
 * by GoodDetailsActivity with "info" (the item) and "goods_type".
 */
public class ShareActivity extends BaseActivity {
    /**
     * Indexed by the item's user_type read as a number: "0" picks the first icon and "3" the last.
     */
    private static final int[] PLATFORM_ICONS = {R.mipmap.tb21, R.mipmap.icon_tm2, R.mipmap.icon_pdd2, R.mipmap.icon_jd2};

    @BindView(R.id.view)
    View view;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvYJ)
    TextView tvYJ;
    @BindView(R.id.tvContent1)
    TextView tvContent1;
    @BindView(R.id.tvContent2)
    TextView tvContent2;
    @BindView(R.id.tvPicName)
    TextView tvPicName;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(com.lianka.zq.huish.R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(com.lianka.zq.huish.R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tvQuan)
    TextView tvQuan;
    @BindView(R.id.rlName)
    LinearLayout rlName;
    @BindView(R.id.sdvMaxPic)
    SimpleDraweeView sdvMaxPic;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.rcycSelect)
    RecyclerView rcycSelect;
    @BindView(R.id.cdCopyTKL)
    CardView cdCopyTKL;
    @BindView(R.id.cdSharePic)
    CardView cdSharePic;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llLeft)
    LinearLayout llLeft;

    private GoodDetailBean.ResultBean info;
    private String goods_type;
    /**
     * The picture chosen for the poster; convert compares each row's URL with it to draw the check
     * mark.
     */
    private String picture;
    /**
     * Starts ticked, so the text goes with the picture unless the box is cleared.
     */
    private boolean withText = true;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share);
        info = (GoodDetailBean.ResultBean) getIntent().getSerializableExtra("info");
        goods_type = getIntent().getStringExtra("goods_type");
    }

    @Override
    public void initData() {
        tvTitle.setText("创建分享");
        tvYJ.setText("预估佣金 ¥" + info.getFanli_money());
        tvContent1.setText(info.getTitle() + "\n原价 ¥" + info.getReserve_price() + "\n券后价 ¥" + info.getCoupon_price());
        // The app named in the share text: goods_type "2" names 拼多多, "3" names 京东, and any other
        // value names 手机淘宝; the coupon click URL follows it.
        String app = "2".equals(goods_type) ? "拼多多" : "3".equals(goods_type) ? "京东" : "手机淘宝";
        tvContent2.setText("复制这条信息，打开【" + app + "】即可领券购买 " + info.getCoupon_click_url());
        tvPicName.setText(info.getTitle());
        ivState.setImageResource(PLATFORM_ICONS[Integer.parseInt(info.getUser_type())]);
        tvPrice.setText(info.getCoupon_price());
        tvOldPrice.setText("原价 ¥" + info.getReserve_price());
        // OR-ing the flag keeps the paint's other flags and adds a strike-through to the old
        // price.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvQuan.setText(info.getCoupon_money() + "元券");
        tvView.setText("选择海报图片（共" + info.getPict_url().size() + "张）");
        showWithText();
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_pic) {
            @Override
            protected void convert(BaseViewHolder helper, final String url, int position) {
                MyApp.setImage(mContext, url, (ImageView) helper.getView(R.id.ivSharePic));
                // Rows are recycled, so every bind sets the mark: a checked box for the chosen
                // URL, while resource 0 clears it on the others; two rows with the same URL are
                // both marked.
                helper.setImageResource(R.id.ivShareCheck, url.equals(picture) ? android.R.drawable.checkbox_on_background : 0);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(url);
                    }
                });
            }
        };
        rcycSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcycSelect.setAdapter(adapter);
        adapter.setNewData(info.getPict_url());
        // Pre-selects the first picture, which also draws the first check mark.
        choose(info.getPict_url().get(0));
    }

    /** The picture the poster shows. */
    private void choose(String url) {
        picture = url;
        sdvMaxPic.setImageURI(Uri.parse(url));
        // Redraws every row, because the old and the new choice can be anywhere in the strip.
        adapter.notifyDataSetChanged();
    }

    private void showWithText() {
        ivSelect.setImageResource(withText ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    @OnClick({com.lianka.zq.huish.R.id.ivBack, R.id.ivSelect, R.id.cdCopyTKL, R.id.cdSharePic})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSelect:
                withText = !withText;
                showWithText();
                break;
            case R.id.cdCopyTKL:
                // Copies the same text that a share with "附带文案" sends as its second part.
                StringUtils.setCopy(tvContent2.getText().toString(), this);
                break;
            case R.id.cdSharePic:
                sharePoster();
                break;
        }
    }

    /** Draws the poster into a picture and hands it to the device's share sheet. */
    private void sharePoster() {
        // The poster is llLeft as it is drawn on screen now, at its current width and height in
        // pixels, so what is shared is what the user sees.
        Bitmap poster = Bitmap.createBitmap(llLeft.getWidth(), llLeft.getHeight(), Bitmap.Config.ARGB_8888);
        llLeft.draw(new Canvas(poster));
        // One file per item, named by num_iid, under cache/share; sharing the same item again
        // overwrites it.
        File file = new File(getCacheDir(), "share/poster_" + info.getNum_iid() + ".png");
        file.getParentFile().mkdirs();
        // The stream is closed whether or not compressing succeeds; PNG is lossless, so the
        // quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            poster.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write error nothing is shared.
            ToastUtils.toast(this, "海报保存失败");
            return;
        }
        // getUriForFile needs a FileProvider declared with the authority package name +
        // ".fileprovider" whose paths include the cache's share folder; the read grant lets the
        // chosen app open that URI.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (withText) {
            // Both text blocks, joined by a newline, go with the picture.
            send.putExtra(Intent.EXTRA_TEXT, tvContent1.getText() + "\n" + tvContent2.getText());
        }
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(send, "分享图片"));
    }
}
