package app.storage2;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseSchema implements TableSchema
{

	@Override
	public final String getCreateSql()
	{
		
		// IF NOT EXISTS makes repeated calls harmless. p is UNIQUE, so a second row with the same
		// page conflicts on insert.
		return "CREATE TABLE IF NOT EXISTS aa (_id INTEGER PRIMARY KEY,p TEXT UNIQUE,vn TEXT,vc INTEGER,d_u TEXT,d_m TEXT,d_s INTEGER,m_d TEXT,t1 TEXT,t2 TEXT,i_u TEXT,b TEXT,a TEXT,f INTEGER,ts INTEGER,n_i_u TEXT,n_t1 TEXT,n_t2 TEXT,a_l TEXT,a_i TEXT,s INTEGER);";
	}

	/**
	 * Version changes leave the existing table as it is.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion)
	{
		
	}

	

}
