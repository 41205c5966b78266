package app.storage2;

import android.database.Cursor;

public final class PageInfo
{
  public String page;
  public String pageName;
  public int pageCount;
  public String downloadUrl;
  public String downloadMime;
  public int downloadStatus;
  public String metaData;
  public String title1;
  public String title2;
  public String iconUrl;
  public String badge;
  public String state;
  public long timestamp;
  public String nextTitle1;
  public String nextTitle2;
  public String actionLink;
  public String actionIcon;
  public int flags;
  public String nextIconUrl;
 public String attributes;
  
  /**
   * Column names must match the aa table in DatabaseSchema. Every column read here must exist in
   * the cursor.
   */
  public PageInfo(Cursor cursor) {
    page = cursor.getString(cursor.getColumnIndex("p"));
    pageName = cursor.getString(cursor.getColumnIndex("vn"));
    pageCount = cursor.getInt(cursor.getColumnIndex("vc"));
    downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
    downloadMime = cursor.getString(cursor.getColumnIndex("d_m"));
    downloadStatus = cursor.getInt(cursor.getColumnIndex("d_s"));
    metaData = cursor.getString(cursor.getColumnIndex("m_d"));
    title1 = cursor.getString(cursor.getColumnIndex("t1"));
    title2 = cursor.getString(cursor.getColumnIndex("t2"));
	iconUrl = cursor.getString(cursor.getColumnIndex("i_u"));
	badge = cursor.getString(cursor.getColumnIndex("b"));
	attributes = cursor.getString(cursor.getColumnIndex("a"));
	flags = cursor.getInt(cursor.getColumnIndex("f"));
	timestamp = cursor.getLong(cursor.getColumnIndex("ts"));
	nextIconUrl = cursor.getString(cursor.getColumnIndex("n_i_u"));
	nextTitle1 = cursor.getString(cursor.getColumnIndex("n_t1"));
	nextTitle2 = cursor.getString(cursor.getColumnIndex("n_t2"));
	actionLink = cursor.getString(cursor.getColumnIndex("a_l"));
	actionIcon = cursor.getString(cursor.getColumnIndex("a_i"));
	state = cursor.getString(cursor.getColumnIndex("s"));
	
  }
  
  
  /**
   * timestamp is the wall-clock time at construction, not a value from the source. A row read back
   * through the Cursor constructor keeps the ts stored at write time.
   */
  public PageInfo(BufferTable3 bufferTable3) {
    page = bufferTable3.getPage();
    pageCount = bufferTable3.getPageCount();
    pageName = bufferTable3.getPageName();
    downloadUrl = bufferTable3.getDownloadUrl();
    downloadMime = bufferTable3.getDownloadMime();
    downloadStatus = bufferTable3.getDownloadStatus();
    metaData = bufferTable3.getMetaData();
    title1 = bufferTable3.getTitle1();
    title2 = bufferTable3.getTitle2();
	iconUrl = bufferTable3.getIconUrl();
	badge = bufferTable3.getBadge();
	attributes = bufferTable3.getAttributes();
	state = bufferTable3.getState();
	nextIconUrl = bufferTable3.getLocale();
	nextTitle1 = bufferTable3.getCategory();
	nextTitle2 = bufferTable3.getNextTitle2();
	actionLink = bufferTable3.getActionLink();
	actionIcon = bufferTable3.getChecksum();
	flags = bufferTable3.getFlags();
	timestamp = System.currentTimeMillis();
  }

}
