/*
 * Gives every tab or page the same start-up order and host-screen helpers. onCreateView stores the
 * host as context, calls initView for the view, binds the annotated fields to it, and only then
 * calls initData, so initData can use the bound views. Loading and progress dialogs go to the host
 * activity. requestPermission asks only for what is missing, and the outcome reaches the
 * permissionSuccess or permissionFail hook, tagged with the caller's requestCode.
 */
package com.zenletro.ddf.hhsh.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** A tab or page: initView makes the view, the views are bound, then initData fills it. */
public abstract class BaseFragment extends Fragment {
    /**
     * Set to the host activity in onCreateView; it stays null until the view is first created.
     */
    protected Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before initView runs so that initView can already inflate with it.
        context = getActivity();
        View view = initView();
        // Must come after initView has made the view and before initData reads any bound field.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public abstract View initView();

    public abstract void initData();

    /**
     * Calls a static method of BaseActivity, so it does not go through this fragment's host
     * instance.
     */
    public void showLoading() {
        BaseActivity.showLoading();
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * Unlike dismissLoading, this casts without a check, so the host must be a BaseActivity.
     */
    public void showProgressDialog(String msg, int style) {
        ((BaseActivity) getActivity()).showProgressDialog(msg, style);
    }

    public void hideProgressDialog() {
        ((BaseActivity) getActivity()).hideProgressDialog();
    }

    /** Asks for the permissions the app lacks; permissionSuccess or permissionFail then gets requestCode. */
    public void requestPermission(String[] permissions, int requestCode) {
        // Collects only the permissions not yet granted; for example, asking for the camera and
        // storage when the camera is already granted requests storage alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, no system dialog appears and success is reported at once with
        // the same requestCode.
        if (missing.isEmpty()) {
            permissionSuccess(requestCode);
        } else {
            requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts as false for an empty result array, which the system returns when the request is
        // interrupted, so that case counts as a failure.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // A single denial among the results makes the whole request fail.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionSuccess(requestCode);
        } else {
            permissionFail(requestCode);
        }
    }

    /**
     * Empty hook for subclasses; it also runs at once when every permission was already granted.
     */
    protected void permissionSuccess(int requestCode) {
    }

    /**
     * Empty hook for subclasses; it runs when any requested permission was denied or the request
     * was interrupted.
     */
    protected void permissionFail(int requestCode) {
    }

    /** Says that a permission is missing and offers the app's settings page to grant it. */
    public void showTipsDialog() {
        // The cancel button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(getActivity()).setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如需使用，请点击“设置”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's own details page in the system settings, where the user
                        // can grant the permission by hand.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName())));
                    }
                }).show();
    }

    public void toastMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
