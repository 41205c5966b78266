/*
 * Item listener that also reports the four edge insets of its content.
 */
package pager.adapter;

public interface ContentInsets extends ItemListener {

  int getContentLeft();

  int getContentTop();
  
  int getContentRight();

  int getContentBottom();

}
