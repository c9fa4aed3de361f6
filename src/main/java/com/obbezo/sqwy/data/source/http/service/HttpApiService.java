/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Each method pairs an HTTP verb and URL with one parameter, usually a map
 * that is sent either as query-string entries (GET with @QueryMap) or as a form-encoded body (POST
 * with @FormUrlEncoded and @FieldMap). The reply comes back as an RxJava Observable that wraps a
 * response envelope, or a raw Object where no model type is fixed. The interface holds no state
 * and imposes no call order; callers build the map, call the method and subscribe to get the
 * result.
 */
package com.obbezo.sqwy.data.source.http.service;

import com.obbezo.sqwy.entity.BBSPostBaseInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsLevelInfo;
import com.obbezo.sqwy.entity.CommentInfo;
import com.obbezo.sqwy.entity.DemoEntity;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.HistoryInfo;
import com.obbezo.sqwy.entity.HotWordInfo;
import com.obbezo.sqwy.entity.MallInfo;
import com.obbezo.sqwy.entity.MemberInfo;
import com.obbezo.sqwy.entity.MentionReplyInfo;
import com.obbezo.sqwy.entity.MessageChannelInfo;
import com.obbezo.sqwy.entity.MessageConfig;
import com.obbezo.sqwy.entity.MessageInfo;
import com.obbezo.sqwy.entity.MessageItemData;
import com.obbezo.sqwy.entity.MessageTypeData;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.entity.PraiseInfo;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.entity.ShopCoinInfo;
import com.obbezo.sqwy.entity.TaskInfo;
import com.obbezo.sqwy.entity.TopicHeadInfo;
import com.obbezo.sqwy.entity.TopicInfo;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.ui.login.SMSCode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.MessageListNetResp;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit turns each annotated method into a request factory when the interface is created. Most
 * URLs here are absolute, so they ignore the configured base URL. Only the relative paths, such as
 * the banner demo and the register call, are resolved against that base. The generic type in each
 * return value tells the installed converter what to parse the body into. Where it is Object, the
 * converter's default mapping is used and the caller must read the fields itself. With the RxJava
 * adapter, the request is sent only when the Observable is subscribed, and each new subscription
 * sends it again.
 */
public interface HttpApiService {
    //示例
    @GET("action/apiv2/banner?catalog=1")
    Observable<BaseResponse<DemoEntity>> demoGet();

    @FormUrlEncoded
    @POST("action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(@Field("catalog") String catalog);


    //上报我的论坛
    @GET("https://luntan.example/api/mobile/index.php?version=4&charset=utf-8&func=report_my_forum&mapifrom=wx&module=gamebox")
    Observable<BaseNetResp<Object>> reportForums(@QueryMap Map<String, Object> map);

    // 请求得到版本信息
    @FormUrlEncoded
    @POST("https://gameapi.example/index.php?c=app-pakageinfo")
    Observable<BaseNetResp<Object>> checkAppVersionPost(@FieldMap Map<String, Object> map);

    //启动初始化
    @FormUrlEncoded
    @POST("https://gameapi.example/index.php?c=gamebox-startup&a=index")
    Observable<BaseNetResp<Object>> launchInitPost(@FieldMap Map<String, Object> map);


    //我的帖子列表
    @GET("https://luntan.example/api/mobile/index.php?version=4&module=mythread&type=thread&mapifrom=wx&charset=utf-8&ac=thread")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<Object> getActiveList(@QueryMap Map<String, Object> map);

    //获取用户数据
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=profile&version=4&mapifrom=wx&charset=utf-8&simple=1")
    Observable<Object> bbsUserInfoPost(@FieldMap Map<String, Object> map);

    //首页游戏信息
    @FormUrlEncoded
    @POST("https://gameapi.example/index.php?c=gamebox-game&a=indexv2")
    Observable<BaseNetResp<Object>> mainGameInfoPost(@FieldMap Map<String, Object> map);

    //绑定游戏角色
    @FormUrlEncoded
    @POST("https://api.gamechat.example/yxapp/bindingRole.php")
    Observable<BaseNetResp<String>> bindRolePost(@FieldMap Map<String, Object> map);

    //最近游戏的角色列表
    @FormUrlEncoded
    @POST("https://gameapi.example/index.php?c=gamebox-game&a=role_list")
    Observable<BaseNetResp<List<GameInfo>>> getRecentGameRoleListPost(@FieldMap Map<String, Object> map);

    //获取已绑定的角色列表
    @FormUrlEncoded
    @POST("https://api.gamechat.example/yxapp/getBinding.php")
    Observable<BaseNetResp<List<GameInfo>>> getBindingRoleListPost(@FieldMap Map<String, Object> map);

    //获取绑定的消息频道列表
    @FormUrlEncoded
    @POST("https://api.gamechat.example/getGameChannel.php")
    Observable<BaseNetResp<List<MessageChannelInfo>>> getBindMessageChannelListPost(@FieldMap Map<String, Object> map);

    //获取绑定的消息列表
    @FormUrlEncoded
    @POST("https://api.gamechat.example/yxapp/getChat.php")
    Observable<MessageListNetResp<List<MessageInfo>>> getBindMessageListPost(@FieldMap Map<String, Object> map);

    //请求服务器游戏列表
    @GET("https://gameapi.example/index.php?c=gamebox-game&a=game_list")
    Observable<BaseNetResp<Object>> getHelperGameInfo(@QueryMap Map<String, Object> map);

    //查询游戏角色列表
    @FormUrlEncoded
    @POST("https://gameapi.example/index.php?c=gamebox-game&a=game_role_list")
    Observable<BaseNetResp<List<GameInfo>>> queryGameRoleListPost(@FieldMap Map<String, Object> map);

    //回复我的列表
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?version=4&module=mythread&mapifrom=wx&charset=utf-8&type=replyme&ac=replyme")
    Observable<Object> getReplyList(@FieldMap Map<String, Object> map);


    /**
     * The fixed query parameters already in the URL are kept, and each map entry is appended after
     * them. If the map repeats a key that is already in the URL, both copies are sent, because
     * Retrofit appends query parameters and does not replace them. A null key or value in the map
     * makes Retrofit throw when it builds the request, so callers must drop empty entries first.
     * The body is parsed into BaseNetResp<NetworkConfig>, so the payload reaches callers already
     * typed and needs no manual field reading. The Content-Type header is sent as given, even
     * though a GET here has no form body.
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=get_config&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<NetworkConfig>> getConfigInfo(@QueryMap Map<String, Object> map);


    //游戏详情
    @GET("https://gameapi.example/index.php?c=gamebox-game&a=detail")
    Observable<BaseNetResp<Object>> getGameDetailInfo(@QueryMap Map<String, Object> map);

    //助手游戏详情
    @GET("https://gameapi.example/index.php?c=gamebox-game&a=helper")
    Observable<BaseNetResp<Object>> getHelperGameDetailInfo(@QueryMap Map<String, Object> map);


    //推荐帖子的接口
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&version=4&mapifrom=wx&charset=utf-8&func=recommend_threads")
    Observable<BaseNetResp<Object>> getGameBbsInfo(@QueryMap Map<String, Object> map);


    /**
     * 论坛列表接口
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=forums&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<Object>> getBBSListInfo(@QueryMap Map<String, Object> map);



    /**
     * 获取所关注的所有帖子
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=follow_threads&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<List<BbsItemInfo>>> requestFollowBbsData(@QueryMap Map<String, Object> map);



    /**
     * 修改签名的数据
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&version=4&mapifrom=wx&charset=utf-8&func=user_note")
    Observable<BaseNetResp<Object>> setSign(@FieldMap Map<String, Object> map);

    /**
     * 修改性别的数据
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&version=4&mapifrom=wx&charset=utf-8&func=user_gender")
    Observable<BaseNetResp<Object>> setGender(@FieldMap Map<String, Object> map);


    /**
     * 获取关注和粉丝列表
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=follow_fans_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<MemberInfo>>> getFollowFansList(@QueryMap Map<String, Object> map);


    /**
     * 获取所有论坛的等级信息
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=get_all_forum_level&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<BbsLevelInfo>>> getBbsLevelList(@QueryMap Map<String, Object> map);


    /**
     * 获取发帖的基础信息
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=get_post_base_info&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<BBSPostBaseInfo>> requestBBSPostBaseInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取关于我被提及的数据
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=mention_me_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<MentionReplyInfo>>> getMentionMeList(@QueryMap Map<String, Object> map);

    /**
     * 获取帖子顶部数据
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=header_info&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> getBbsHeaderInfoList(@FieldMap Map<String, Object> map);

    /**
     * 获取帖子的信息流
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=info_flow&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> getBbsFlowInfoList(@FieldMap Map<String, Object> map);

    /**
     * 获取帖子列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=threads&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> getBbsInfoList(@FieldMap Map<String, Object> map);

    /**
     * 获取评论列表内容
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=my_reply&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<CommentInfo>>> getCommentList(@QueryMap Map<String, Object> map);

    /**
     * 获取头像列表的数据
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&version=4&mapifrom=wx&charset=utf-8&func=avatar_list")
    Observable<BaseNetResp<Object>> portraitList(@FieldMap Map<String, Object> map);

    /**
     * 获取头像挂件列表的数据
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=member_avatar_frame_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<Object>> portraitPendantList(@QueryMap Map<String, Object> map);

    /**
     * 设置头像接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?version=4&module=setavatar")
    Observable<BaseNetResp<Object>> setPortrait(@FieldMap Map<String, Object> map);


    /**
     * 设置头像挂件接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=avatar_frame_save&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> setPendant(@FieldMap Map<String, Object> map);

    /**
     * 上报推荐接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?version=4&module=recommend&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp> requestRecommend(@FieldMap Map<String, Object> map);

    /**
     * 上报 阅读数 接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=report_read_num&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp> reportWatchCount(@FieldMap Map<String, Object> map);


    /**
     * 取消推荐接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&version=4&mapifrom=wx&charset=utf-8&func=recommend_del")
    Observable<BaseNetResp> requestRecommendCancel(@FieldMap Map<String, Object> map);

    /**
     * 设置消息配置的接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example//api/mobile/index.php?module=gamebox&func=set_member_message_config&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> setMessageConfig(@FieldMap Map<String, Object> map);

    /**
     * 获得消息配置的信息
     */
    @GET("https://luntan.example//api/mobile/index.php?module=gamebox&func=get_member_message_config&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<MessageConfig>> getMessageConfig(@QueryMap Map<String, Object> map);


    /**
     * 获取消息系统类型
     */

    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=msg_category_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<MessageTypeData>> getMessageTypeList(@QueryMap Map<String, Object> map);

    /**
     * 获取消息列表
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=msg_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<MessageItemData>> getMessageDetailList(@QueryMap Map<String, Object> map);

    /**
     * 上报系统消息的点击
     */
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&version=4&mapifrom=wx&charset=utf-8&func=sys_msg_read")
    @FormUrlEncoded
    Observable<BaseNetResp> reportSystemMessageClickEvent(@FieldMap Map<String, Object> map);


    /**
     * 获取未读消息红点的接口,
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=msg_unread_count&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> getUnreadReply(@FieldMap Map<String, Object> map);


    /**
     * 更换昵称的接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?version=4&module=setnickname")
    Observable<BaseNetResp<Object>> setNickname(@FieldMap Map<String, Object> map);


    /**
     * 获取收藏列表
     */
    @GET("https://luntan.example//api/mobile/index.php?module=gamebox&func=favorite_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<Object>> getFavoriteList(@QueryMap Map<String, Object> map);


    /**
     * 设置隐藏帖子的接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=member_hide_thread&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> requestSetPrivacy(@FieldMap Map<String, Object> map);


    /**
     * 获取历史记录的数据
     */
    @GET("https://luntan.example//api/mobile/index.php?module=gamebox&func=member_thread_history_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<HistoryInfo>>> getHistoryList(@QueryMap Map<String, Object> map);

    /**
     * 清空历史记录的数据
     */
    @FormUrlEncoded
    @POST("https://luntan.example//api/mobile/index.php?module=gamebox&func=member_thread_history_clear&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> requestClearHistoryList(@FieldMap Map<String, Object> map);

    /**
     * 获取玩法攻略播放次数
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=get_video_play_times&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<Object>> getVideoPlayTimes(@QueryMap Map<String, Object> map);

    /**
     * 获取热词
     */
    @GET("https://luntan.example/api/mobile/index.php?version=4&charset=utf-8&func=get_hot_words&mapifrom=wx&module=gamebox")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<HotWordInfo>> getHotWords(@QueryMap Map<String, Object> map);

    /**
     * 获取商城信息
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=get_mall_info&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<MallInfo>> getMallInfo(@FieldMap Map<String, Object> map);


    /**
     * 获取关注的话题
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=member_topic_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<TopicInfo>>> getFollowTopicList(@QueryMap Map<String, Object> map);

    /**
     * 获取话题的头部信息
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=topic_header_info&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<TopicHeadInfo>> getTopicHeaderInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取话题的信息流
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=topic_threads&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<Object>> getTopicInfoList(@QueryMap Map<String, Object> map);

    /**
     * 获取升级任务的详情
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=get_levelup_msg&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<TaskInfo>> getLevelUpMessage(@QueryMap Map<String, Object> map);

    /**
     * 上报经验任务的接口
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=do_exp_task&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<TaskInfo>> reportExperienceTask(@FieldMap Map<String, Object> map);

    /**
     * 获取商城的币
     */
    @FormUrlEncoded
    @POST("https://hdapi.example/?c=api&a=user_info&alias_info=pshop_sq20230313&f=d202303/pshop_sq20230313")
    Observable<BaseNetResp<ShopCoinInfo>> getShopCoinInfo(@FieldMap Map<String, Object> map);

    /**
     * 登录后上报推送信息
     */
    @FormUrlEncoded
    @POST("https://pushdata.example/index.php?c=pushclient&a=after_login")
    Observable<BaseNetResp<Object>> reportPushInfo(@FieldMap Map<String, Object> map);


    /**
     * The route is fixed by the query string in the URL, and every map entry is written into the
     * form body. Each value is turned into text by Retrofit's string conversion, which for plain
     * objects is their toString. So numbers and booleans can go in the map directly. The result is
     * typed as Object inside BaseNetResp, so callers read any payload fields themselves. The
     * empty-result and error handling live in the envelope and the subscriber, not here.
     */
    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=follow_topic&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> requestFollowTopic(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("https://luntan.example/api/mobile/index.php?module=gamebox&func=follow_member&version=4&mapifrom=wx&charset=utf-8")
    Observable<BaseNetResp<Object>> requestFollowMember(@FieldMap Map<String, Object> map);


    /**
     * 获取推荐的子版块
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=recommend_forums&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<RecommendForumInfo>>> getRecommendForums(@QueryMap Map<String, Object> map);

    /**
     * 获取被点赞的列表
     * @param map
     * @return
     */
    @GET("https://luntan.example/api/mobile/index.php?module=gamebox&func=recommend_me_list&version=4&mapifrom=wx&charset=utf-8")
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    Observable<BaseNetResp<List<PraiseInfo>>> getPraiseMeList(@QueryMap Map<String, Object> map);



    /*游戏盒子的登录接口*/

    /*
      * 手机号码登录
     */
    @FormUrlEncoded
    @POST("https://mysdk.example/index.php?c=api-phone_login&a=act_login")
    Observable<BaseNetResp<LoginUser>> phoneLoginPost(@FieldMap Map<String, Object> map);

    /**
     * 获取手机号的验证码接口
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("https://mysdk.example/index.php?c=api-phone_login&a=act_send_phone_code")
    Observable<BaseNetResp<SMSCode>> getPhoneSMSCodePost(@FieldMap Map<String, Object> map);

    //注册
    @FormUrlEncoded
    @POST("index.php?c=api-register&a=act_register")
    Observable<BaseNetResp<LoginUser>> regPost(@FieldMap Map<String, Object> map);

    /*账号密码登录*/

    @FormUrlEncoded
    @POST("https://mysdk.example/index.php?c=api-login&a=act_login")
    Observable<BaseNetResp<LoginUser>> accountLoginPost(@FieldMap Map<String, Object> stringObjectMap);

    /*自动登录*/
    @FormUrlEncoded
    @POST("https://mysdk.example/index.php?c=api-login&a=check_pst")
    Observable<BaseNetResp<LoginUser>> autoLoginPost(@FieldMap Map<String, Object> map);

    /**
     * 意见反馈的请求
     */
    @FormUrlEncoded
    @POST("https://mysdk.example/index.php?c=api-comment&a=commit")
    Observable<BaseNetResp<Object>> feedbackPost(@FieldMap Map<String, Object> map);


    /**
     * This method posts the map as form fields to a different host than the forum endpoints, using
     * an absolute URL so the base URL has no effect. The response body is declared as Object
     * inside BaseNetResp, so its payload is not bound to a model, and the caller must interpret
     * whatever structure the converter produces. Nothing is sent until the returned Observable is
     * subscribed.
     */
    @FormUrlEncoded
    @POST("https://gameapi.example/index.php?c=gamebox-channel&a=index")
    Observable<BaseNetResp<Object>> requestAppStoreAudit(@FieldMap Map<String, Object> map);


}
