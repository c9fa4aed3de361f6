/*
 * Forwards each network request of the HttpDataSource contract to the HttpApiService given to the
 * first getInstance call, and returns that service's Observable as it is. Nothing here subscribes,
 * picks threads, retries or unwraps the response envelope, so callers own all of that. The request
 * map goes through untouched, and its keys and values are whatever the caller built. login and
 * loadMore are the only methods that make no service call, and requestPortraitPendantList is the
 * only one that casts the service's stream.
 */
package com.obbezo.sqwy.data.source.http;

import com.obbezo.sqwy.data.source.HttpDataSource;
import com.obbezo.sqwy.data.source.http.service.HttpApiService;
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
 * 网络数据源：通过 Retrofit 调用 HttpApiService
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Set once in the private constructor; every forwarded call goes through this one service
     * instance.
     */
    private final HttpApiService apiService;
    /**
     * volatile makes a fully constructed instance visible to threads that pass the unlocked null
     * check in getInstance.
     */
    private volatile static HttpDataSourceImpl INSTANCE = null;

    /**
     * Double-checked lazy singleton. Once INSTANCE exists, the apiService argument of any later
     * call is ignored, so a different service passed afterwards never takes effect.
     */
    public static HttpDataSourceImpl getInstance(HttpApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the class lock because two threads can both see null at the
                // outer check; without this check the second thread would build a second instance.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    private HttpDataSourceImpl(HttpApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Emits one new Object and completes at once, with no network request, so subscribers see
     * immediate success.
     */
    @Override
    public Observable<Object> login() {
        //MVVMHabit 模板的登录，没有对应的接口
        return Observable.just(new Object());
    }

    /**
     * Same as login: one fresh DemoEntity is emitted and the stream completes without any request.
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        //MVVMHabit 模板的上拉加载，没有对应的接口
        return Observable.just(new DemoEntity());
    }

    @Override
    public Observable<BaseNetResp<Object>> appStoreAuditReq(Map map) {
        // Returned without subscribing, so whether and when the request runs depends on the
        // caller's subscription.
        return apiService.requestAppStoreAudit(map);
    }

    @Override
    public Observable<BaseNetResp<NetworkConfig>> getConfigInfo(Map map) {
        return apiService.getConfigInfo(map);
    }

    @Override
    public Observable<BaseNetResp<List<RecommendForumInfo>>> getRecommendForums(Map map) {
        return apiService.getRecommendForums(map);
    }

    /**
     * Registration goes to the service's regPost. Several methods here forward to service methods
     * with a different name, so search for both names when tracing a request.
     */
    @Override
    public Observable<BaseNetResp<LoginUser>> accountRegReq(Map map) {
        return apiService.regPost(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> accountLoginReq(Map map) {
        return apiService.accountLoginPost(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> autoLoginPost(Map map) {
        return apiService.autoLoginPost(map);
    }

    /**
     * Forwarded to getPhoneSMSCodePost, not to a method named after this one.
     */
    @Override
    public Observable<BaseNetResp<SMSCode>> getSMSCodeReq(Map map) {
        return apiService.getPhoneSMSCodePost(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> phoneLoginReq(Map map) {
        return apiService.phoneLoginPost(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> feedbackReq(Map map) {
        return apiService.feedbackPost(map);
    }

    /**
     * Returns a bare Observable<Object> without the BaseNetResp envelope, so subscribers receive
     * an untyped body and must inspect it themselves.
     */
    @Override
    public Observable<Object> bbsUserInfoReq(Map map) {
        return apiService.bbsUserInfoPost(map);
    }

    @Override
    public Observable<BaseNetResp<ShopCoinInfo>> getShopCoinInfo(Map map) {
        return apiService.getShopCoinInfo(map);
    }

    @Override
    public Observable<BaseNetResp<MallInfo>> getMallInfo(Map map) {
        return apiService.getMallInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setNickname(Map map) {
        return apiService.setNickname(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setPortrait(Map map) {
        return apiService.setPortrait(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setGender(Map map) {
        return apiService.setGender(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setSign(Map map) {
        return apiService.setSign(map);
    }

    /**
     * Maps to the service's portraitList. The body is typed Object, so the shape of the list is
     * left to the caller.
     */
    @Override
    public Observable<BaseNetResp<Object>> requestPortraitList(Map map) {
        return apiService.portraitList(map);
    }

    @Override
    public Observable<BaseNetResp<PendantData>> requestPortraitPendantList(Map map) {
        //接口按 Object 解析，保留 forever_list、limit_list、member_frame 原样交给调用方
        return (Observable) apiService.portraitPendantList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setPendant(Map map) {
        return apiService.setPendant(map);
    }

    /**
     * Like bbsUserInfoReq, both this method and getReplyList return an untyped Observable<Object>
     * rather than a BaseNetResp.
     */
    @Override
    public Observable<Object> getActiveList(Map map) {
        return apiService.getActiveList(map);
    }

    @Override
    public Observable<Object> getReplyList(Map map) {
        return apiService.getReplyList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getFavoriteList(Map map) {
        return apiService.getFavoriteList(map);
    }

    /**
     * One of the few typed list responses; most nearby BBS and game calls return Object bodies.
     */
    @Override
    public Observable<BaseNetResp<List<HistoryInfo>>> getHistoryList(Map map) {
        return apiService.getHistoryList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestClearHistoryList(Map map) {
        return apiService.requestClearHistoryList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getUnreadReply(Map map) {
        return apiService.getUnreadReply(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestSetPrivacy(Map map) {
        return apiService.requestSetPrivacy(map);
    }

    @Override
    public Observable<BaseNetResp<MessageConfig>> getMessageConfig(Map map) {
        return apiService.getMessageConfig(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setMessageConfig(Map map) {
        return apiService.setMessageConfig(map);
    }

    /**
     * Forwarded to checkAppVersionPost. The Object body leaves the version fields for the caller
     * to read.
     */
    @Override
    public Observable<BaseNetResp<Object>> checkAppVersionReq(Map map) {
        return apiService.checkAppVersionPost(map);
    }

    /**
     * launchInitPost and most methods after it type the map as Map<String, Object>. The raw Map
     * methods accept any map without a compile-time check.
     */
    @Override
    public Observable<BaseNetResp<Object>> launchInitPost(Map<String, Object> map) {
        return apiService.launchInitPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<GameInfo>>> getRecentGameRoleListPost(Map<String, Object> map) {
        return apiService.getRecentGameRoleListPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<GameInfo>>> queryGameRoleListPost(Map<String, Object> map) {
        return apiService.queryGameRoleListPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<MessageChannelInfo>>> getBindMessageChannelListPost(Map<String, Object> map) {
        return apiService.getBindMessageChannelListPost(map);
    }

    /**
     * The only method whose response uses MessageListNetResp instead of BaseNetResp, so its
     * envelope type differs from all the others.
     */
    @Override
    public Observable<MessageListNetResp<List<MessageInfo>>> getBindMessageListPost(Map<String, Object> map) {
        return apiService.getBindMessageListPost(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> mainGameInfoPost(Map<String, Object> map) {
        return apiService.mainGameInfoPost(map);
    }

    /**
     * Typed as a list of BbsItemInfo, while the other BBS list calls below return Object bodies.
     */
    @Override
    public Observable<BaseNetResp<List<BbsItemInfo>>> requestFollowBbsData(Map<String, Object> map) {
        return apiService.requestFollowBbsData(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBbsInfoList(Map<String, Object> map) {
        return apiService.getBbsInfoList(map);
    }

    /**
     * Calls getBbsHeaderInfoList on the service, a different name from this method's.
     */
    @Override
    public Observable<BaseNetResp<Object>> getBbsHeaderInfo(Map<String, Object> map) {
        return apiService.getBbsHeaderInfoList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBbsFlowInfoList(Map<String, Object> map) {
        return apiService.getBbsFlowInfoList(map);
    }

    @Override
    public Observable<BaseNetResp<TaskInfo>> reportExperienceTask(Map<String, Object> map) {
        // reportExperienceTask and getLevelUpMessage share the TaskInfo body type.
        return apiService.reportExperienceTask(map);
    }

    @Override
    public Observable<BaseNetResp<TaskInfo>> getLevelUpMessage(Map<String, Object> map) {
        return apiService.getLevelUpMessage(map);
    }

    @Override
    public Observable<BaseNetResp<HotWordInfo>> getHotWords(Map<String, Object> map) {
        return apiService.getHotWords(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getVideoPlayTimes(Map<String, Object> map) {
        return apiService.getVideoPlayTimes(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestFollowMember(Map<String, Object> map) {
        return apiService.requestFollowMember(map);
    }

    @Override
    public Observable<BaseNetResp<BBSPostBaseInfo>> requestBBSPostBaseInfo(Map<String, Object> map) {
        return apiService.requestBBSPostBaseInfo(map);
    }

    /**
     * Returns a raw BaseNetResp with no body type, so callers can rely only on the envelope.
     * reportWatchCount, requestRecommendCancel and reportSystemMessageClickEvent do the same.
     */
    @Override
    public Observable<BaseNetResp> requestRecommend(Map<String, Object> map) {
        return apiService.requestRecommend(map);
    }

    @Override
    public Observable<BaseNetResp> reportWatchCount(Map<String, Object> map) {
        return apiService.reportWatchCount(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> reportForums(Map<String, Object> map) {
        return apiService.reportForums(map);
    }

    @Override
    public Observable<BaseNetResp> requestRecommendCancel(Map<String, Object> map) {
        return apiService.requestRecommendCancel(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getHelperGameInfo(Map<String, Object> map) {
        return apiService.getHelperGameInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getGameDetailInfo(Map<String, Object> map) {
        return apiService.getGameDetailInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getGameBbsInfo(Map<String, Object> map) {
        return apiService.getGameBbsInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getHelperGameDetailInfo(Map<String, Object> map) {
        return apiService.getHelperGameDetailInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBBSListInfo(Map<String, Object> map) {
        return apiService.getBBSListInfo(map);
    }

    @Override
    public Observable<BaseNetResp<TopicHeadInfo>> getTopicHeaderInfo(Map<String, Object> map) {
        return apiService.getTopicHeaderInfo(map);
    }

    @Override
    public Observable<BaseNetResp<List<TopicInfo>>> getFollowTopicList(Map<String, Object> map) {
        return apiService.getFollowTopicList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestFollowTopic(Map<String, Object> map) {
        return apiService.requestFollowTopic(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getTopicInfoList(Map<String, Object> map) {
        return apiService.getTopicInfoList(map);
    }

    @Override
    public Observable<BaseNetResp<List<BbsLevelInfo>>> getBbsLevelList(Map<String, Object> map) {
        return apiService.getBbsLevelList(map);
    }

    @Override
    public Observable<BaseNetResp<List<MemberInfo>>> getFollowFansList(Map<String, Object> map) {
        return apiService.getFollowFansList(map);
    }

    @Override
    public Observable<BaseNetResp<List<CommentInfo>>> getCommentList(Map<String, Object> map) {
        return apiService.getCommentList(map);
    }

    /**
     * The body is a String rather than an entity, the only such response in this class.
     */
    @Override
    public Observable<BaseNetResp<String>> bindRolePost(Map<String, Object> map) {
        return apiService.bindRolePost(map);
    }

    @Override
    public Observable<BaseNetResp<List<GameInfo>>> getBindingRoleListPost(Map<String, Object> map) {
        return apiService.getBindingRoleListPost(map);
    }

    /**
     * Uses a raw Map again, as getPraiseMeList does, so any map compiles here.
     */
    @Override
    public Observable<BaseNetResp<List<MentionReplyInfo>>> getMentionMeList(Map map) {
        return apiService.getMentionMeList(map);
    }

    @Override
    public Observable<BaseNetResp<List<PraiseInfo>>> getPraiseMeList(Map map) {
        return apiService.getPraiseMeList(map);
    }

    @Override
    public Observable<BaseNetResp<MessageTypeData>> getMessageTypeList(Map<String, Object> map) {
        return apiService.getMessageTypeList(map);
    }

    @Override
    public Observable<BaseNetResp<MessageItemData>> getMessageDetailList(Map<String, Object> map) {
        return apiService.getMessageDetailList(map);
    }

    @Override
    public Observable<BaseNetResp> reportSystemMessageClickEvent(Map<String, Object> map) {
        return apiService.reportSystemMessageClickEvent(map);
    }

    /**
     * Same forwarding as the rest; the parameter is named params but is passed on just as map is
     * elsewhere.
     */
    @Override
    public Observable<BaseNetResp<Object>> reportPushInfo(Map<String, Object> params) {
        return apiService.reportPushInfo(params);
    }

    /**
     * Uses the BaseResponse envelope, as demoPost does, not the BaseNetResp that most methods here
     * use.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return apiService.demoGet();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        // Unlike the map-based requests, the only argument is a catalog string.
        return apiService.demoPost(catalog);
    }
}
