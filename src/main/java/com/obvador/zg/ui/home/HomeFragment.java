package com.obvador.zg.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvador.zg.base.fragment.BaseFragment;

/**
 * A tab that no screen shows any more; FragmentComponent still has an inject method for it. It
 * has no layout and shows an empty view.
 */
public class HomeFragment extends BaseFragment<HomePresenter> {

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }
}
