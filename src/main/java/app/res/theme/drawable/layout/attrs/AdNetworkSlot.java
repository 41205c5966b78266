/*
 * Maps named int constants to indexes into attrIds, a 37-entry table of fixed ids, with a second
 * two-entry table in otherIds; every value is assigned once in the static block. Each attrN
 * constant equals N, and together they cover indexes 0 through 36 except 3, which binding holds.
 * The constants codeTwo and keyMain reuse 0 and 1, the same values as attr0 and attr1, so they
 * fall within range of either array.
 */
package app.res.theme.drawable.layout.attrs;

public final class AdNetworkSlot {
  public static final int attr35;

  public static final int attr14;

  public static final int attr17;

  public static final int attr0;

  public static final int attr4;

  public static final int attr23;

  public static final int attr16;

  public static final int attr36;

  public static final int attr7;

  public static final int attr27;

  public static final int attr26;

  public static final int attr9;

  public static final int attr15;

  public static final int attr2;

  public static final int attr32;

  public static final int attr30;

  public static final int attr33;

  public static final int attr29;

  public static final int keyMain;

  public static final int attr13;

  public static final int attr25;

  public static final int attr21;

  public static final int attr24;

  public static final int codeTwo;

  public static final int attr5;

  public static final int attr6;

  public static final int binding;

  public static final int attr8;

  public static final int attr28;

  public static final int attr22;

  public static final int attr19;

  public static final int attr1;

  public static final int attr34;

  public static final int attr31;

  public static final int attr18;

  public static final int attr12;

  public static final int attr11;

  public static final int attr10;

  public static final int attr20;

  public static final int[] attrIds;

  public static final int[] otherIds;

  static {
    attr35 = 35;
    attr14 = 14;
    attr17 = 17;
    attr0 = 0;
    attr4 = 4;
    attr23 = 23;
    attr16 = 16;
    attr36 = 36;
    attr7 = 7;
    attr27 = 27;
    attr26 = 26;
    attr9 = 9;
    attr15 = 15;
    attr2 = 2;
    attr32 = 32;
    attr30 = 30;
    attr33 = 33;
    attr29 = 29;
    keyMain = 1;
    attr13 = 13;
    attr25 = 25;
    attr21 = 21;
    attr24 = 24;
    codeTwo = 0;
    attr5 = 5;
    attr6 = 6;
    binding = 3;
    attr8 = 8;
    attr28 = 28;
    attr22 = 22;
    attr19 = 19;
    attr1 = 1;
    attr34 = 34;
    attr31 = 31;
    attr18 = 18;
    attr12 = 12;
    attr11 = 11;
    attr10 = 10;
    attr20 = 20;
    // Indexed by the constants above: attr36 = 36 reads the last of its 37 entries, and binding =
    // 3 reads the fourth.
    attrIds = new int[]{
            16842986,16842987,2130970043,2130970045,2130970046,2130970047,
            2130970054,2130970055,2130970056,2130970057,2130970058,2130970059,
            2130970060,2130970063,2130970064,2130970065,2130970066,2130970067,
            2130970068,2130970069,2130970070,2130970071,2130970072,2130970074,
            2130970075,2130970076,2130970077,2130970078,2130970079,2130970080,
            2130970081,2130970082,2130970083,2130970084,2130970085,2130970086,
            2130970087
    };
    // Has only indexes 0 and 1, so of the constants above only attr0, attr1, codeTwo and keyMain
    // land inside it.
    otherIds = new int[]{
            2130969303,2130969304
    };
  }
}
