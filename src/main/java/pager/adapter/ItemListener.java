/*
 * Callbacks an item receives with its position and width; two of them also carry an arrival
 * position and a direction flag.
 */
package pager.adapter;

public interface ItemListener {

  void onRangeSet(int position, int width);

  void onRangeChanging(int position, int width, float arrivePos, boolean arriveToLeft);

  void onRangeSettled(int position, int width, float arrivePos, boolean arriveToLeft);

  void onRangeChanged(int position, int width);

}
