/*
 * Mutable span with an index and a size; for example, start 3 and end 8 give length 5 and center 3
 * + 5/2 = 5.
 */
package pager.layout;

public class Segment {

  public int start;
  public int end;
  public int index;
  public int size;

  public int getCenter() {
    return start + getLength() / 2;
  }

  public int getLength() {
    return end - start;
  }

}
