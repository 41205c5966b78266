/*
 * Holds int resource ids as named constants: most are written as literal values, while the last
 * group, from btnCancel on, reads the ids of the dialog views from the generated R class.
 */
package app.pageloader;

/**
 * Declared final so it cannot be subclassed; callers read its static fields directly.
 */
public final class ResourceIds {
  /**
   * Each literal initializer is a compile-time constant, so Java inlines the value into every
   * class that reads it; changing a number here needs those classes recompiled too, and these
   * values stay fixed when the resource table is regenerated.
   */
  public static final int id01 = 2131363655;
  public static final int id02 = 2131363334;
  public static final int id03 = 2131362438;
  public static final int id04 = 2131363605;
  public static final int id05 = 2131363122;
  public static final int id06 = 2131363765;
  public static final int id07 = 2131361951;
  public static final int id08 = 2131363840;
  public static final int id09 = 2131363691;
  public static final int id10 = 2131363408;
  public static final int id11 = 2131361986;
  public static final int id12 = 2131363322;
  public static final int id13 = 2131362440;
  public static final int id14 = 2131363335;
  public static final int id15 = 2131362232;
  public static final int id16 = 2131363326;
  public static final int id17 = 2131363325;
  public static final int id18 = 2131362358;
  public static final int id19 = 2131363730;
  public static final int id20 = 2131362439;
  public static final int id21 = 2131363607;
  public static final int id22 = 2131361978;
  public static final int id23 = 2131363331;
  public static final int id24 = 2131363329;
  public static final int id25 = 2131363332;
  public static final int id26 = 2131363779;
  public static final int id27 = 2131363464;
  public static final int id28 = 2131363328;
  public static final int id29 = 2131363621;
  public static final int id30 = 2131363336;
  /**
   * keyMain, codeTwo and binding break the numbered naming but are plain constants like their
   * neighbours; each renamed entry sits in the number slot it replaces, here 31, 39 and 48.
   */
  public static final int keyMain = 2131361974;
  public static final int id32 = 2131362426;
  public static final int id33 = 2131363324;
  public static final int id34 = 2131363311;
  public static final int id35 = 2131363323;
  public static final int id36 = 2131363737;
  public static final int id37 = 2131363672;
  public static final int id38 = 2131363733;
  public static final int codeTwo = 2131361952;
  public static final int id40 = 2131363427;
  public static final int id41 = 2131363657;
  public static final int id42 = 2131363428;
  public static final int id43 = 2131363727;
  public static final int id44 = 2131362015;
  public static final int id45 = 2131363620;
  public static final int id46 = 2131363673;
  public static final int id47 = 2131362220;
  public static final int binding = 2131361985;
  public static final int id49 = 2131363692;
  public static final int id50 = 2131362235;
  public static final int id51 = 2131363327;
  public static final int id52 = 2131363708;
  public static final int id53 = 2131363321;
  public static final int id54 = 2131363746;
  public static final int id55 = 2131363237;
  public static final int id56 = 2131363425;
  public static final int id57 = 2131363834;
  public static final int id58 = 2131363333;
  public static final int id59 = 2131363728;
  public static final int id60 = 2131363722;
  public static final int id61 = 2131363330;
  public static final int id62 = 2131363147;
  public static final int id63 = 2131363656;
  public static final int id64 = 2131363429;
  public static final int id65 = 2131362383;
  public static final int id66 = 2131362382;
  public static final int id67 = 2131362365;
  public static final int id68 = 2131363308;

  // Views of the app/photo/dialog layouts (res/layout/dialog_{centered,choice,confirm,image}.xml).
  public static final int btnCancel = com.melvozo.picpik.aigpt.cn.R.id.dialog_btn_cancel;
  /**
   * These take their values from R.id, so they follow the ids the build generates for the dialog
   * layouts rather than fixed numbers.
   */
  public static final int btnConfirm = com.melvozo.picpik.aigpt.cn.R.id.dialog_btn_confirm;
  public static final int tvTitle = com.melvozo.picpik.aigpt.cn.R.id.dialog_tv_title;
  public static final int tvMessage = com.melvozo.picpik.aigpt.cn.R.id.dialog_tv_message;
  /**
   * image is the only entry in this group without a btn or tv prefix; it reads the image view id.
   */
  public static final int image = com.melvozo.picpik.aigpt.cn.R.id.dialog_image_view;
  public static final int btnChoice1 = com.melvozo.picpik.aigpt.cn.R.id.dialog_btn_choice1;
  public static final int btnChoice2 = com.melvozo.picpik.aigpt.cn.R.id.dialog_btn_choice2;
  /**
   * btnChoiceCancel reads its own R.id field, not the one behind btnCancel, so the two cancel
   * buttons can be told apart by id.
   */
  public static final int btnChoiceCancel = com.melvozo.picpik.aigpt.cn.R.id.dialog_btn_choice_cancel;
}
