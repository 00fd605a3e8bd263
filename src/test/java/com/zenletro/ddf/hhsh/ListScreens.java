package com.zenletro.ddf.hhsh;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenletro.ddf.hhsh.activity.SearchTBResultActivity;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/** What a user does with the goods lists: pull, scroll to the end, tap a row, read the rows. */
public class ListScreens {

    /** The screen as the home tab's 淘宝 category opens it, with its first page. */
    public static <A extends SearchTBResultActivity> A open(Class<A> screen, Intent intent, int rows) throws Exception {
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recyc);
        AppTestCase.waitFor(() -> list.getAdapter().getItemCount() > rows);
        return a;
    }

    /** The ids of the screen's goods, in order. */
    public static List<String> ids(SearchTBResultActivity a) {
        RecyclerView list = a.findViewById(R.id.recyc);
        return ListScreens.<HomeTypeListBean.ResultBean>ids(list, HomeTypeListBean.ResultBean::getNum_iid);
    }

    /** The ids of the list's data, in order. */
    @SuppressWarnings("unchecked")
    public static <T> List<String> ids(RecyclerView list, Function<T, String> id) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(id.apply((T) item));
        }
        return ids;
    }

    /** Pulls the content of a PullRefreshLayout down far enough to refresh, and lets go. */
    public static void pull(ViewGroup layout) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 200, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, ys[i], 0));
        }
    }

    /** Whether the PullRefreshLayout's spinner shows. */
    public static boolean spinning(ViewGroup layout) {
        return layout.getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /** Scrolls to the last row (the load-more footer, when there is one). */
    public static void toEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The load-more footer's text. */
    public static String footer(RecyclerView list) {
        toEnd(list);
        return ((TextView) list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1)).getText().toString();
    }

    /** Taps a row (its view "all"), once it is laid out. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
