/*
 * Shows the detail screen of one message. It loads the activity_brand layout, sets a fixed title,
 * makes the back arrow finish the activity, and fills three text views from the HomeMsg.ResultBean
 * passed in the "data" extra.
 */
package com.zenletro.ddf.hhsh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.bean.HomeMsg;

public class BrandActivity extends BaseActivity {


    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;

    @Override
    public void initView() {
        setContentView(R.layout.activity_brand);
    }

    @Override
    public void addActivity() {

    }

    @Override
    public void initData() {
        tvTitle.setText("消息详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // getSerializableExtra returns null when no "data" extra was sent, and the next line would
        // then throw NullPointerException.
        HomeMsg.ResultBean bean  = (HomeMsg.ResultBean) getIntent().getSerializableExtra("data");
        time.setText(bean.getCreatetime());
        // The content and title views both show getTitle(); no other field of the bean is
        // displayed besides the creation time.
        content.setText(bean.getTitle());
        title.setText(bean.getTitle());
    }
}
