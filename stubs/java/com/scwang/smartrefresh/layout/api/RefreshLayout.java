// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
// which no registry serves: the layout handed to refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes on pull-down and loads more at the end of its list.
 */
public interface RefreshLayout {

    /** Ends the refresh animation. */
    void finishRefresh();

    /** Ends a load-more, so reaching the end of the list may load more again. */
    void finishLoadMore();
}
