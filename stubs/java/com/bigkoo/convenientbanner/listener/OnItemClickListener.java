// Stand-in for ConvenientBanner's item click listener (com.bigkoo.convenientbanner), which no
// registry serves: the one-method interface the app's adapters call with a tapped position.
package com.bigkoo.convenientbanner.listener;

/**
 * Told which item of a list was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
