package app.storage2;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.Charsets;

public final class CacheEntry2
{
    public String value;
    public String data;
    public int version;
    public long expiry;
    public String name;
    public static final XorCodec CODEC = new XorCodec();
    

    public CacheEntry2(RecordView recordView, String name, long updatedTime)
    {
      // These defaults are overwritten by the next lines.
      value = "";
      data = "";

      value = recordView.getValue();
      data = recordView.getData();
      version = recordView.getVersion();
      expiry = updatedTime;
      this.name = name;
    }
  public CacheEntry2(ItemView itemView, String name, long updatedTime)
  {
    value = "";
    data = "";

    // The stored key is the item value with the name appended, so "abc" with name "x" becomes
    // "abcx".
    value = (itemView.getValue() + name);
    data = String.valueOf(itemView.getData());
    // Item-based entries always carry version 0.
    version = 0;
    expiry = updatedTime;
    this.name = name;
  }
  
  @Override
  public final String toString(){
	  return super.toString();
  }
  
  public final ContentValues toContentValues()
  {
    ContentValues contentValues = new ContentValues();
    contentValues.put("k", this.value);
    
    byte[] arrayOfByte = data.getBytes(Charsets.UTF_8);
 
    // the stored value is XOR-obfuscated
    byte[] xor = XorCodec.xor(arrayOfByte);
  
    contentValues.put("v", xor);

    contentValues.put("a", Integer.valueOf(version));
    contentValues.put("ut", Long.valueOf(expiry));
    // The name column holds the encoded form, not the plain name.
    contentValues.put("m_n", Codec.Companion.encode(name));
    return contentValues;
  }
  
  public static final class KeyValue implements Parcelable {
	  public static final KeyValueCreator CREATOR = new KeyValueCreator();

	    public final String key;
	    
	    public final String value;

	    public KeyValue(String key, String value) {
	    
	      this.key = key;
	      this.value = value;
	    
	    }
	    
	    @Override
	    public final int describeContents() {
		    
	    
		    return 0;
	    
		  }
	    
	    @Override
	    public final void writeToParcel(Parcel parcel, int flags) {
		    
		      // The write order must match the read order in KeyValue(Parcel): key first, then
		      // value.
		      parcel.writeString(this.key);
		      parcel.writeString(this.value);
	    }

	    public KeyValue(Parcel parcel) {
	    
	    this.key = parcel.readString();
	    this.value = parcel.readString();
	    }
	    
	    public static final class KeyValueCreator implements Parcelable.Creator
	       {

	    	public KeyValueCreator()
	      {
	     
	      }

	        @Override
	        public final Object createFromParcel(Parcel parcel)
	        {
	         
	          return new KeyValue(parcel);
	        }

	        @Override
	        public final Object[] newArray(int size)
	        {
	          return new KeyValue[size];
	        }
	        
	        
	      }
	    
  }
  
  public static final class XorCodec {
	  
	  public XorCodec() {
	    }
	  
	  // XORs every byte with 0x78 in place and returns the same array
	  public static byte[] xor(byte[] bytes) {
		  
		    int b = 0;
		    int i = bytes.length;
		    while (b < i) {
		      
		      bytes[b] = (byte)(bytes[b] ^ 0x78); 
		      b++;
		    } 
		    
		    
		    return bytes;
	  }
	  
	  /**
	   * Mutates the passed array before decoding, so the caller's bytes are left in their xored
	   * form. It is the inverse of toContentValues only when the same charset is used.
	   */
	  public static String decodeToString(byte[] bytes) {
	   		
		   
		    
		    return new String(xor(bytes), Charsets.UTF_8);
	  }
	}
}
