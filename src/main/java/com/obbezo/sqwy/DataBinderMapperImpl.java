/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers two reverse questions: which layout resource a root-view tag names, and which property
 * name a small binding id stands for. A resource id is first mapped to a dense internal id from 1
 * to 116. That internal id picks one of three dispatch methods in groups of fifty, and the chosen
 * method checks the view's tag string before constructing the binding. All tables are filled in
 * static initializers and only read afterwards, so the constants, the three tables and the switch
 * cases must be edited together.
 */
package com.obbezo.sqwy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.databinding.ActivityLaunchAdBindingImpl;
import com.obbezo.sqwy.databinding.ActivityLaunchWelcomeBindingImpl;
import com.obbezo.sqwy.databinding.ActivityLoginBindingImpl;
import com.obbezo.sqwy.databinding.ActivityMainBindingImpl;
import com.obbezo.sqwy.databinding.ActivityMainLoginBindingImpl;
import com.obbezo.sqwy.databinding.ActivityPayBindingImpl;
import com.obbezo.sqwy.databinding.ActivityRecommendForumBindingImpl;
import com.obbezo.sqwy.databinding.ActivityRouterBindingImpl;
import com.obbezo.sqwy.databinding.ActivityViewGameBindingImpl;
import com.obbezo.sqwy.databinding.DialogAgreementBindingImpl;
import com.obbezo.sqwy.databinding.DialogCommonBindingImpl;
import com.obbezo.sqwy.databinding.DialogListMenuLayoutBindingImpl;
import com.obbezo.sqwy.databinding.DialogLoginUsersListBindingImpl;
import com.obbezo.sqwy.databinding.DialogUpdateBindingImpl;
import com.obbezo.sqwy.databinding.FragmentBasePagerBindingImpl;
import com.obbezo.sqwy.databinding.FragmentBbsForumBindingImpl;
import com.obbezo.sqwy.databinding.FragmentBbsInfoListBindingImpl;
import com.obbezo.sqwy.databinding.FragmentBbsSettingBindingImpl;
import com.obbezo.sqwy.databinding.FragmentFindMainBindingImpl;
import com.obbezo.sqwy.databinding.FragmentFollowBbsListBindingImpl;
import com.obbezo.sqwy.databinding.FragmentGameDetailBindingImpl;
import com.obbezo.sqwy.databinding.FragmentHelperAccountManagerBindingImpl;
import com.obbezo.sqwy.databinding.FragmentHelperAddAccountBindingImpl;
import com.obbezo.sqwy.databinding.FragmentHelperDetailBindingImpl;
import com.obbezo.sqwy.databinding.FragmentLoginRegisterBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMainBbsBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMainHelperBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMainMineBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageDetailListBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageGameChatInfoBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageGameChatRoleListBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageGameChatRoleSearchBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageGameMainBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageMainBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMessageTypeBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineAboutBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineAccountSafetySettingBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineFeedbackBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineFollowMainBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineListBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineMessageSettingBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMinePortraitPendantInfoBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMinePrivacySettingBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMinePushSettingBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineSetNicknameBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineSetPortraitBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineSetPortraitPendantBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMineSettingBindingImpl;
import com.obbezo.sqwy.databinding.FragmentMultiRvBindingImpl;
import com.obbezo.sqwy.databinding.FragmentNetworkInfoBindingImpl;
import com.obbezo.sqwy.databinding.FragmentPersonalInformationBindingImpl;
import com.obbezo.sqwy.databinding.FragmentPersonalPageBindingImpl;
import com.obbezo.sqwy.databinding.FragmentPersonalSetSignBindingImpl;
import com.obbezo.sqwy.databinding.FragmentRecommendBindingImpl;
import com.obbezo.sqwy.databinding.FragmentTopicInfoListBindingImpl;
import com.obbezo.sqwy.databinding.FragmentTopicMainBindingImpl;
import com.obbezo.sqwy.databinding.FragmentViewpagerBindingImpl;
import com.obbezo.sqwy.databinding.FragmentWebviewCommonBindingImpl;
import com.obbezo.sqwy.databinding.ItemBannerImageLayoutBindingImpl;
import com.obbezo.sqwy.databinding.ItemBannerMainLayoutBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsFlowActivityMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsInfoImageListBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsInfoImageMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsInfoListBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsInfoTextListBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsInfoTitleListBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsSettingMineBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsSettingRecommendBindingImpl;
import com.obbezo.sqwy.databinding.ItemBbsToolsMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemFollowTopicHorizontalBindingImpl;
import com.obbezo.sqwy.databinding.ItemGameDetailBbsMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemGameDetailImageMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemGuideGameBindingImpl;
import com.obbezo.sqwy.databinding.ItemHelperAccountListBindingImpl;
import com.obbezo.sqwy.databinding.ItemHelperDetailMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemListDialogBindingImpl;
import com.obbezo.sqwy.databinding.ItemListMenuDialogMsgTypeBindingImpl;
import com.obbezo.sqwy.databinding.ItemListTextWindowBindingImpl;
import com.obbezo.sqwy.databinding.ItemMainGameHotMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemMainGameRecentlyMenuBindingImpl;
import com.obbezo.sqwy.databinding.ItemMainGameRecommendBindingImpl;
import com.obbezo.sqwy.databinding.ItemMainHelperGamelistBindingImpl;
import com.obbezo.sqwy.databinding.ItemMainMinePortraitBindingImpl;
import com.obbezo.sqwy.databinding.ItemMainMinePortraitPendantBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageBindroleRecommendListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageDetailSystemBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageDetailTribalManagerBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageMainListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageQueryRoleListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageTypeListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMessageTypeTopBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineBbsLevelListHorizontalBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineBbsLevelListVerticalBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineCommentListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineFollowFansListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineFollowTopicListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineHistoryListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineMentionListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMinePraiseListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMineReplyListBindingImpl;
import com.obbezo.sqwy.databinding.ItemMultiHeadBindingImpl;
import com.obbezo.sqwy.databinding.ItemMultiRvLeftBindingImpl;
import com.obbezo.sqwy.databinding.ItemMultiRvRightBindingImpl;
import com.obbezo.sqwy.databinding.ItemTopicRecommendItemLayoutBindingImpl;
import com.obbezo.sqwy.databinding.ItemTopicRecommendListLayoutBindingImpl;
import com.obbezo.sqwy.databinding.ItemTopicRecommendMainLayoutBindingImpl;
import com.obbezo.sqwy.databinding.ItemUserAccountListBindingImpl;
import com.obbezo.sqwy.databinding.ItemViewpagerBindingImpl;
import com.obbezo.sqwy.databinding.ItemWelcomeViewpagerBindingImpl;
import com.obbezo.sqwy.databinding.LayoutBackgroundChangeViewBindingImpl;
import com.obbezo.sqwy.databinding.LayoutToolbarBindingImpl;
import com.obbezo.sqwy.databinding.ListDialogBindingImpl;
import com.obbezo.sqwy.databinding.WindowImagePreviewBindingImpl;
import com.obbezo.sqwy.databinding.WindowLevelUpgradeBindingImpl;
import com.obbezo.sqwy.databinding.WindowListTextLayoutBindingImpl;
import com.obbezo.sqwy.databinding.WindowPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's 116 layouts. Through collectDependencies it also hands the data binding
 * framework five further mappers, so layouts from those libraries can be resolved too. Instances
 * hold no state of their own: every method reads only the static tables below, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps, in the same order as the switch cases. Zero is
   * left unused because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown resource id, and
   * getDataBinder treats only values above zero as known layouts.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHAD = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHWELCOME = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAINLOGIN = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYRECOMMENDFORUM = 7;

  private static final int LAYOUT_ACTIVITYROUTER = 8;

  private static final int LAYOUT_ACTIVITYVIEWGAME = 9;

  /**
   * The dialog layouts occupy 10 to 14. As with every constant here, the value fixes which
   * dispatch group handles the layout. If a value is changed without moving its case into the
   * matching method, getDataBinder routes the id to a method with no case for it and returns null.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 10;

  private static final int LAYOUT_DIALOGCOMMON = 11;

  private static final int LAYOUT_DIALOGLISTMENULAYOUT = 12;

  private static final int LAYOUT_DIALOGLOGINUSERSLIST = 13;

  private static final int LAYOUT_DIALOGUPDATE = 14;

  /**
   * Fragment layouts start at 15 and run to 58, so they straddle the first group boundary. Values
   * 15 to 50 are handled by internalGetViewDataBinding0 and 51 to 58 by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTBASEPAGER = 15;

  private static final int LAYOUT_FRAGMENTBBSFORUM = 16;

  private static final int LAYOUT_FRAGMENTBBSINFOLIST = 17;

  private static final int LAYOUT_FRAGMENTBBSSETTING = 18;

  private static final int LAYOUT_FRAGMENTFINDMAIN = 19;

  private static final int LAYOUT_FRAGMENTFOLLOWBBSLIST = 20;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTHELPERACCOUNTMANAGER = 22;

  private static final int LAYOUT_FRAGMENTHELPERADDACCOUNT = 23;

  private static final int LAYOUT_FRAGMENTHELPERDETAIL = 24;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 25;

  private static final int LAYOUT_FRAGMENTMAINBBS = 26;

  private static final int LAYOUT_FRAGMENTMAINHELPER = 27;

  private static final int LAYOUT_FRAGMENTMAINMINE = 28;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAILLIST = 29;

  private static final int LAYOUT_FRAGMENTMESSAGEGAMECHATINFO = 30;

  private static final int LAYOUT_FRAGMENTMESSAGEGAMECHATROLELIST = 31;

  private static final int LAYOUT_FRAGMENTMESSAGEGAMECHATROLESEARCH = 32;

  private static final int LAYOUT_FRAGMENTMESSAGEGAMEMAIN = 33;

  private static final int LAYOUT_FRAGMENTMESSAGEMAIN = 34;

  private static final int LAYOUT_FRAGMENTMESSAGETYPE = 35;

  private static final int LAYOUT_FRAGMENTMINEABOUT = 36;

  private static final int LAYOUT_FRAGMENTMINEACCOUNTSAFETYSETTING = 37;

  private static final int LAYOUT_FRAGMENTMINEFEEDBACK = 38;

  private static final int LAYOUT_FRAGMENTMINEFOLLOWMAIN = 39;

  private static final int LAYOUT_FRAGMENTMINELIST = 40;

  private static final int LAYOUT_FRAGMENTMINEMESSAGESETTING = 41;

  private static final int LAYOUT_FRAGMENTMINEPORTRAITPENDANTINFO = 42;

  private static final int LAYOUT_FRAGMENTMINEPRIVACYSETTING = 43;

  private static final int LAYOUT_FRAGMENTMINEPUSHSETTING = 44;

  private static final int LAYOUT_FRAGMENTMINESETNICKNAME = 45;

  private static final int LAYOUT_FRAGMENTMINESETPORTRAIT = 46;

  private static final int LAYOUT_FRAGMENTMINESETPORTRAITPENDANT = 47;

  private static final int LAYOUT_FRAGMENTMINESETTING = 48;

  private static final int LAYOUT_FRAGMENTMULTIRV = 49;

  /**
   * Value 50 is the last id of the first dispatch group, since (50 - 1) / 50 is 0 in integer
   * division. A constant inserted before it would push this layout to 51 and into the second
   * group.
   */
  private static final int LAYOUT_FRAGMENTNETWORKINFO = 50;

  /**
   * Value 51 opens the second group, because (51 - 1) / 50 equals 1. This layout is resolved by
   * internalGetViewDataBinding1 even though it sits among the fragment constants above.
   */
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 51;

  private static final int LAYOUT_FRAGMENTPERSONALPAGE = 52;

  private static final int LAYOUT_FRAGMENTPERSONALSETSIGN = 53;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 54;

  private static final int LAYOUT_FRAGMENTTOPICINFOLIST = 55;

  private static final int LAYOUT_FRAGMENTTOPICMAIN = 56;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 57;

  /**
   * Id 58 is the last fragment layout; the item layouts continue the numbering directly after it
   * without any gap.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEWCOMMON = 58;

  /**
   * Item layouts take 59 to 109, which crosses the second boundary. Up to 100 they go to the
   * second dispatch method, and from 101 on to the third.
   */
  private static final int LAYOUT_ITEMBANNERIMAGELAYOUT = 59;

  private static final int LAYOUT_ITEMBANNERMAINLAYOUT = 60;

  private static final int LAYOUT_ITEMBBSFLOWACTIVITYMENU = 61;

  private static final int LAYOUT_ITEMBBSINFOIMAGELIST = 62;

  private static final int LAYOUT_ITEMBBSINFOIMAGEMENU = 63;

  private static final int LAYOUT_ITEMBBSINFOLIST = 64;

  private static final int LAYOUT_ITEMBBSINFOTEXTLIST = 65;

  private static final int LAYOUT_ITEMBBSINFOTITLELIST = 66;

  private static final int LAYOUT_ITEMBBSSETTINGMINE = 67;

  private static final int LAYOUT_ITEMBBSSETTINGRECOMMEND = 68;

  private static final int LAYOUT_ITEMBBSTOOLSMENU = 69;

  private static final int LAYOUT_ITEMFOLLOWTOPICHORIZONTAL = 70;

  private static final int LAYOUT_ITEMGAMEDETAILBBSMENU = 71;

  private static final int LAYOUT_ITEMGAMEDETAILIMAGEMENU = 72;

  private static final int LAYOUT_ITEMGUIDEGAME = 73;

  private static final int LAYOUT_ITEMHELPERACCOUNTLIST = 74;

  private static final int LAYOUT_ITEMHELPERDETAILMENU = 75;

  private static final int LAYOUT_ITEMLISTDIALOG = 76;

  private static final int LAYOUT_ITEMLISTMENUDIALOGMSGTYPE = 77;

  private static final int LAYOUT_ITEMLISTTEXTWINDOW = 78;

  private static final int LAYOUT_ITEMMAINGAMEHOTMENU = 79;

  private static final int LAYOUT_ITEMMAINGAMERECENTLYMENU = 80;

  private static final int LAYOUT_ITEMMAINGAMERECOMMEND = 81;

  private static final int LAYOUT_ITEMMAINHELPERGAMELIST = 82;

  private static final int LAYOUT_ITEMMAINMINEPORTRAIT = 83;

  private static final int LAYOUT_ITEMMAINMINEPORTRAITPENDANT = 84;

  private static final int LAYOUT_ITEMMESSAGEBINDROLERECOMMENDLIST = 85;

  private static final int LAYOUT_ITEMMESSAGEDETAILSYSTEM = 86;

  private static final int LAYOUT_ITEMMESSAGEDETAILTRIBALMANAGER = 87;

  private static final int LAYOUT_ITEMMESSAGEMAINLIST = 88;

  private static final int LAYOUT_ITEMMESSAGEQUERYROLELIST = 89;

  private static final int LAYOUT_ITEMMESSAGETYPELIST = 90;

  private static final int LAYOUT_ITEMMESSAGETYPETOP = 91;

  private static final int LAYOUT_ITEMMINEBBSLEVELLISTHORIZONTAL = 92;

  private static final int LAYOUT_ITEMMINEBBSLEVELLISTVERTICAL = 93;

  private static final int LAYOUT_ITEMMINECOMMENTLIST = 94;

  private static final int LAYOUT_ITEMMINEFOLLOWFANSLIST = 95;

  private static final int LAYOUT_ITEMMINEFOLLOWTOPICLIST = 96;

  private static final int LAYOUT_ITEMMINEHISTORYLIST = 97;

  private static final int LAYOUT_ITEMMINEMENTIONLIST = 98;

  private static final int LAYOUT_ITEMMINEPRAISELIST = 99;

  /**
   * Value 100 closes the second group, because (100 - 1) / 50 is 1 while (101 - 1) / 50 is 2.
   */
  private static final int LAYOUT_ITEMMINEREPLYLIST = 100;

  /**
   * First id of the third group. This group holds only the 16 ids from 101 to 116, so
   * internalGetViewDataBinding2 has far fewer cases than the other two.
   */
  private static final int LAYOUT_ITEMMULTIHEAD = 101;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 102;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 103;

  private static final int LAYOUT_ITEMTOPICRECOMMENDITEMLAYOUT = 104;

  private static final int LAYOUT_ITEMTOPICRECOMMENDLISTLAYOUT = 105;

  private static final int LAYOUT_ITEMTOPICRECOMMENDMAINLAYOUT = 106;

  private static final int LAYOUT_ITEMUSERACCOUNTLIST = 107;

  private static final int LAYOUT_ITEMVIEWPAGER = 108;

  private static final int LAYOUT_ITEMWELCOMEVIEWPAGER = 109;

  /**
   * Two layouts with the layout prefix, one list dialog and four window layouts finish the
   * numbering, from 110 to 116.
   */
  private static final int LAYOUT_LAYOUTBACKGROUNDCHANGEVIEW = 110;

  private static final int LAYOUT_LAYOUTTOOLBAR = 111;

  private static final int LAYOUT_LISTDIALOG = 112;

  private static final int LAYOUT_WINDOWIMAGEPREVIEW = 113;

  private static final int LAYOUT_WINDOWLEVELUPGRADE = 114;

  private static final int LAYOUT_WINDOWLISTTEXTLAYOUT = 115;

  /**
   * 116 is the highest id and equals the number of layouts handled here; it is also the initial
   * capacity given to both resource tables. A new layout would take 117 and still fall into the
   * third group, since (117 - 1) / 50 is 2.
   */
  private static final int LAYOUT_WINDOWPERMISSION = 116;

  /**
   * Maps an Android layout resource id to the internal id above. SparseIntArray.get returns 0 for
   * a key that was never put, which is why ids start at 1 and why getDataBinder guards with a
   * greater-than-zero check. The capacity of 116 only presizes the backing arrays; putting more
   * entries grows them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Runs once during class initialization, before any method of this class can read the table,
    // so getDataBinder never sees it partly filled. Each of the 116 constants is put exactly once.
    // A layout missing from this block could never reach its switch case, because the lookup would
    // return 0 and the call would end with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_ad, LAYOUT_ACTIVITYLAUNCHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_welcome, LAYOUT_ACTIVITYLAUNCHWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_login, LAYOUT_ACTIVITYMAINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_forum, LAYOUT_ACTIVITYRECOMMENDFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router, LAYOUT_ACTIVITYROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_game, LAYOUT_ACTIVITYVIEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_menu_layout, LAYOUT_DIALOGLISTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_users_list, LAYOUT_DIALOGLOGINUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbs_forum, LAYOUT_FRAGMENTBBSFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbs_info_list, LAYOUT_FRAGMENTBBSINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbs_setting, LAYOUT_FRAGMENTBBSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_main, LAYOUT_FRAGMENTFINDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_bbs_list, LAYOUT_FRAGMENTFOLLOWBBSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helper_account_manager, LAYOUT_FRAGMENTHELPERACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helper_add_account, LAYOUT_FRAGMENTHELPERADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helper_detail, LAYOUT_FRAGMENTHELPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_bbs, LAYOUT_FRAGMENTMAINBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_helper, LAYOUT_FRAGMENTMAINHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail_list, LAYOUT_FRAGMENTMESSAGEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_game_chat_info, LAYOUT_FRAGMENTMESSAGEGAMECHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_game_chat_role_list, LAYOUT_FRAGMENTMESSAGEGAMECHATROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_game_chat_role_search, LAYOUT_FRAGMENTMESSAGEGAMECHATROLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_game_main, LAYOUT_FRAGMENTMESSAGEGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_main, LAYOUT_FRAGMENTMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_type, LAYOUT_FRAGMENTMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_about, LAYOUT_FRAGMENTMINEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_account_safety_setting, LAYOUT_FRAGMENTMINEACCOUNTSAFETYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_feedback, LAYOUT_FRAGMENTMINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow_main, LAYOUT_FRAGMENTMINEFOLLOWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_list, LAYOUT_FRAGMENTMINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_message_setting, LAYOUT_FRAGMENTMINEMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_portrait_pendant_info, LAYOUT_FRAGMENTMINEPORTRAITPENDANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_privacy_setting, LAYOUT_FRAGMENTMINEPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_push_setting, LAYOUT_FRAGMENTMINEPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_set_nickname, LAYOUT_FRAGMENTMINESETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_set_portrait, LAYOUT_FRAGMENTMINESETPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_set_portrait_pendant, LAYOUT_FRAGMENTMINESETPORTRAITPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_setting, LAYOUT_FRAGMENTMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_info, LAYOUT_FRAGMENTNETWORKINFO);
    // From this entry on, the internal ids are 51 or higher. Calls for these resources are served
    // by the second dispatch method rather than the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_page, LAYOUT_FRAGMENTPERSONALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_set_sign, LAYOUT_FRAGMENTPERSONALSETSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_info_list, LAYOUT_FRAGMENTTOPICINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_main, LAYOUT_FRAGMENTTOPICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    // Last fragment entry, internal id 58. The block keeps the same order as the constants, which
    // makes a missing or duplicated layout easy to spot by comparing the two lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_common, LAYOUT_FRAGMENTWEBVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image_layout, LAYOUT_ITEMBANNERIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_main_layout, LAYOUT_ITEMBANNERMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_flow_activity_menu, LAYOUT_ITEMBBSFLOWACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_info_image_list, LAYOUT_ITEMBBSINFOIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_info_image_menu, LAYOUT_ITEMBBSINFOIMAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_info_list, LAYOUT_ITEMBBSINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_info_text_list, LAYOUT_ITEMBBSINFOTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_info_title_list, LAYOUT_ITEMBBSINFOTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_setting_mine, LAYOUT_ITEMBBSSETTINGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_setting_recommend, LAYOUT_ITEMBBSSETTINGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_tools_menu, LAYOUT_ITEMBBSTOOLSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_topic_horizontal, LAYOUT_ITEMFOLLOWTOPICHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_bbs_menu, LAYOUT_ITEMGAMEDETAILBBSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_image_menu, LAYOUT_ITEMGAMEDETAILIMAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_game, LAYOUT_ITEMGUIDEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_account_list, LAYOUT_ITEMHELPERACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_detail_menu, LAYOUT_ITEMHELPERDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_dialog, LAYOUT_ITEMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_menu_dialog_msg_type, LAYOUT_ITEMLISTMENUDIALOGMSGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_text_window, LAYOUT_ITEMLISTTEXTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_game_hot_menu, LAYOUT_ITEMMAINGAMEHOTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_game_recently_menu, LAYOUT_ITEMMAINGAMERECENTLYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_game_recommend, LAYOUT_ITEMMAINGAMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_helper_gamelist, LAYOUT_ITEMMAINHELPERGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_mine_portrait, LAYOUT_ITEMMAINMINEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_mine_portrait_pendant, LAYOUT_ITEMMAINMINEPORTRAITPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_bindrole_recommend_list, LAYOUT_ITEMMESSAGEBINDROLERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_detail_system, LAYOUT_ITEMMESSAGEDETAILSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_detail_tribal_manager, LAYOUT_ITEMMESSAGEDETAILTRIBALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_main_list, LAYOUT_ITEMMESSAGEMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_query_role_list, LAYOUT_ITEMMESSAGEQUERYROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_type_list, LAYOUT_ITEMMESSAGETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_type_top, LAYOUT_ITEMMESSAGETYPETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_bbs_level_list_horizontal, LAYOUT_ITEMMINEBBSLEVELLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_bbs_level_list_vertical, LAYOUT_ITEMMINEBBSLEVELLISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_comment_list, LAYOUT_ITEMMINECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_follow_fans_list, LAYOUT_ITEMMINEFOLLOWFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_follow_topic_list, LAYOUT_ITEMMINEFOLLOWTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_history_list, LAYOUT_ITEMMINEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_mention_list, LAYOUT_ITEMMINEMENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_praise_list, LAYOUT_ITEMMINEPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_reply_list, LAYOUT_ITEMMINEREPLYLIST);
    // Internal ids from here on are 101 and above, so getDataBinder sends these layouts to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_recommend_item_layout, LAYOUT_ITEMTOPICRECOMMENDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_recommend_list_layout, LAYOUT_ITEMTOPICRECOMMENDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_recommend_main_layout, LAYOUT_ITEMTOPICRECOMMENDMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_account_list, LAYOUT_ITEMUSERACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_viewpager, LAYOUT_ITEMWELCOMEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background_change_view, LAYOUT_LAYOUTBACKGROUNDCHANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog, LAYOUT_LISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_image_preview, LAYOUT_WINDOWIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_level_upgrade, LAYOUT_WINDOWLEVELUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_list_text_layout, LAYOUT_WINDOWLISTTEXTLAYOUT);
    // After this put the table holds 116 pairs, one per constant. No resource id appears twice, so
    // no later put overwrites an earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_permission, LAYOUT_WINDOWPERMISSION);
  }

  /**
   * Handles internal ids 1 to 50, the first group chosen in getDataBinder. Each case compares the
   * root view's tag with the exact string for its layout, then either builds that layout's binding
   * from component and view or throws. No case falls through to the next, because every block ends
   * in a return or a throw. Splitting the 116 cases over three methods keeps each switch to at
   * most fifty cases.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense internal id already resolved by the caller; the resource id itself
    // appears in no case label. The component argument is passed unchanged to each binding
    // constructor.
    switch(internalId) {
      // Worked case: a call for R.layout.activity_launch_ad arrives with internal id 1. Then (1 -
      // 1) / 50 gives group 0, and this case checks that the tag is exactly
      // "layout/activity_launch_ad_0" before returning a new ActivityLaunchAdBindingImpl.
      case  LAYOUT_ACTIVITYLAUNCHAD: {
        // The string literal is the receiver of equals, so a tag of another type simply fails the
        // comparison instead of raising a ClassCastException. The caller has already rejected a
        // null tag before this method runs.
        if ("layout/activity_launch_ad_0".equals(tag)) {
          return new ActivityLaunchAdBindingImpl(component, view);
        }
        // Reached when the resource id is known but the view's tag names another layout or is not
        // a String. The message includes whatever tag was received, which shows which inflation
        // produced the mismatching view.
        throw new IllegalArgumentException("The tag for activity_launch_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHWELCOME: {
        if ("layout/activity_launch_welcome_0".equals(tag)) {
          return new ActivityLaunchWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINLOGIN: {
        if ("layout/activity_main_login_0".equals(tag)) {
          return new ActivityMainLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDFORUM: {
        if ("layout/activity_recommend_forum_0".equals(tag)) {
          return new ActivityRecommendForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTER: {
        if ("layout/activity_router_0".equals(tag)) {
          return new ActivityRouterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWGAME: {
        if ("layout/activity_view_game_0".equals(tag)) {
          return new ActivityViewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // The layouts dialog_list_menu_layout, item_list_dialog and list_dialog are distinct entries
      // with ids 12, 76 and 112. Each has its own tag string and binding class, and they sit in
      // three different dispatch methods.
      case  LAYOUT_DIALOGLISTMENULAYOUT: {
        if ("layout/dialog_list_menu_layout_0".equals(tag)) {
          return new DialogListMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINUSERSLIST: {
        if ("layout/dialog_login_users_list_0".equals(tag)) {
          return new DialogLoginUsersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_users_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // First fragment case, id 15. It follows the same pattern as the activity and dialog cases:
      // an exact tag match builds the binding, and anything else throws.
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBSFORUM: {
        if ("layout/fragment_bbs_forum_0".equals(tag)) {
          return new FragmentBbsForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBSINFOLIST: {
        if ("layout/fragment_bbs_info_list_0".equals(tag)) {
          return new FragmentBbsInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBSSETTING: {
        if ("layout/fragment_bbs_setting_0".equals(tag)) {
          return new FragmentBbsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDMAIN: {
        if ("layout/fragment_find_main_0".equals(tag)) {
          return new FragmentFindMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWBBSLIST: {
        if ("layout/fragment_follow_bbs_list_0".equals(tag)) {
          return new FragmentFollowBbsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_bbs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAIL: {
        if ("layout/fragment_game_detail_0".equals(tag)) {
          return new FragmentGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPERACCOUNTMANAGER: {
        if ("layout/fragment_helper_account_manager_0".equals(tag)) {
          return new FragmentHelperAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helper_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPERADDACCOUNT: {
        if ("layout/fragment_helper_add_account_0".equals(tag)) {
          return new FragmentHelperAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helper_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPERDETAIL: {
        if ("layout/fragment_helper_detail_0".equals(tag)) {
          return new FragmentHelperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helper_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGISTER: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINBBS: {
        if ("layout/fragment_main_bbs_0".equals(tag)) {
          return new FragmentMainBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHELPER: {
        if ("layout/fragment_main_helper_0".equals(tag)) {
          return new FragmentMainHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEDETAILLIST: {
        if ("layout/fragment_message_detail_list_0".equals(tag)) {
          return new FragmentMessageDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEGAMECHATINFO: {
        if ("layout/fragment_message_game_chat_info_0".equals(tag)) {
          return new FragmentMessageGameChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_game_chat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEGAMECHATROLELIST: {
        if ("layout/fragment_message_game_chat_role_list_0".equals(tag)) {
          return new FragmentMessageGameChatRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_game_chat_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEGAMECHATROLESEARCH: {
        if ("layout/fragment_message_game_chat_role_search_0".equals(tag)) {
          return new FragmentMessageGameChatRoleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_game_chat_role_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEGAMEMAIN: {
        if ("layout/fragment_message_game_main_0".equals(tag)) {
          return new FragmentMessageGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_game_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEMAIN: {
        if ("layout/fragment_message_main_0".equals(tag)) {
          return new FragmentMessageMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGETYPE: {
        if ("layout/fragment_message_type_0".equals(tag)) {
          return new FragmentMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEABOUT: {
        if ("layout/fragment_mine_about_0".equals(tag)) {
          return new FragmentMineAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEACCOUNTSAFETYSETTING: {
        if ("layout/fragment_mine_account_safety_setting_0".equals(tag)) {
          return new FragmentMineAccountSafetySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_account_safety_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFEEDBACK: {
        if ("layout/fragment_mine_feedback_0".equals(tag)) {
          return new FragmentMineFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFOLLOWMAIN: {
        if ("layout/fragment_mine_follow_main_0".equals(tag)) {
          return new FragmentMineFollowMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_follow_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELIST: {
        if ("layout/fragment_mine_list_0".equals(tag)) {
          return new FragmentMineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMESSAGESETTING: {
        if ("layout/fragment_mine_message_setting_0".equals(tag)) {
          return new FragmentMineMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEPORTRAITPENDANTINFO: {
        if ("layout/fragment_mine_portrait_pendant_info_0".equals(tag)) {
          return new FragmentMinePortraitPendantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_portrait_pendant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEPRIVACYSETTING: {
        if ("layout/fragment_mine_privacy_setting_0".equals(tag)) {
          return new FragmentMinePrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEPUSHSETTING: {
        if ("layout/fragment_mine_push_setting_0".equals(tag)) {
          return new FragmentMinePushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESETNICKNAME: {
        if ("layout/fragment_mine_set_nickname_0".equals(tag)) {
          return new FragmentMineSetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_set_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESETPORTRAIT: {
        if ("layout/fragment_mine_set_portrait_0".equals(tag)) {
          return new FragmentMineSetPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_set_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESETPORTRAITPENDANT: {
        if ("layout/fragment_mine_set_portrait_pendant_0".equals(tag)) {
          return new FragmentMineSetPortraitPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_set_portrait_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESETTING: {
        if ("layout/fragment_mine_setting_0".equals(tag)) {
          return new FragmentMineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIRV: {
        if ("layout/fragment_multi_rv_0".equals(tag)) {
          return new FragmentMultiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORKINFO: {
        if ("layout/fragment_network_info_0".equals(tag)) {
          return new FragmentNetworkInfoBindingImpl(component, view);
        }
        // Case for internal id 50, the last one this method can receive. Any id above 50 is routed
        // elsewhere by the group calculation in getDataBinder.
        throw new IllegalArgumentException("The tag for fragment_network_info is invalid. Received: " + tag);
      }
    }
    // Returned only when the switch has no case for the id. Since ids 1 to 50 all have cases, a
    // call that getDataBinder routes here always ends in a return or throw inside the switch.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same check-tag-then-construct pattern as the first
   * group. getDataBinder routes only ids whose (id - 1) / 50 equals 1 here. An id outside that
   * range reaching this method would find no case and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the group, id 51, because (51 - 1) / 50 is 1.
      case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
        if ("layout/fragment_personal_information_0".equals(tag)) {
          return new FragmentPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALPAGE: {
        if ("layout/fragment_personal_page_0".equals(tag)) {
          return new FragmentPersonalPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALSETSIGN: {
        if ("layout/fragment_personal_set_sign_0".equals(tag)) {
          return new FragmentPersonalSetSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_set_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICINFOLIST: {
        if ("layout/fragment_topic_info_list_0".equals(tag)) {
          return new FragmentTopicInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICMAIN: {
        if ("layout/fragment_topic_main_0".equals(tag)) {
          return new FragmentTopicMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      // Id 58, the last fragment layout. The cases that follow are item layouts, still within the
      // same group up to id 100.
      case  LAYOUT_FRAGMENTWEBVIEWCOMMON: {
        if ("layout/fragment_webview_common_0".equals(tag)) {
          return new FragmentWebviewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_common is invalid. Received: " + tag);
      }
      // Item layouts start here at id 59. Their bindings are built from the same component and
      // view arguments as the screen-level layouts, and their tags follow the same
      // "layout/<name>_0" form.
      case  LAYOUT_ITEMBANNERIMAGELAYOUT: {
        if ("layout/item_banner_image_layout_0".equals(tag)) {
          return new ItemBannerImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERMAINLAYOUT: {
        if ("layout/item_banner_main_layout_0".equals(tag)) {
          return new ItemBannerMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSFLOWACTIVITYMENU: {
        if ("layout/item_bbs_flow_activity_menu_0".equals(tag)) {
          return new ItemBbsFlowActivityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_flow_activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSINFOIMAGELIST: {
        if ("layout/item_bbs_info_image_list_0".equals(tag)) {
          return new ItemBbsInfoImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_info_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSINFOIMAGEMENU: {
        if ("layout/item_bbs_info_image_menu_0".equals(tag)) {
          return new ItemBbsInfoImageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_info_image_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSINFOLIST: {
        if ("layout/item_bbs_info_list_0".equals(tag)) {
          return new ItemBbsInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSINFOTEXTLIST: {
        if ("layout/item_bbs_info_text_list_0".equals(tag)) {
          return new ItemBbsInfoTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_info_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSINFOTITLELIST: {
        if ("layout/item_bbs_info_title_list_0".equals(tag)) {
          return new ItemBbsInfoTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_info_title_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSSETTINGMINE: {
        if ("layout/item_bbs_setting_mine_0".equals(tag)) {
          return new ItemBbsSettingMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_setting_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSSETTINGRECOMMEND: {
        if ("layout/item_bbs_setting_recommend_0".equals(tag)) {
          return new ItemBbsSettingRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_setting_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSTOOLSMENU: {
        if ("layout/item_bbs_tools_menu_0".equals(tag)) {
          return new ItemBbsToolsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_tools_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWTOPICHORIZONTAL: {
        if ("layout/item_follow_topic_horizontal_0".equals(tag)) {
          return new ItemFollowTopicHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_topic_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILBBSMENU: {
        if ("layout/item_game_detail_bbs_menu_0".equals(tag)) {
          return new ItemGameDetailBbsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_bbs_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILIMAGEMENU: {
        if ("layout/item_game_detail_image_menu_0".equals(tag)) {
          return new ItemGameDetailImageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_image_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEGAME: {
        if ("layout/item_guide_game_0".equals(tag)) {
          return new ItemGuideGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPERACCOUNTLIST: {
        if ("layout/item_helper_account_list_0".equals(tag)) {
          return new ItemHelperAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_helper_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPERDETAILMENU: {
        if ("layout/item_helper_detail_menu_0".equals(tag)) {
          return new ItemHelperDetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_helper_detail_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTDIALOG: {
        if ("layout/item_list_dialog_0".equals(tag)) {
          return new ItemListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTMENUDIALOGMSGTYPE: {
        if ("layout/item_list_menu_dialog_msg_type_0".equals(tag)) {
          return new ItemListMenuDialogMsgTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_menu_dialog_msg_type is invalid. Received: " + tag);
      }
      // item_list_text_window (78) and window_list_text_layout (115) are unrelated entries whose
      // names share words. Each is matched only by its own tag string, in different dispatch
      // methods.
      case  LAYOUT_ITEMLISTTEXTWINDOW: {
        if ("layout/item_list_text_window_0".equals(tag)) {
          return new ItemListTextWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_text_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINGAMEHOTMENU: {
        if ("layout/item_main_game_hot_menu_0".equals(tag)) {
          return new ItemMainGameHotMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_game_hot_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINGAMERECENTLYMENU: {
        if ("layout/item_main_game_recently_menu_0".equals(tag)) {
          return new ItemMainGameRecentlyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_game_recently_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINGAMERECOMMEND: {
        if ("layout/item_main_game_recommend_0".equals(tag)) {
          return new ItemMainGameRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_game_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINHELPERGAMELIST: {
        if ("layout/item_main_helper_gamelist_0".equals(tag)) {
          return new ItemMainHelperGamelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_helper_gamelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMINEPORTRAIT: {
        if ("layout/item_main_mine_portrait_0".equals(tag)) {
          return new ItemMainMinePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_mine_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMINEPORTRAITPENDANT: {
        if ("layout/item_main_mine_portrait_pendant_0".equals(tag)) {
          return new ItemMainMinePortraitPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_mine_portrait_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBINDROLERECOMMENDLIST: {
        if ("layout/item_message_bindrole_recommend_list_0".equals(tag)) {
          return new ItemMessageBindroleRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_bindrole_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDETAILSYSTEM: {
        if ("layout/item_message_detail_system_0".equals(tag)) {
          return new ItemMessageDetailSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_detail_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDETAILTRIBALMANAGER: {
        if ("layout/item_message_detail_tribal_manager_0".equals(tag)) {
          return new ItemMessageDetailTribalManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_detail_tribal_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMAINLIST: {
        if ("layout/item_message_main_list_0".equals(tag)) {
          return new ItemMessageMainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEQUERYROLELIST: {
        if ("layout/item_message_query_role_list_0".equals(tag)) {
          return new ItemMessageQueryRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_query_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETYPELIST: {
        if ("layout/item_message_type_list_0".equals(tag)) {
          return new ItemMessageTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETYPETOP: {
        if ("layout/item_message_type_top_0".equals(tag)) {
          return new ItemMessageTypeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_type_top is invalid. Received: " + tag);
      }
      // The horizontal and vertical level-list layouts are separate resources with ids 92 and 93.
      // A view inflated from one fails the other's tag check and throws rather than getting the
      // wrong binding.
      case  LAYOUT_ITEMMINEBBSLEVELLISTHORIZONTAL: {
        if ("layout/item_mine_bbs_level_list_horizontal_0".equals(tag)) {
          return new ItemMineBbsLevelListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_bbs_level_list_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEBBSLEVELLISTVERTICAL: {
        if ("layout/item_mine_bbs_level_list_vertical_0".equals(tag)) {
          return new ItemMineBbsLevelListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_bbs_level_list_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOMMENTLIST: {
        if ("layout/item_mine_comment_list_0".equals(tag)) {
          return new ItemMineCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEFOLLOWFANSLIST: {
        if ("layout/item_mine_follow_fans_list_0".equals(tag)) {
          return new ItemMineFollowFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_follow_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEFOLLOWTOPICLIST: {
        if ("layout/item_mine_follow_topic_list_0".equals(tag)) {
          return new ItemMineFollowTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_follow_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEHISTORYLIST: {
        if ("layout/item_mine_history_list_0".equals(tag)) {
          return new ItemMineHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMENTIONLIST: {
        if ("layout/item_mine_mention_list_0".equals(tag)) {
          return new ItemMineMentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_mention_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPRAISELIST: {
        if ("layout/item_mine_praise_list_0".equals(tag)) {
          return new ItemMinePraiseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_praise_list is invalid. Received: " + tag);
      }
      // Id 100 is the last one in this group, since (100 - 1) / 50 is 1. The next layout, id 101,
      // falls into the third method.
      case  LAYOUT_ITEMMINEREPLYLIST: {
        if ("layout/item_mine_reply_list_0".equals(tag)) {
          return new ItemMineReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_reply_list is invalid. Received: " + tag);
      }
    }
    // Only reached if the switch has no case for the id; every id from 51 to 100 has one.
    return null;
  }

  /**
   * Handles the remaining ids, 101 to 116. A new layout numbered 117 to 150 would need its case
   * added here, because the group calculation still gives 2. An id of 151 would give 3, for which
   * getDataBinder has no branch, so that call would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the last group, because (101 - 1) / 50 is 2.
      case  LAYOUT_ITEMMULTIHEAD: {
        if ("layout/item_multi_head_0".equals(tag)) {
          return new ItemMultiHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVLEFT: {
        if ("layout/item_multi_rv_left_0".equals(tag)) {
          return new ItemMultiRvLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVRIGHT: {
        if ("layout/item_multi_rv_right_0".equals(tag)) {
          return new ItemMultiRvRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICRECOMMENDITEMLAYOUT: {
        if ("layout/item_topic_recommend_item_layout_0".equals(tag)) {
          return new ItemTopicRecommendItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_recommend_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICRECOMMENDLISTLAYOUT: {
        if ("layout/item_topic_recommend_list_layout_0".equals(tag)) {
          return new ItemTopicRecommendListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_recommend_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICRECOMMENDMAINLAYOUT: {
        if ("layout/item_topic_recommend_main_layout_0".equals(tag)) {
          return new ItemTopicRecommendMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_recommend_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERACCOUNTLIST: {
        if ("layout/item_user_account_list_0".equals(tag)) {
          return new ItemUserAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELCOMEVIEWPAGER: {
        if ("layout/item_welcome_viewpager_0".equals(tag)) {
          return new ItemWelcomeViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBACKGROUNDCHANGEVIEW: {
        if ("layout/layout_background_change_view_0".equals(tag)) {
          return new LayoutBackgroundChangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_background_change_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // list_dialog, id 112, is distinct from dialog_list_menu_layout and item_list_dialog handled
      // in the other two methods.
      case  LAYOUT_LISTDIALOG: {
        if ("layout/list_dialog_0".equals(tag)) {
          return new ListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWIMAGEPREVIEW: {
        if ("layout/window_image_preview_0".equals(tag)) {
          return new WindowImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWLEVELUPGRADE: {
        if ("layout/window_level_upgrade_0".equals(tag)) {
          return new WindowLevelUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_level_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWLISTTEXTLAYOUT: {
        if ("layout/window_list_text_layout_0".equals(tag)) {
          return new WindowListTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_list_text_layout is invalid. Received: " + tag);
      }
      // Highest id, 116, and the last case of the last group.
      case  LAYOUT_WINDOWPERMISSION: {
        if ("layout/window_permission_0".equals(tag)) {
          return new WindowPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_permission is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 101 to 116 all have one.
    return null;
  }

  /**
   * Main entry for building a binding from one root view. The resource id is mapped to an internal
   * id, and the view must carry a tag. The internal id is then split into groups of fifty to
   * choose the dispatch method, which checks the tag and constructs the binding. An unknown
   * resource id yields null rather than an exception. A known id with a null or non-matching tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the resource id is not among this module's 116 layouts.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only once the id is known, so views of layouts not listed here are never
      // required to carry one.
      Object tag = view.getTag();
      // A known layout whose root has no tag is rejected at once. Because this happens before
      // dispatch, none of the three switches ever receives a null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the dispatch method: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 =
      // 0, id 51 gives 50 / 50 = 1, id 73 gives 72 / 50 = 1, and id 116 gives 115 / 50 = 2.
      // Subtracting 1 first is what keeps 50 and 100 in the lower group.
      switch ((internalId - 1) / 50) {
        // Internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Internal ids 51 to 100; for example, item_guide_game with id 73 ends up here and, given
        // tag "layout/item_guide_game_0", returns an ItemGuideGameBindingImpl.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Internal ids 101 to 116.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a group number with no branch. The second cannot
    // occur for any internal id up to 150.
    return null;
  }

  /**
   * Variant for inflations that yield several root views. It validates the array and the first
   * view's tag the same way as the single-view method. However, every branch of its switch returns
   * null, so for these 116 layouts it never constructs a binding. Its only other outcome is the
   * exception for a tagless first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal mapping as the single-view method; 0 means the layout is not
    // handled here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read at
      // all.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same fifty-wide grouping as the single-view method, with every group returning null.
      switch ((internalId - 1) / 50) {
        case 0: {
            return null;
        }
        case 1: {
            return null;
        }
        case 2: {
            return null;
        }
      }
    }
    // Also returned for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout resource id. A null tag, or a string
   * not in the table, gives 0, the same not-found value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching the map means a null tag never triggers the static block that
    // fills InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs that class's static block, so its 116 entries
    // are built on the first call with a non-null tag, not when this class loads. Example:
    // "layout/activity_pay_0" gives R.layout.activity_pay, while "layout/unknown_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id; a missing key becomes 0 here instead of a NullPointerException from
    // unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small binding id to its property name through InnerBrLookup. Ids 0 to 7 have names. Any
   * other id returns null, because SparseArray.get returns null for a missing key, and no default
   * is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its eight entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts rely on, one new instance each, so
   * the framework can consult them for layouts and tags this class does not know. The list is
   * built anew on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Insertion order is the order of the returned list. The four that follow are the mappers of
    // the packages named on their own lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested class, its static
   * block runs on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Exactly eight ids, 0 to 7, so the initial capacity matches the contents.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the "_all" entry. The other seven names are stored in alphabetical order, with ids
      // 1 to 7 following that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterOfTool");
      sKeys.put(3, "buttonStyle");
      sKeys.put(4, "layoutManager");
      sKeys.put(5, "str_login");
      sKeys.put(6, "toolbarViewModel");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is initialized lazily on the
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings the dispatch methods compare against, so the two must stay
     * identical. A tag accepted by getDataBinder for a layout maps back here to the same resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key is the literal checked in that layout's switch case, and each value is the
      // R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP, so the two directions round-trip. For
      // example, "layout/activity_launch_ad_0" gives R.layout.activity_launch_ad, which maps to
      // internal id 1 and back to the case expecting that same tag.
      sKeys.put("layout/activity_launch_ad_0", R.layout.activity_launch_ad);
      sKeys.put("layout/activity_launch_welcome_0", R.layout.activity_launch_welcome);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_login_0", R.layout.activity_main_login);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_recommend_forum_0", R.layout.activity_recommend_forum);
      sKeys.put("layout/activity_router_0", R.layout.activity_router);
      sKeys.put("layout/activity_view_game_0", R.layout.activity_view_game);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_list_menu_layout_0", R.layout.dialog_list_menu_layout);
      sKeys.put("layout/dialog_login_users_list_0", R.layout.dialog_login_users_list);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_bbs_forum_0", R.layout.fragment_bbs_forum);
      sKeys.put("layout/fragment_bbs_info_list_0", R.layout.fragment_bbs_info_list);
      sKeys.put("layout/fragment_bbs_setting_0", R.layout.fragment_bbs_setting);
      sKeys.put("layout/fragment_find_main_0", R.layout.fragment_find_main);
      sKeys.put("layout/fragment_follow_bbs_list_0", R.layout.fragment_follow_bbs_list);
      sKeys.put("layout/fragment_game_detail_0", R.layout.fragment_game_detail);
      sKeys.put("layout/fragment_helper_account_manager_0", R.layout.fragment_helper_account_manager);
      sKeys.put("layout/fragment_helper_add_account_0", R.layout.fragment_helper_add_account);
      sKeys.put("layout/fragment_helper_detail_0", R.layout.fragment_helper_detail);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_main_bbs_0", R.layout.fragment_main_bbs);
      sKeys.put("layout/fragment_main_helper_0", R.layout.fragment_main_helper);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_message_detail_list_0", R.layout.fragment_message_detail_list);
      sKeys.put("layout/fragment_message_game_chat_info_0", R.layout.fragment_message_game_chat_info);
      sKeys.put("layout/fragment_message_game_chat_role_list_0", R.layout.fragment_message_game_chat_role_list);
      sKeys.put("layout/fragment_message_game_chat_role_search_0", R.layout.fragment_message_game_chat_role_search);
      sKeys.put("layout/fragment_message_game_main_0", R.layout.fragment_message_game_main);
      sKeys.put("layout/fragment_message_main_0", R.layout.fragment_message_main);
      sKeys.put("layout/fragment_message_type_0", R.layout.fragment_message_type);
      sKeys.put("layout/fragment_mine_about_0", R.layout.fragment_mine_about);
      sKeys.put("layout/fragment_mine_account_safety_setting_0", R.layout.fragment_mine_account_safety_setting);
      sKeys.put("layout/fragment_mine_feedback_0", R.layout.fragment_mine_feedback);
      sKeys.put("layout/fragment_mine_follow_main_0", R.layout.fragment_mine_follow_main);
      sKeys.put("layout/fragment_mine_list_0", R.layout.fragment_mine_list);
      sKeys.put("layout/fragment_mine_message_setting_0", R.layout.fragment_mine_message_setting);
      sKeys.put("layout/fragment_mine_portrait_pendant_info_0", R.layout.fragment_mine_portrait_pendant_info);
      sKeys.put("layout/fragment_mine_privacy_setting_0", R.layout.fragment_mine_privacy_setting);
      sKeys.put("layout/fragment_mine_push_setting_0", R.layout.fragment_mine_push_setting);
      sKeys.put("layout/fragment_mine_set_nickname_0", R.layout.fragment_mine_set_nickname);
      sKeys.put("layout/fragment_mine_set_portrait_0", R.layout.fragment_mine_set_portrait);
      sKeys.put("layout/fragment_mine_set_portrait_pendant_0", R.layout.fragment_mine_set_portrait_pendant);
      sKeys.put("layout/fragment_mine_setting_0", R.layout.fragment_mine_setting);
      sKeys.put("layout/fragment_multi_rv_0", R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_network_info_0", R.layout.fragment_network_info);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_personal_page_0", R.layout.fragment_personal_page);
      sKeys.put("layout/fragment_personal_set_sign_0", R.layout.fragment_personal_set_sign);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_topic_info_list_0", R.layout.fragment_topic_info_list);
      sKeys.put("layout/fragment_topic_main_0", R.layout.fragment_topic_main);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_webview_common_0", R.layout.fragment_webview_common);
      sKeys.put("layout/item_banner_image_layout_0", R.layout.item_banner_image_layout);
      sKeys.put("layout/item_banner_main_layout_0", R.layout.item_banner_main_layout);
      sKeys.put("layout/item_bbs_flow_activity_menu_0", R.layout.item_bbs_flow_activity_menu);
      sKeys.put("layout/item_bbs_info_image_list_0", R.layout.item_bbs_info_image_list);
      sKeys.put("layout/item_bbs_info_image_menu_0", R.layout.item_bbs_info_image_menu);
      sKeys.put("layout/item_bbs_info_list_0", R.layout.item_bbs_info_list);
      sKeys.put("layout/item_bbs_info_text_list_0", R.layout.item_bbs_info_text_list);
      sKeys.put("layout/item_bbs_info_title_list_0", R.layout.item_bbs_info_title_list);
      sKeys.put("layout/item_bbs_setting_mine_0", R.layout.item_bbs_setting_mine);
      sKeys.put("layout/item_bbs_setting_recommend_0", R.layout.item_bbs_setting_recommend);
      sKeys.put("layout/item_bbs_tools_menu_0", R.layout.item_bbs_tools_menu);
      sKeys.put("layout/item_follow_topic_horizontal_0", R.layout.item_follow_topic_horizontal);
      sKeys.put("layout/item_game_detail_bbs_menu_0", R.layout.item_game_detail_bbs_menu);
      sKeys.put("layout/item_game_detail_image_menu_0", R.layout.item_game_detail_image_menu);
      sKeys.put("layout/item_guide_game_0", R.layout.item_guide_game);
      sKeys.put("layout/item_helper_account_list_0", R.layout.item_helper_account_list);
      sKeys.put("layout/item_helper_detail_menu_0", R.layout.item_helper_detail_menu);
      sKeys.put("layout/item_list_dialog_0", R.layout.item_list_dialog);
      sKeys.put("layout/item_list_menu_dialog_msg_type_0", R.layout.item_list_menu_dialog_msg_type);
      sKeys.put("layout/item_list_text_window_0", R.layout.item_list_text_window);
      sKeys.put("layout/item_main_game_hot_menu_0", R.layout.item_main_game_hot_menu);
      sKeys.put("layout/item_main_game_recently_menu_0", R.layout.item_main_game_recently_menu);
      sKeys.put("layout/item_main_game_recommend_0", R.layout.item_main_game_recommend);
      sKeys.put("layout/item_main_helper_gamelist_0", R.layout.item_main_helper_gamelist);
      sKeys.put("layout/item_main_mine_portrait_0", R.layout.item_main_mine_portrait);
      sKeys.put("layout/item_main_mine_portrait_pendant_0", R.layout.item_main_mine_portrait_pendant);
      sKeys.put("layout/item_message_bindrole_recommend_list_0", R.layout.item_message_bindrole_recommend_list);
      sKeys.put("layout/item_message_detail_system_0", R.layout.item_message_detail_system);
      sKeys.put("layout/item_message_detail_tribal_manager_0", R.layout.item_message_detail_tribal_manager);
      sKeys.put("layout/item_message_main_list_0", R.layout.item_message_main_list);
      sKeys.put("layout/item_message_query_role_list_0", R.layout.item_message_query_role_list);
      sKeys.put("layout/item_message_type_list_0", R.layout.item_message_type_list);
      sKeys.put("layout/item_message_type_top_0", R.layout.item_message_type_top);
      sKeys.put("layout/item_mine_bbs_level_list_horizontal_0", R.layout.item_mine_bbs_level_list_horizontal);
      sKeys.put("layout/item_mine_bbs_level_list_vertical_0", R.layout.item_mine_bbs_level_list_vertical);
      sKeys.put("layout/item_mine_comment_list_0", R.layout.item_mine_comment_list);
      sKeys.put("layout/item_mine_follow_fans_list_0", R.layout.item_mine_follow_fans_list);
      sKeys.put("layout/item_mine_follow_topic_list_0", R.layout.item_mine_follow_topic_list);
      sKeys.put("layout/item_mine_history_list_0", R.layout.item_mine_history_list);
      sKeys.put("layout/item_mine_mention_list_0", R.layout.item_mine_mention_list);
      sKeys.put("layout/item_mine_praise_list_0", R.layout.item_mine_praise_list);
      sKeys.put("layout/item_mine_reply_list_0", R.layout.item_mine_reply_list);
      sKeys.put("layout/item_multi_head_0", R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", R.layout.item_multi_rv_right);
      sKeys.put("layout/item_topic_recommend_item_layout_0", R.layout.item_topic_recommend_item_layout);
      sKeys.put("layout/item_topic_recommend_list_layout_0", R.layout.item_topic_recommend_list_layout);
      sKeys.put("layout/item_topic_recommend_main_layout_0", R.layout.item_topic_recommend_main_layout);
      sKeys.put("layout/item_user_account_list_0", R.layout.item_user_account_list);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      sKeys.put("layout/item_welcome_viewpager_0", R.layout.item_welcome_viewpager);
      sKeys.put("layout/layout_background_change_view_0", R.layout.layout_background_change_view);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/list_dialog_0", R.layout.list_dialog);
      sKeys.put("layout/window_image_preview_0", R.layout.window_image_preview);
      sKeys.put("layout/window_level_upgrade_0", R.layout.window_level_upgrade);
      sKeys.put("layout/window_list_text_layout_0", R.layout.window_list_text_layout);
      // Last of the 116 entries. A new layout needs a line here, a constant, a put into
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in the dispatch method its id falls into.
      sKeys.put("layout/window_permission_0", R.layout.window_permission);
    }
  }
}
