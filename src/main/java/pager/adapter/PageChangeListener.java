/*
 * Receives page scroll state, scroll offset and page selection events, and is handed a list of
 * Segment objects through getPages.
 */
package pager.adapter;

import pager.layout.Segment;

import java.util.List;

public interface PageChangeListener {

  void onPageScrollStateChanged(int state);

  void onPageScrolled(int position, float positionOffset, int positionOffsetPx);

  void onPageSelected(int position);

  void getPages(List<Segment> result);

}
