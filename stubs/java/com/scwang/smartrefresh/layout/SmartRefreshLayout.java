// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// pull-down refresh is done by androidx SwipeRefreshLayout; load-more is reported when the
// RecyclerView inside reaches its end (by scrolling there with auto load-more on, or by pulling
// up once there).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * A SwipeRefreshLayout around one list that also reports load-more at the end of the list.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Fully qualified: inside this class the simple name means SwipeRefreshLayout's own listener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    /** Set by a load-more report; until finishLoadMore, no other is reported. */
    private boolean loadingMore;

    /** True while a pull was reported at finger lift and SwipeRefreshLayout's report is due. */
    private boolean refreshReported;

    private RecyclerView recyclerView;
    private final int touchSlop;
    private float downY;
    /** Whether the list already showed its end when the finger went down. */
    private boolean atEndOnDown;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // SwipeRefreshLayout reports a pull only when its spinner animation ends; the pull is
        // reported at once when the finger lifts instead (see dispatchTouchEvent), so this late
        // report is dropped when that already happened.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshReported) {
                    refreshReported = false;
                } else {
                    notifyRefresh();
                }
            }
        });
    }

    /** Finds the list once the layout's child (the list, or a container holding it) is added. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (recyclerView == null) {
            findRecyclerView();
        }
    }

    private void findRecyclerView() {
        RecyclerView found = findRecyclerView(this);
        if (found == null || found == recyclerView) {
            return;
        }
        recyclerView = found;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && enableAutoLoadMore && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void notifyRefresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /**
     * Reports a pull-down as soon as the finger lifts, and watches for an upward pull that starts
     * while the list already shows its end.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean wasRefreshing = isRefreshing();
            boolean handled = super.dispatchTouchEvent(ev);
            if (!wasRefreshing && isRefreshing()) {
                refreshReported = true;
                notifyRefresh();
            }
            return handled;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                atEndOnDown = recyclerView != null && !recyclerView.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (atEndOnDown && downY - ev.getY() > touchSlop) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMore() {
        if (!enableLoadMore || onLoadMoreListener == null || isRefreshing() || loadingMore) {
            return;
        }
        loadingMore = true;
        onLoadMoreListener.onLoadMore(this);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** Whether pulling down refreshes. */
    public void setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
    }

    /** Whether reaching the end of the list loads more. */
    public void setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
    }

    /** Whether scrolling onto the end loads more by itself, without a further pull up. */
    public void setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
        refreshReported = false;
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
    }
}
