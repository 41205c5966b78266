package app.storage2;

import android.content.ContentValues;
import android.database.Cursor;

import app.cache.init.AppUtils;

import java.io.File;

public final class FileRecord
{
	public final String fileName;
	public int fileSize;
	public final String downloadUrl;
	public final String downloadMime;
	public int downloadStatus;
	public String metaData;
	public String attributes;
	public int status;
	public long lastModified;
	public String extraInfo;
	public long timestamp;
	public String fileFullName;
	public int flag;
	
	/**
	 * Every column read here must exist in the cursor. Fields with no column here (lastModified,
	 * extraInfo, timestamp, fileFullName, flag) keep their defaults of 0 or null.
	 */
	public FileRecord(Cursor cursor) { 
	  
	  this.fileName = cursor.getString(cursor.getColumnIndex("f_n"));
	  this.fileSize = cursor.getInt(cursor.getColumnIndex("fs"));
	  this.downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
	  this.downloadMime = cursor.getString(cursor.getColumnIndex("d_m"));
	  this.downloadStatus = cursor.getInt(cursor.getColumnIndex("d_s"));
	  this.metaData = cursor.getString(cursor.getColumnIndex("m_d"));
	  this.attributes = cursor.getString(cursor.getColumnIndex("a"));
	  this.status = cursor.getInt(cursor.getColumnIndex("st"));
	    
	}
	
	@Override
	public final String toString() {
    
      return super.toString(); 
  }
	
	public FileRecord(RecordTable2 record, long timestamp)	{
		
	    this.fileName = record.getKey();
	    this.fileSize = record.getSize();
	    this.downloadUrl = record.getPath();
	    this.downloadMime = record.getMime();
	    this.downloadStatus = record.getId();
	    this.metaData = record.getData();
	    this.attributes = record.getAuthor();
	    this.lastModified = record.getTimestamp();
	    // A new record always starts with status 0, whatever the source row held.
	    this.status = 0;
	    this.extraInfo = record.getTitle();
	    this.timestamp = timestamp;
	  
	}
	
	/**
	 * Unlike the RecordTable2 constructor, extraInfo is always "" and flag is 1; the other leaves
	 * flag at 0.
	 */
	public FileRecord(RecordTable record, long timestamp) {
	    this.fileName = record.getFileName();
	    this.fileSize = record.getFileSize();
	    this.downloadUrl = record.getDownloadUrl();
	    this.downloadMime = record.getDownloadMime();
	    this.downloadStatus = record.getDownloadStatus();
	    this.metaData = record.getMetaData();
	    this.attributes = record.getAttributes();
	    this.lastModified = record.getLastModified();
	    this.status = 0;
	    this.extraInfo = "";
	    this.timestamp = timestamp;
	    this.flag = 1;
	  }
	
	/**
	 * Builds the path fresh on each call, with fileName as the child of the app file directory.
	 */
	public final File getFile(){
		return new File(FileUtils.getFilesDir(AppUtils.getContext()), this.fileName);
	}
	
	 /**
	  * Writes f_f_n and only the columns the Cursor constructor reads. lastModified, extraInfo,
	  * timestamp and flag are not stored. fileFullName is set by no constructor here, so it is
	  * written as null unless a caller assigns it first.
	  */
	 public final ContentValues toContentValues() {
		    ContentValues contentValues = new ContentValues();
		    contentValues.put("f_n", this.fileName);
		
		    contentValues.put("f_f_n", this.fileFullName);
		  
		    contentValues.put("fs", Integer.valueOf(this.fileSize));
		    contentValues.put("st", Integer.valueOf(this.status));
		    contentValues.put("d_u", this.downloadUrl);
		    contentValues.put("d_m", this.downloadMime);
		    contentValues.put("d_s", Integer.valueOf(this.downloadStatus));
		    contentValues.put("m_d", this.metaData);
		    contentValues.put("a", this.attributes);
		    return contentValues;
		  }
	
}
