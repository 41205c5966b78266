/*
 * Maps forty-three local names onto view identifiers from the ExoPlayer UI library's R.id class,
 * copying each into a static final int when this class initializes.
 */
package app.media.internal.resources;

import com.google.android.exoplayer2.ui.R;

public final class Id {

  static {
    id1 = R.id.exo_controls_fastforward;
    id2 = R.id.exo_playback_speed;
    id3 = R.id.exo_previous;
    // Entries under the mini_player_common_controls prefix are mixed in with the exo_ entries;
    // id4, id15, id36 and binding come from that group.
    id4 = R.id.mini_player_common_controls_progress;
    id5 = R.id.exo_controls_rewind;
    id6 = R.id.exo_controls_fastforward_one_unit;
    id7 = R.id.exo_progress_placeholder;
    id8 = R.id.exo_ffwd;
    id9 = R.id.exo_controls_rewind_one_unit;
    id10 = R.id.exo_fullscreen;
    id11 = R.id.exo_settings_listview;
    id12 = R.id.exo_rew;
    id13 = R.id.exo_position;
    id14 = R.id.exo_pause;
    id15 = R.id.mini_player_common_controls;
    id16 = R.id.exo_width;
    id17 = R.id.exo_overflow_hide_button;
    id18 = R.id.exo_height;
    id19 = R.id.exo_refresh_rate;
    id20 = R.id.exo_duration;
    // keyMain, codeTwo and binding keep their names even though they sit in the numbered run at
    // positions 21, 26 and 31.
    keyMain = R.id.exo_controller;
    id22 = R.id.exo_next;
    id23 = R.id.exo_video_size;
    id24 = R.id.exo_play;
    id25 = R.id.exo_repeat_toggle;
    codeTwo = R.id.exo_content_frame;
    id27 = R.id.exo_time;
    id28 = R.id.exo_main_text;
    id29 = R.id.exo_track_selection_view;
    id30 = R.id.exo_settings;
    binding = R.id.mini_player_common_controls_play;
    id32 = R.id.exo_overlay;
    id33 = R.id.exo_stream_list;
    id34 = R.id.exo_overflow_show_button;
    id35 = R.id.exo_shuffle;
    id36 = R.id.mini_player_common_controls_title;
    id37 = R.id.exo_controller_placeholder;
    id38 = R.id.exo_shutter;
    id39 = R.id.exo_prev;
    id40 = R.id.exo_ad_overlay;
    id41 = R.id.exo_subtitle;
    id42 = R.id.exo_subtitles;
    id43 = R.id.exo_stream_checkbox;
  }
  public static final int id1;
  public static final int id2;
  public static final int id3;
  public static final int id4;
  public static final int id5;
  public static final int id6;
  public static final int id7;
  public static final int id8;
  public static final int id9;
  public static final int id10;
  public static final int id11;
  public static final int id12;
  public static final int id13;
  public static final int id14;
  public static final int id15;
  public static final int id16;
  public static final int id17;
  public static final int id18;
  public static final int id19;
  public static final int id20;
  public static final int keyMain;
  public static final int id22;
  public static final int id23;
  public static final int id24;
  public static final int id25;
  public static final int codeTwo;
  public static final int id27;
  public static final int id28;
  public static final int id29;
  public static final int id30;
  public static final int binding;
  public static final int id32;
  public static final int id33;
  public static final int id34;
  public static final int id35;
  public static final int id36;
  public static final int id37;
  public static final int id38;
  public static final int id39;
  public static final int id40;
  public static final int id41;
  public static final int id42;
  public static final int id43;

}
