/*
 * Declares the network calls the data layer can make, each returning an RxJava 2 Observable. Most
 * take a map of request fields and wrap their result in BaseNetResp with a typed payload. A few
 * use a raw map, a raw or Object payload, another response wrapper, or no map at all. Only these
 * types are fixed here; which fields a map must hold is left to callers and implementations.
 */
package com.obbezo.sqwy.data.source;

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
import com.obbezo.sqwy.entity.PendantData;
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

/**
 * 网络数据源，方法名与 AppRepository 相同
 */
public interface HttpDataSource {
    /**
     * Observable<Object> with no response wrapper: the caller gets whatever object the
     * implementation emits and must cast or parse it.
     */
    Observable<Object> login();

    /**
     * Raw Map: keys and values are unchecked, so any map compiles here, unlike the Map<String,
     * Object> methods later in the interface.
     */
    Observable<BaseNetResp<Object>> appStoreAuditReq(Map map);

    Observable<BaseNetResp<NetworkConfig>> getConfigInfo(Map map);

    /**
     * Typed payload: callers read a List<RecommendForumInfo> from the BaseNetResp without casting.
     */
    Observable<BaseNetResp<List<RecommendForumInfo>>> getRecommendForums(Map map);

    /**
     * Registration, account login, auto login and phone login all emit BaseNetResp<LoginUser>, so
     * one result handler can serve all four.
     */
    Observable<BaseNetResp<LoginUser>> accountRegReq(Map map);

    Observable<BaseNetResp<LoginUser>> accountLoginReq(Map map);

    Observable<BaseNetResp<LoginUser>> autoLoginPost(Map map);

    /**
     * An SMSCode payload, separate from the LoginUser that phoneLoginReq returns.
     */
    Observable<BaseNetResp<SMSCode>> getSMSCodeReq(Map map);

    Observable<BaseNetResp<LoginUser>> phoneLoginReq(Map map);

    Observable<BaseNetResp<Object>> feedbackReq(Map map);

    /**
     * Like login, this has no BaseNetResp wrapper; the emitted Object is whatever the
     * implementation produces.
     */
    Observable<Object> bbsUserInfoReq(Map map);

    Observable<BaseNetResp<ShopCoinInfo>> getShopCoinInfo(Map map);

    Observable<BaseNetResp<MallInfo>> getMallInfo(Map map);

    /**
     * BaseNetResp<Object>: the wrapper is typed but the payload is not, so callers that read the
     * data must cast it.
     */
    Observable<BaseNetResp<Object>> setNickname(Map map);

    Observable<BaseNetResp<Object>> setPortrait(Map map);

    Observable<BaseNetResp<Object>> setGender(Map map);

    Observable<BaseNetResp<Object>> setSign(Map map);

    Observable<BaseNetResp<Object>> requestPortraitList(Map map);

    Observable<BaseNetResp<PendantData>> requestPortraitPendantList(Map map);

    Observable<BaseNetResp<Object>> setPendant(Map map);

    Observable<Object> getActiveList(Map map);

    Observable<Object> getReplyList(Map map);

    Observable<BaseNetResp<Object>> getFavoriteList(Map map);

    /**
     * Unlike getFavoriteList, which emits an untyped Object payload, this emits a typed
     * List<HistoryInfo>.
     */
    Observable<BaseNetResp<List<HistoryInfo>>> getHistoryList(Map map);

    Observable<BaseNetResp<Object>> requestClearHistoryList(Map map);

    Observable<BaseNetResp<Object>> getUnreadReply(Map map);

    Observable<BaseNetResp<Object>> requestSetPrivacy(Map map);

    Observable<BaseNetResp<MessageConfig>> getMessageConfig(Map map);

    Observable<BaseNetResp<Object>> setMessageConfig(Map map);

    Observable<BaseNetResp<Object>> checkAppVersionReq(Map map);

    /**
     * From here on the parameter is Map<String, Object>, so keys must be strings while values may
     * be any object.
     */
    Observable<BaseNetResp<Object>> launchInitPost(Map<String, Object> map);

    Observable<BaseNetResp<List<GameInfo>>> getRecentGameRoleListPost(Map<String, Object> map);

    Observable<BaseNetResp<List<GameInfo>>> queryGameRoleListPost(Map<String, Object> map);

    Observable<BaseNetResp<List<MessageChannelInfo>>> getBindMessageChannelListPost(Map<String, Object> map);

    /**
     * The only method that uses MessageListNetResp instead of BaseNetResp, so its results need
     * their own handling.
     */
    Observable<MessageListNetResp<List<MessageInfo>>> getBindMessageListPost(Map<String, Object> map);

    Observable<BaseNetResp<Object>> mainGameInfoPost(Map<String, Object> map);

    Observable<BaseNetResp<List<BbsItemInfo>>> requestFollowBbsData(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getBbsInfoList(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getBbsHeaderInfo(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getBbsFlowInfoList(Map<String, Object> map);

    Observable<BaseNetResp<TaskInfo>> reportExperienceTask(Map<String, Object> map);

    Observable<BaseNetResp<TaskInfo>> getLevelUpMessage(Map<String, Object> map);

    Observable<BaseNetResp<HotWordInfo>> getHotWords(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getVideoPlayTimes(Map<String, Object> map);

    Observable<BaseNetResp<Object>> requestFollowMember(Map<String, Object> map);

    Observable<BaseNetResp<BBSPostBaseInfo>> requestBBSPostBaseInfo(Map<String, Object> map);

    /**
     * Raw BaseNetResp with no type argument, so the payload type is unchecked; reportWatchCount,
     * requestRecommendCancel and reportSystemMessageClickEvent are declared the same way.
     */
    Observable<BaseNetResp> requestRecommend(Map<String, Object> map);

    Observable<BaseNetResp> reportWatchCount(Map<String, Object> map);

    Observable<BaseNetResp<Object>> reportForums(Map<String, Object> map);

    Observable<BaseNetResp> requestRecommendCancel(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getHelperGameInfo(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getGameDetailInfo(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getGameBbsInfo(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getHelperGameDetailInfo(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getBBSListInfo(Map<String, Object> map);

    Observable<BaseNetResp<TopicHeadInfo>> getTopicHeaderInfo(Map<String, Object> map);

    Observable<BaseNetResp<List<TopicInfo>>> getFollowTopicList(Map<String, Object> map);

    Observable<BaseNetResp<Object>> requestFollowTopic(Map<String, Object> map);

    Observable<BaseNetResp<Object>> getTopicInfoList(Map<String, Object> map);

    Observable<BaseNetResp<List<BbsLevelInfo>>> getBbsLevelList(Map<String, Object> map);

    Observable<BaseNetResp<List<MemberInfo>>> getFollowFansList(Map<String, Object> map);

    Observable<BaseNetResp<List<CommentInfo>>> getCommentList(Map<String, Object> map);

    /**
     * The payload is a String, the only String payload in this interface.
     */
    Observable<BaseNetResp<String>> bindRolePost(Map<String, Object> map);

    Observable<BaseNetResp<List<GameInfo>>> getBindingRoleListPost(Map<String, Object> map);

    /**
     * A raw Map again, as in getPraiseMeList.
     */
    Observable<BaseNetResp<List<MentionReplyInfo>>> getMentionMeList(Map map);

    Observable<BaseNetResp<List<PraiseInfo>>> getPraiseMeList(Map map);

    Observable<BaseNetResp<MessageTypeData>> getMessageTypeList(Map<String, Object> map);

    Observable<BaseNetResp<MessageItemData>> getMessageDetailList(Map<String, Object> map);

    Observable<BaseNetResp> reportSystemMessageClickEvent(Map<String, Object> map);

    Observable<BaseNetResp<Object>> reportPushInfo(Map<String, Object> params);

    /**
     * Takes no map, so the request carries no caller fields.
     */
    Observable<DemoEntity> loadMore();

    /**
     * Uses BaseResponse rather than BaseNetResp, as does demoPost, which takes a single String
     * instead of a map.
     */
    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<BaseResponse<DemoEntity>> demoPost(String catalog);
}
