/*
 * Shows a two-pane category browser: a left list of top-level categories and a right grid with the
 * subcategories of the selected one. initData sends one AllCategory request tagged with request
 * code 1 and wires the search bar to SearchActivity. When the response arrives, the first category
 * is marked checked and its subcategories fill the grid. Tapping a left row swaps the grid's
 * adapter and moves the check mark, and tapping a grid cell opens HomeTypeMenuActivity for that
 * subcategory.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.HomeTypeMenuActivity;
import com.zenletro.ddf.hhsh.activity.SearchActivity;
import com.zenletro.ddf.hhsh.adapter.LeftClassAdapter;
import com.zenletro.ddf.hhsh.adapter.RightAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.HomeClassBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;

import rx.Observable;

public class AppClassifyFragment extends BaseFragment implements HttpRxListener{


    @BindView(R.id.class_left)
    ListView classLeft;
    @BindView(R.id.class_right)
    GridView classRight;

    @BindView(R.id.lineLaySearch)
    LinearLayout lineLaySearch;



    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_class, null);
    }

    /**
     * The request is asynchronous, so both lists stay empty until httpResponse fills them.
     */
    @Override
    public void initData() {

        getData();

        lineLaySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });


    }

        /**
         * The code 1 passed to createRtRx comes back as requestCode in httpResponse, which handles
         * only that code.
         */
        private void getData() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<HomeClassBean> observable = RtRxOkHttp.getApiService().AllCategory(hashMap);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this,1);
    }


    @Override
    public void httpResponse(Object o, boolean success, int requestCode) {
        // Called on every response, success or not, before anything else.
        dismissLoading();
        if (success && requestCode==1) {
            HomeClassBean result = (HomeClassBean) o;
                // code is compared as a string. Any other value leaves both lists unfilled.
                if (result.getCode().equals("200")){
                    // Marks only the first category as checked and shows its subclasses. With
                    // three categories, index 0 gets true and its subclass list goes into a new
                    // RightAdapter, while indexes 1 and 2 get false. An empty result sets no grid
                    // adapter and gives an empty left list.
                    for (int x = 0;x<result.getResult().size();x++){
                        if (x == 0){
                            result.getResult().get(0).setCheck(true);
                            RightAdapter rightAdapter = new RightAdapter(getActivity(),R.layout.home_class_item,result.getResult().get(0).getSubclass());
                            classRight.setAdapter(rightAdapter);
                        }else{
                            result.getResult().get(x).setCheck(false);
                        }
                    }
                    LeftClassAdapter adapter = new LeftClassAdapter(getActivity(), R.layout.class_left, result.getResult());
                    classLeft.setAdapter(adapter);
                    // result and adapter are captured, so later taps act on this response's list.
                    classLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Every flag is cleared before the tapped one is set, so exactly one
                            // row stays checked. Tapping row 2 of three: all three become false,
                            // the grid gets row 2's subclasses, then row 2 becomes true.
                            for (int x =0;x<result.getResult().size();x++){
                                    result.getResult().get(x).setCheck(false);
                            }
                            RightAdapter rightAdapter = new RightAdapter(getActivity(),R.layout.home_class_item,result.getResult().get(i).getSubclass());
                            classRight.setAdapter(rightAdapter);
                            result.getResult().get(i).setCheck(true);
                            // Redraws the left list so the moved check mark shows. The grid needs
                            // no such call because it just got a new adapter.
                            adapter.notifyDataSetChanged();
                        }

                    });
                }
            // Set on any successful response with code 1, whatever the server code was.
            classRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The cast holds only while the grid's adapter returns SubclassBean items, as
                    // the RightAdapter instances here are given subclass lists.
                    HomeClassBean.ResultBean.SubclassBean itemAtPosition = (HomeClassBean.ResultBean.SubclassBean) adapterView.getItemAtPosition(i);
                    // The id is sent as a string, the category name as keyword, and goods_type is
                    // always "1".
                    startActivity(new Intent(getActivity(), HomeTypeMenuActivity.class).putExtra("cate_id",itemAtPosition.getId()+"")
                            .putExtra("keyword",itemAtPosition.getCategory_name()).putExtra("goods_type","1"));
                }
            });
        }
    }
}
