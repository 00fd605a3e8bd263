/*
 * Walks from the brand hall into one brand's goods and then to a goods detail, checking titles and
 * the extras each tap passes on. Each screen is built from the Intent the previous one started,
 * and waitFor covers the asynchronous loads.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.bean.BrandBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class BrandTest extends AppTestCase {

    @Test
    public void fromTheBrandHallToABrandsGoodsToTheDetail() throws Exception {
        HomeBrandActivity hall = Robolectric.buildActivity(HomeBrandActivity.class, new Intent()).setup().get();
        assertEquals("品牌馆", hall.tvTitle.getText().toString());
        waitFor(() -> hall.list.getAdapter().getCount() == 4);
        // Taps the fourth brand, position 3, which should carry brand id "4" as data2 and its bean
        // as data.
        hall.list.performItemClick(null, 3, 3);
        Intent open = nextStarted(hall);
        assertEquals(BrandDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("data2"));
        assertEquals("丽颜", ((BrandBean.ResultBean) open.getSerializableExtra("data")).getTb_brand_name());

        // Built from the hall's own Intent, so the brand screen reads the same bean and id.
        BrandDetailsActivity brand = Robolectric.buildActivity(BrandDetailsActivity.class, open).setup().get();
        assertEquals("丽颜", brand.title.getText().toString());
        assertEquals("彩妆护肤与居家好物。", brand.content.getText().toString());
        assertEquals(3, brand.gv.getAdapter().getCount());
        waitFor(() -> brand.gv2.getAdapter().getCount() == 7);
        // The third goods, position 2, opens the video detail for 10017 with "1" as its second
        // extra.
        brand.gv2.performItemClick(null, 2, 2);
        Intent detail = nextStarted(brand);
        assertEquals(GoodVideoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10017", detail.getStringExtra("GoodDetailsActivity"));
        assertEquals("1", detail.getStringExtra("GoodDetailsActivity2"));
    }
}
