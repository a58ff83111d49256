/*
 * Integer view ids, one per name, that CountryAdapter and PhoneInput pass to findViewById to reach
 * child views in their inflated layouts. Each field is a static final int set from a literal, so
 * it is a compile-time constant that javac copies into every class that uses it; a changed value
 * takes effect there only after those classes are recompiled. The fields run in name order and
 * their values rise strictly from first to last, so no two names share an id.
 */
package com.sylatix.labs.phoneinput;

public final class IdResources {
  /**
   * Of the ids here, only the five intl_phone_edit__ names are looked up by CountryAdapter and
   * PhoneInput.
   */
  public static final int action_bar=0x7f0a0034;
  public static final int action_bar_activity_content=0x7f0a0035;
  public static final int action_bar_container=0x7f0a0036;
  public static final int action_bar_root=0x7f0a0037;
  public static final int action_bar_spinner=0x7f0a0038;
  public static final int action_bar_subtitle=0x7f0a0039;
  public static final int action_bar_title=0x7f0a003a;
  public static final int action_container=0x7f0a003c;
  public static final int action_context_bar=0x7f0a003d;
  public static final int action_divider=0x7f0a0040;
  public static final int action_image=0x7f0a0043;
  public static final int action_menu_divider=0x7f0a0044;
  public static final int action_menu_presenter=0x7f0a0045;
  public static final int action_mode_bar=0x7f0a0046;
  public static final int action_mode_bar_stub=0x7f0a0047;
  public static final int action_mode_close_button=0x7f0a0048;
  public static final int action_text=0x7f0a004c;
  public static final int actions=0x7f0a004e;
  public static final int activity_chooser_view_content=0x7f0a0050;
  public static final int add=0x7f0a0052;
  public static final int alertTitle=0x7f0a0054;
  public static final int async=0x7f0a005b;
  public static final int blocking=0x7f0a0060;
  public static final int bottom=0x7f0a0061;
  public static final int buttonPanel=0x7f0a0083;
  public static final int checkbox=0x7f0a00a6;
  public static final int chronometer=0x7f0a00aa;
  public static final int content=0x7f0a00bc;
  public static final int contentPanel=0x7f0a00bd;
  public static final int custom=0x7f0a00c0;
  public static final int customPanel=0x7f0a00c1;
  public static final int dataBinding=0x7f0a00c3;
  public static final int decor_content_parent=0x7f0a00cf;
  public static final int default_activity_button=0x7f0a00d0;
  public static final int edit_query=0x7f0a00e1;
  public static final int end=0x7f0a00e4;
  public static final int expand_activities_button=0x7f0a00fc;
  public static final int expanded_menu=0x7f0a00fd;
  public static final int forever=0x7f0a0115;
  public static final int group_divider=0x7f0a0121;
  public static final int home=0x7f0a0129;
  public static final int icon=0x7f0a012b;
  public static final int icon_group=0x7f0a012c;
  public static final int image=0x7f0a012e;
  public static final int info=0x7f0a0137;
  /**
   * PhoneInput looks up this id right after inflating its layout and casts the result to Spinner,
   * so the view carrying it must be a Spinner; findViewById returns null if the layout lacks it,
   * and the calls on the spinner that follow would then throw.
   */
  public static final int intl_phone_edit__country=0x7f0a0151;
  /**
   * This and the next two ids mark the dial-code text, flag image and country name inside each
   * drop-down row; CountryAdapter caches the three views in its ViewHolder and casts them to
   * TextView, ImageView and TextView.
   */
  public static final int intl_phone_edit__country__item_dialcode=0x7f0a0152;
  public static final int intl_phone_edit__country__item_image=0x7f0a0153;
  public static final int intl_phone_edit__country__item_name=0x7f0a0154;
  /**
   * PhoneInput finds the number field by this id and casts it to EditText before attaching its
   * formatting watcher.
   */
  public static final int intl_phone_edit__phone=0x7f0a0155;
  public static final int italic=0x7f0a0157;
  public static final int left=0x7f0a015f;
  public static final int line1=0x7f0a0160;
  public static final int line3=0x7f0a0161;
  public static final int listMode=0x7f0a0164;
  public static final int list_item=0x7f0a0165;
  public static final int message=0x7f0a0179;
  public static final int multiply=0x7f0a0197;
  public static final int none=0x7f0a01a6;
  public static final int normal=0x7f0a01a7;
  public static final int notification_background=0x7f0a01a8;
  public static final int notification_main_column=0x7f0a01a9;
  public static final int notification_main_column_container=0x7f0a01aa;
  public static final int onAttachStateChangeListener=0x7f0a01b2;
  public static final int onDateChanged=0x7f0a01b3;
  public static final int parentPanel=0x7f0a01bd;
  public static final int progress_circular=0x7f0a01d2;
  public static final int progress_horizontal=0x7f0a01d3;
  public static final int radio=0x7f0a01d9;
  public static final int right=0x7f0a01f9;
  public static final int right_icon=0x7f0a01fa;
  public static final int right_side=0x7f0a01fb;
  public static final int screen=0x7f0a0203;
  public static final int scrollIndicatorDown=0x7f0a0205;
  public static final int scrollIndicatorUp=0x7f0a0206;
  public static final int scrollView=0x7f0a0207;
  public static final int search_badge=0x7f0a0209;
  public static final int search_bar=0x7f0a020a;
  public static final int search_button=0x7f0a020b;
  public static final int search_close_btn=0x7f0a020c;
  public static final int search_edit_frame=0x7f0a020d;
  public static final int search_go_btn=0x7f0a020e;
  public static final int search_mag_icon=0x7f0a020f;
  public static final int search_plate=0x7f0a0210;
  public static final int search_src_text=0x7f0a0212;
  public static final int search_voice_btn=0x7f0a0213;
  public static final int select_dialog_listview=0x7f0a0214;
  public static final int shortcut=0x7f0a0217;
  public static final int spacer=0x7f0a022c;
  public static final int split_action_bar=0x7f0a0232;
  public static final int src_atop=0x7f0a0235;
  public static final int src_in=0x7f0a0236;
  public static final int src_over=0x7f0a0237;
  public static final int start=0x7f0a023a;
  public static final int submenuarrow=0x7f0a0242;
  public static final int submit_area=0x7f0a0243;
  public static final int tabMode=0x7f0a0246;
  public static final int tag_transition_group=0x7f0a024e;
  public static final int tag_unhandled_key_event_manager=0x7f0a024f;
  public static final int tag_unhandled_key_listeners=0x7f0a0250;
  public static final int text=0x7f0a025b;
  public static final int text2=0x7f0a025c;
  public static final int textSpacerNoButtons=0x7f0a025e;
  public static final int textSpacerNoTitle=0x7f0a025f;
  public static final int textWatcher=0x7f0a0271;
  public static final int time=0x7f0a0291;
  public static final int title=0x7f0a0292;
  public static final int titleDividerNoCustom=0x7f0a0293;
  public static final int title_template=0x7f0a0296;
  public static final int top=0x7f0a029d;
  public static final int topPanel=0x7f0a029e;
  public static final int uniform=0x7f0a02e7;
  public static final int up=0x7f0a02ea;
  public static final int wrap_content=0x7f0a02f6;
}
