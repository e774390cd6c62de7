/*
 * Base fragment that inflates its layout once and binds its views with ButterKnife, unbinding them
 * when the view is destroyed. It keeps the host activity and context received in onAttach.
 */
package com.obvador.zg.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 *
 * 简述：集成了一些 Fragment 基类
 */
public abstract class SimpleFragment extends Fragment {


    protected View mRootView;
    private Unbinder mUnBinder;
    protected Activity mActivity;

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }


    /**
     * Inflates through the activity's inflater with no parent, so the container argument plays no
     * part in the root's layout parameters.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // mRootView survives onDestroyView, so a later onCreateView returns the same view without
        // inflating it again; it is bound again, as onDestroyView unbound it.
        if (mRootView == null) {
            // 避免多次从xml中加载布局文件
            mRootView = getActivity().getLayoutInflater().inflate(getLayoutRes(), null);
        }
        // Binding only when no binder is held avoids binding twice if onCreateView runs again
        // before onDestroyView.
        if (mUnBinder == null) {
            mUnBinder = ButterKnife.bind(this, mRootView);
        }

        return mRootView;



    }

    protected abstract int getLayoutRes();




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root view itself is kept; only the bound fields are released here.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }

    }

}
