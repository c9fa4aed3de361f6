/*
 * Gives the rest of the app one object through which it reaches both the remote HTTP API and the
 * local store. Every interface method is forwarded unchanged to one of the two data sources. On
 * top of that it adds helpers that subscribe to a request off the main thread and deliver results
 * on it. They register the subscription with a view model, drive its loading dialog, and turn the
 * outcome into INetCallback calls. Callers first get the shared instance from getInstance. They
 * then either subscribe to a returned Observable themselves or pass it to networkRequest or
 * networkRequestObject, while doBackground runs any other work through the same view-model
 * subscription.
 */
package com.obbezo.sqwy.data;

import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.source.HttpDataSource;
import com.obbezo.sqwy.data.source.LocalDataSource;
import com.obbezo.sqwy.entity.BBSPostBaseInfo;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsLevelInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.ChildGame;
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
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.obbezo.sqwy.ui.login.SMSCode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.MessageListNetResp;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Implements both data-source interfaces so a view model needs only this one reference. Each
 * override is a plain delegation to mHttpDataSource or mLocalDataSource, so what a call does
 * depends entirely on the sources given to the first getInstance call.
 */
public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * volatile is needed for the double-checked locking below: without it another thread could see
     * a non-null reference to a repository whose final fields are not yet visibly assigned.
     */
    private volatile static AppRepository INSTANCE = null;

    private final HttpDataSource mHttpDataSource;   // 网络数据源
    private final LocalDataSource mLocalDataSource; // 本地数据源

    /**
     * Private so the only way to build a repository is through getInstance, which keeps one
     * instance per process until destroyInstance is called.
     */
    private AppRepository(HttpDataSource httpDataSource,
                          LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Double-checked locking: the arguments are used only when no instance exists yet. Later calls
     * return the existing object and ignore what they are given. For example, getInstance(a, b)
     * followed by getInstance(c, d) returns the same repository, still delegating to a and b.
     */
    public static AppRepository getInstance(HttpDataSource httpDataSource,
                                            LocalDataSource localDataSource) {
        // The unsynchronized check keeps the common path lock-free once the instance exists.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                // Checked again inside the lock because two threads can both pass the outer check
                // before either enters the block. Without this second test each would construct
                // its own repository.
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(httpDataSource, localDataSource);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Clears the shared reference so the next getInstance call builds a fresh repository from the
     * sources it is passed. Objects already holding the old repository keep using it and its
     * sources. This method takes no lock, unlike the creation path.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Convenience overload that always shows the view model's loading dialog while the request
     * runs.
     */
    public <T> void networkRequest(BaseViewModel<?> baseViewModel, Observable<BaseNetResp<T>> observable,
            INetCallback<T> iNetCallback) {
        networkRequest(baseViewModel, observable, true, iNetCallback);
    }

    /**
     * Does nothing at all, not even onError, when the observable or view model is null. Offline,
     * it reports onError with the localized network message and never calls onStart. Otherwise it
     * calls onStart on the caller's thread before subscribing. Exactly one of onSuccess, onFail or
     * onError then follows for each emitted response or failure.
     */
    public <T> void networkRequest(BaseViewModel<?> baseViewModel, Observable<BaseNetResp<T>> observable,
                                   boolean isShowLoading,
                                   INetCallback<T> iNetCallback) {
        if (observable == null) return;
        if (baseViewModel == null) return;
        // Checked before onStart so that an offline caller sees only onError and never a
        // start/error pair. No subscription is made, so the dialog is never shown in this case.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            if (iNetCallback != null) {
                iNetCallback.onError(AppApplication.getInstance().getString(R.string.network_error_message));
            }
            return;
        }
        if (iNetCallback != null) iNetCallback.onStart();
        // The Disposable returned by subscribe is handed to the view model through addSubscribe,
        // which lets the view model dispose the request along with its other subscriptions. Work
        // is subscribed on the io scheduler and results are observed on the Android main thread.
        baseViewModel.addSubscribe(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Shows the dialog as the chain is subscribed. Each path below dismisses it
                    // under the same isShowLoading flag, so showing and hiding stay paired.
                    if (isShowLoading) baseViewModel.showDialog();
                })
                .onErrorResumeNext(throwable -> {
                    // Placed after observeOn, so this runs on the main thread for errors from the
                    // request. Turning the error into Observable.empty() matters: subscribe below
                    // supplies only an onNext consumer, and in RxJava an unhandled onError would
                    // go to the global error handler as OnErrorNotImplementedException.
                    if (isShowLoading) baseViewModel.dismissDialog();
                    if (iNetCallback != null) {
                        // throwable.toString() includes the exception class, so an IOException
                        // with message "timeout" is reported as "java.io.IOException: timeout"
                        // rather than a localized text.
                        iNetCallback.onError(throwable.toString());
                    }
                    // Completing empty means no value follows, so after onError neither onSuccess
                    // nor onFail is called for this request.
                    return Observable.empty();
                })
                .subscribe(resp -> {
                    // The dialog is dismissed before the callback null check, so it closes even
                    // when the caller passed no callback.
                    if (isShowLoading) baseViewModel.dismissDialog();
                    if (iNetCallback == null) return;
                    // A null response is reported as a data-format error through onError, not
                    // onFail, because there is no code or message to pass on.
                    if (resp == null) {
                        iNetCallback.onError(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong));
                        return;
                    }
                    // isOk() on the wrapper decides between success and failure; on success only
                    // the unwrapped data is passed on, and that data may itself be null.
                    if (resp.isOk()) {
                        iNetCallback.onSuccess(resp.getData());
                    } else {
                        String msg = resp.getMsg();
                        // onFail never receives a null message. For example, a response that is
                        // not ok with code 5 and a null msg is delivered as onFail(5, "").
                        if (msg == null) msg = "";
                        iNetCallback.onFail(resp.getCode(), msg);
                    }
                }));
    }

    /**
     * Variant for endpoints whose Observable is typed Object, such as login, bbsUserInfoReq,
     * getActiveList and getReplyList. Guards, threading, dialog handling and error paths match
     * networkRequest. There is no isOk() check here, so every non-null emission counts as success
     * and onFail is never called.
     */
    public <T> void networkRequestObject(BaseViewModel<?> baseViewModel, Observable<Object> observable,
                                         boolean isShowLoading,
                                         INetCallback<T> iNetCallback) {
        if (observable == null) return;
        if (baseViewModel == null) return;
        // Same offline short-circuit as networkRequest: only onError, no onStart and no
        // subscription.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            if (iNetCallback != null) {
                iNetCallback.onError(AppApplication.getInstance().getString(R.string.network_error_message));
            }
            return;
        }
        if (iNetCallback != null) iNetCallback.onStart();
        baseViewModel.addSubscribe(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) baseViewModel.showDialog();
                })
                .onErrorResumeNext(throwable -> {
                    // Runs on the main thread after observeOn and swallows the error into an empty
                    // completion, since the subscribe call below has no error consumer.
                    if (isShowLoading) baseViewModel.dismissDialog();
                    if (iNetCallback != null) {
                        iNetCallback.onError(throwable.toString());
                    }
                    return Observable.empty();
                })
                .subscribe(resp -> {
                    if (isShowLoading) baseViewModel.dismissDialog();
                    if (iNetCallback == null) return;
                    // Null emissions are reported as a format error, the same as in
                    // networkRequest.
                    if (resp == null) {
                        iNetCallback.onError(AppApplication.getInstance().getString(R.string.network_error_data_format_wrong));
                        return;
                    }
                    // Unchecked cast: the raw emitted object is passed through as T with no
                    // conversion. The caller must choose a T that matches the actual runtime type,
                    // because a mismatch surfaces only where the callback uses the value as T.
                    iNetCallback.onSuccess((T) resp);
                }));
    }

    /**
     * Runs iBackgroundCallback.onDoBackground() inside Observable.create and passes its return
     * value to onResult. The subscription is registered with the view model and uses the
     * schedulers from RxUtils.applySchedulers. A null view model or callback makes it return
     * without running anything. No loading dialog or network check is involved.
     */
    public <T> void doBackground(BaseViewModel<?> baseViewModel, IBackgroundCallback iBackgroundCallback) {
        if (baseViewModel == null) return;
        if (iBackgroundCallback == null) return;
        baseViewModel.addSubscribe(Observable.create(emitter -> {
            // Observable.create routes an exception thrown here to onError, so a failure in the
            // background work reaches the error consumer below instead of crashing the subscriber.
            Object t = iBackgroundCallback.onDoBackground();
            // RxJava 2 rejects null onNext values, so a null result is swapped for a bare Object.
            // For example, work that returns null makes onResult receive a plain new Object(), so
            // callers that need to detect "no result" cannot test for null.
            if (t == null) t = new Object();
            emitter.onNext(t);
            emitter.onComplete();
        })
                .compose(RxUtils.applySchedulers())
                .subscribe(value -> {
                    iBackgroundCallback.onResult(value);
                }, throwable -> {
                    // Failures are only logged with KLog; onResult is not called, and the caller
                    // gets no other signal that the work failed.
                    if (throwable != null) KLog.e(throwable.getMessage());
                }));
    }

    /**
     * Each remote method below returns the HTTP source's Observable as is, with no scheduler,
     * dialog or error handling added. Those come only from passing it to networkRequest or
     * networkRequestObject, or from the caller's own chain. This one is typed Object rather than
     * BaseNetResp, so it fits networkRequestObject.
     */
    @Override
    public Observable<Object> login(){
        return mHttpDataSource.login();
    }

    /**
     * Methods taking a raw Map pass it to the HTTP source untouched; nothing here checks or adds
     * keys.
     */
    @Override
    public Observable<BaseNetResp<Object>> appStoreAuditReq(Map map) {
        return mHttpDataSource.appStoreAuditReq(map);
    }

    @Override
    public Observable<BaseNetResp<NetworkConfig>> getConfigInfo(Map map) {
        return mHttpDataSource.getConfigInfo(map);
    }

    @Override
    public Observable<BaseNetResp<List<RecommendForumInfo>>> getRecommendForums(Map map) {
        return mHttpDataSource.getRecommendForums(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> accountRegReq(Map map) {
        return mHttpDataSource.accountRegReq(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> accountLoginReq(Map map) {
        return mHttpDataSource.accountLoginReq(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> autoLoginPost(Map map) {
        return mHttpDataSource.autoLoginPost(map);
    }

    @Override
    public Observable<BaseNetResp<SMSCode>> getSMSCodeReq(Map map) {
        return mHttpDataSource.getSMSCodeReq(map);
    }

    @Override
    public Observable<BaseNetResp<LoginUser>> phoneLoginReq(Map map) {
        return mHttpDataSource.phoneLoginReq(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> feedbackReq(Map map) {
        return mHttpDataSource.feedbackReq(map);
    }

    /**
     * Typed Observable<Object> rather than a BaseNetResp wrapper, so only networkRequestObject
     * accepts it and no isOk() check is applied to its result.
     */
    @Override
    public Observable<Object> bbsUserInfoReq(Map map) {
        return mHttpDataSource.bbsUserInfoReq(map);
    }

    @Override
    public Observable<BaseNetResp<ShopCoinInfo>> getShopCoinInfo(Map map) {
        return mHttpDataSource.getShopCoinInfo(map);
    }

    @Override
    public Observable<BaseNetResp<MallInfo>> getMallInfo(Map map) {
        return mHttpDataSource.getMallInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setNickname(Map map) {
        return mHttpDataSource.setNickname(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setPortrait(Map map) {
        return mHttpDataSource.setPortrait(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setGender(Map map) {
        return mHttpDataSource.setGender(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setSign(Map map) {
        return mHttpDataSource.setSign(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestPortraitList(Map map) {
        return mHttpDataSource.requestPortraitList(map);
    }

    @Override
    public Observable<BaseNetResp<PendantData>> requestPortraitPendantList(Map map) {
        return mHttpDataSource.requestPortraitPendantList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setPendant(Map map) {
        return mHttpDataSource.setPendant(map);
    }

    /**
     * Also an unwrapped Observable<Object>, like getReplyList below; use networkRequestObject for
     * both.
     */
    @Override
    public Observable<Object> getActiveList(Map map) {
        return mHttpDataSource.getActiveList(map);
    }

    @Override
    public Observable<Object> getReplyList(Map map) {
        return mHttpDataSource.getReplyList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getFavoriteList(Map map) {
        return mHttpDataSource.getFavoriteList(map);
    }

    @Override
    public Observable<BaseNetResp<List<HistoryInfo>>> getHistoryList(Map map) {
        return mHttpDataSource.getHistoryList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestClearHistoryList(Map map) {
        return mHttpDataSource.requestClearHistoryList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getUnreadReply(Map map) {
        return mHttpDataSource.getUnreadReply(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestSetPrivacy(Map map) {
        return mHttpDataSource.requestSetPrivacy(map);
    }

    @Override
    public Observable<BaseNetResp<MessageConfig>> getMessageConfig(Map map) {
        return mHttpDataSource.getMessageConfig(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> setMessageConfig(Map map) {
        return mHttpDataSource.setMessageConfig(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> checkAppVersionReq(Map map) {
        return mHttpDataSource.checkAppVersionReq(map);
    }

    /**
     * From here the remote methods take Map<String, Object> instead of a raw Map; the map is still
     * forwarded unchanged.
     */
    @Override
    public Observable<BaseNetResp<Object>> launchInitPost(Map<String, Object> map) {
        return mHttpDataSource.launchInitPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<GameInfo>>> getRecentGameRoleListPost(Map<String, Object> map) {
        return mHttpDataSource.getRecentGameRoleListPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<GameInfo>>> queryGameRoleListPost(Map<String, Object> map) {
        return mHttpDataSource.queryGameRoleListPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<MessageChannelInfo>>> getBindMessageChannelListPost(Map<String, Object> map) {
        return mHttpDataSource.getBindMessageChannelListPost(map);
    }

    /**
     * Wrapped in MessageListNetResp instead of BaseNetResp, so its result is not handled by
     * networkRequest's isOk()/getData() path unless that type is compatible with BaseNetResp<T>.
     */
    @Override
    public Observable<MessageListNetResp<List<MessageInfo>>> getBindMessageListPost(Map<String, Object> map) {
        return mHttpDataSource.getBindMessageListPost(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> mainGameInfoPost(Map<String, Object> map) {
        return mHttpDataSource.mainGameInfoPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<BbsItemInfo>>> requestFollowBbsData(Map<String, Object> map) {
        return mHttpDataSource.requestFollowBbsData(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBbsInfoList(Map<String, Object> map) {
        return mHttpDataSource.getBbsInfoList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBbsHeaderInfo(Map<String, Object> map) {
        return mHttpDataSource.getBbsHeaderInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBbsFlowInfoList(Map<String, Object> map) {
        return mHttpDataSource.getBbsFlowInfoList(map);
    }

    @Override
    public Observable<BaseNetResp<TaskInfo>> reportExperienceTask(Map<String, Object> map) {
        return mHttpDataSource.reportExperienceTask(map);
    }

    @Override
    public Observable<BaseNetResp<TaskInfo>> getLevelUpMessage(Map<String, Object> map) {
        return mHttpDataSource.getLevelUpMessage(map);
    }

    @Override
    public Observable<BaseNetResp<HotWordInfo>> getHotWords(Map<String, Object> map) {
        return mHttpDataSource.getHotWords(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getVideoPlayTimes(Map<String, Object> map) {
        return mHttpDataSource.getVideoPlayTimes(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestFollowMember(Map<String, Object> map) {
        return mHttpDataSource.requestFollowMember(map);
    }

    @Override
    public Observable<BaseNetResp<BBSPostBaseInfo>> requestBBSPostBaseInfo(Map<String, Object> map) {
        return mHttpDataSource.requestBBSPostBaseInfo(map);
    }

    /**
     * Returns a raw BaseNetResp, so when passed to networkRequest the data reaches onSuccess
     * untyped. The same applies to reportWatchCount, requestRecommendCancel and
     * reportSystemMessageClickEvent.
     */
    @Override
    public Observable<BaseNetResp> requestRecommend(Map<String, Object> map) {
        return mHttpDataSource.requestRecommend(map);
    }

    @Override
    public Observable<BaseNetResp> reportWatchCount(Map<String, Object> map) {
        return mHttpDataSource.reportWatchCount(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> reportForums(Map<String, Object> map) {
        return mHttpDataSource.reportForums(map);
    }

    @Override
    public Observable<BaseNetResp> requestRecommendCancel(Map<String, Object> map) {
        return mHttpDataSource.requestRecommendCancel(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getHelperGameInfo(Map<String, Object> map) {
        return mHttpDataSource.getHelperGameInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getGameDetailInfo(Map<String, Object> map) {
        return mHttpDataSource.getGameDetailInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getGameBbsInfo(Map<String, Object> map) {
        return mHttpDataSource.getGameBbsInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getHelperGameDetailInfo(Map<String, Object> map) {
        return mHttpDataSource.getHelperGameDetailInfo(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getBBSListInfo(Map<String, Object> map) {
        return mHttpDataSource.getBBSListInfo(map);
    }

    @Override
    public Observable<BaseNetResp<TopicHeadInfo>> getTopicHeaderInfo(Map<String, Object> map) {
        return mHttpDataSource.getTopicHeaderInfo(map);
    }

    @Override
    public Observable<BaseNetResp<List<TopicInfo>>> getFollowTopicList(Map<String, Object> map) {
        return mHttpDataSource.getFollowTopicList(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> requestFollowTopic(Map<String, Object> map) {
        return mHttpDataSource.requestFollowTopic(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> getTopicInfoList(Map<String, Object> map) {
        return mHttpDataSource.getTopicInfoList(map);
    }

    @Override
    public Observable<BaseNetResp<List<BbsLevelInfo>>> getBbsLevelList(Map<String, Object> map) {
        return mHttpDataSource.getBbsLevelList(map);
    }

    @Override
    public Observable<BaseNetResp<List<MemberInfo>>> getFollowFansList(Map<String, Object> map) {
        return mHttpDataSource.getFollowFansList(map);
    }

    @Override
    public Observable<BaseNetResp<List<CommentInfo>>> getCommentList(Map<String, Object> map) {
        return mHttpDataSource.getCommentList(map);
    }

    @Override
    public Observable<BaseNetResp<String>> bindRolePost(Map<String, Object> map) {
        return mHttpDataSource.bindRolePost(map);
    }

    @Override
    public Observable<BaseNetResp<List<GameInfo>>> getBindingRoleListPost(Map<String, Object> map) {
        return mHttpDataSource.getBindingRoleListPost(map);
    }

    @Override
    public Observable<BaseNetResp<List<MentionReplyInfo>>> getMentionMeList(Map map) {
        return mHttpDataSource.getMentionMeList(map);
    }

    @Override
    public Observable<BaseNetResp<List<PraiseInfo>>> getPraiseMeList(Map map) {
        return mHttpDataSource.getPraiseMeList(map);
    }

    @Override
    public Observable<BaseNetResp<MessageTypeData>> getMessageTypeList(Map<String, Object> map) {
        return mHttpDataSource.getMessageTypeList(map);
    }

    @Override
    public Observable<BaseNetResp<MessageItemData>> getMessageDetailList(Map<String, Object> map) {
        return mHttpDataSource.getMessageDetailList(map);
    }

    @Override
    public Observable<BaseNetResp> reportSystemMessageClickEvent(Map<String, Object> map) {
        return mHttpDataSource.reportSystemMessageClickEvent(map);
    }

    @Override
    public Observable<BaseNetResp<Object>> reportPushInfo(Map<String, Object> params) {
        return mHttpDataSource.reportPushInfo(params);
    }

    /**
     * The demo calls use DemoEntity and BaseResponse rather than BaseNetResp or Object, so neither
     * network helper accepts them as declared; Java generics do not treat Observable<DemoEntity>
     * as an Observable<Object>.
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        return mHttpDataSource.loadMore();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return mHttpDataSource.demoGet();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        return mHttpDataSource.demoPost(catalog);
    }

    /**
     * From here the calls go to the local source. This one returns LiveData, which can be
     * observed. Most others return their value directly, so whatever work the local source does
     * runs on the calling thread; doBackground is one way to move such a call off the main thread.
     */
    @Override
    public LiveData<List<LoginUserInfo>> getAllLoginUsers() {
        return mLocalDataSource.getAllLoginUsers();
    }

    @Override
    public LoginUserInfo getLoginUserByAccount(String account) {
        return mLocalDataSource.getLoginUserByAccount(account);
    }

    /**
     * The varargs array is forwarded as one array, so any number of users, including none, goes to
     * the local source in a single call.
     */
    @Override
    public void insertLoginUser(LoginUserInfo... loginUser) {
         mLocalDataSource.insertLoginUser(loginUser);
    }

    @Override
    public void deleteLoginUser(LoginUserInfo loginUser) {
        mLocalDataSource.deleteLoginUser(loginUser);
    }

    @Override
    public void updateLoginUser(LoginUserInfo loginUser) {
        mLocalDataSource.updateLoginUser(loginUser);
    }

    @Override
    public void savePhoneNum(String phone) {
        mLocalDataSource.savePhoneNum(phone);
    }

    @Override
    public String getPhoneNum() {
        return mLocalDataSource.getPhoneNum();
    }

    @Override
    public void saveHotGameList(List<GameInfo> gameInfoList) {
        mLocalDataSource.saveHotGameList(gameInfoList);
    }

    @Override
    public List<GameInfo> getHotGameList() {
        return mLocalDataSource.getHotGameList();
    }

    @Override
    public RecommendForumInfo getSelectedRecommendForum() {
        return mLocalDataSource.getSelectedRecommendForum();
    }

    @Override
    public void saveSelectedRecommendForum(RecommendForumInfo forumInfo) {
        mLocalDataSource.saveSelectedRecommendForum(forumInfo);
    }

    @Override
    public void deleteSelectedRecommendForum() {
        mLocalDataSource.deleteSelectedRecommendForum();
    }

    @Override
    public GameInfo getSelectedHelperGameInfo() {
        return mLocalDataSource.getSelectedHelperGameInfo();
    }

    @Override
    public void saveSelectedHelperGameInfo(GameInfo gameInfo) {
        mLocalDataSource.saveSelectedHelperGameInfo(gameInfo);
    }

    /**
     * Child accounts are handled entirely by the local source; this class adds no filtering or
     * de-duplication.
     */
    @Override
    public List<ChildAccount> getAllChildAccount() {
        return mLocalDataSource.getAllChildAccount();
    }

    @Override
    public void saveChildAccount(ChildAccount childAccount) {
        mLocalDataSource.saveChildAccount(childAccount);
    }

    @Override
    public List<ChildAccount> getChildAccountsByGameId(String gameId) {
        return mLocalDataSource.getChildAccountsByGameId(gameId);
    }

    @Override
    public void delChildAccount(ChildAccount account) {
        mLocalDataSource.delChildAccount(account);
    }

    @Override
    public void updateChildAccount(ChildAccount childAccount) {
        mLocalDataSource.updateChildAccount(childAccount);
    }

    @Override
    public GameInfo getSelectedMessageGameInfo() {
        return mLocalDataSource.getSelectedMessageGameInfo();
    }

    @Override
    public List<ChildGame> getAllChildGame() {
        return mLocalDataSource.getAllChildGame();
    }

    /**
     * Observable counterpart of getAllChildGame above, which returns a one-off list instead of
     * LiveData.
     */
    @Override
    public LiveData<List<ChildGame>> getAllChildGames() {
        return mLocalDataSource.getAllChildGames();
    }

    @Override
    public void saveChildGame(ChildGame childGame) {
        mLocalDataSource.saveChildGame(childGame);
    }

    @Override
    public List<ChildGame> getChildGameByGameId(String gameId) {
        return mLocalDataSource.getChildGameByGameId(gameId);
    }

    @Override
    public ChildGame getChildGameFromGidAndPkg(String gameId, String packageName) {
        return mLocalDataSource.getChildGameFromGidAndPkg(gameId, packageName);
    }

    /**
     * Not part of LocalDataSource, so it can be called only on an AppRepository reference. It
     * looks the game up by game id and package name and deletes it only if found, so a missing
     * entry is a silent no-op rather than an error. It uses two separate calls to the local
     * source.
     */
    public void deleteChildGameFromGidAndPkg(String gameId, String packageName) {
        ChildGame childGame = mLocalDataSource.getChildGameFromGidAndPkg(gameId, packageName);
        if (childGame != null) {
            mLocalDataSource.delChildGame(childGame);
        }
    }

    @Override
    public void delChildGame(ChildGame childGame) {
        mLocalDataSource.delChildGame(childGame);
    }

    @Override
    public void updateChildGame(ChildGame childGame) {
        mLocalDataSource.updateChildGame(childGame);
    }

    /**
     * Stored apart from the helper game selection saved by saveSelectedHelperGameInfo; each has
     * its own delete method below.
     */
    @Override
    public void saveSelectedMessageGameInfo(GameInfo gameInfo) {
        mLocalDataSource.saveSelectedMessageGameInfo(gameInfo);
    }

    @Override
    public void delSelectedHelperGameInfo() {
        mLocalDataSource.delSelectedHelperGameInfo();
    }

    @Override
    public void delSelectedMessageGameInfo() {
        mLocalDataSource.delSelectedMessageGameInfo();
    }

    @Override
    public void saveBBSGameList(List<BbsGameInfo> gameInfoList) {
        mLocalDataSource.saveBBSGameList(gameInfoList);
    }

    @Override
    public void saveShowBBSGameInfo(BbsGameInfo gameInfo) {
        mLocalDataSource.saveShowBBSGameInfo(gameInfo);
    }

    @Override
    public BbsGameInfo getShowBBSGameInfo() {
        return mLocalDataSource.getShowBBSGameInfo();
    }

    /**
     * offset and recordNum are forwarded unchanged for paging, for example offset 20 with
     * recordNum 10 asks the local source for the third page of ten. Any bounds checking is left to
     * the local source.
     */
    @Override
    public List<BbsItemInfo> getBbsItems(String bbsGameId, String fid, String itemType, String orderBy, int offset, int recordNum) {
        return mLocalDataSource.getBbsItems(bbsGameId, fid, itemType, orderBy, offset, recordNum);
    }

    /**
     * The argument order differs from getBbsItems: here orderBy comes before itemType, and both
     * are Strings, so swapping them compiles without error.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByFidAndItemType(String fid, String orderBy, String itemType, int recordNum) {
        return mLocalDataSource.queryBbsItemsByFidAndItemType(fid, orderBy, itemType, recordNum);
    }

    /**
     * Takes a list of thread ids plus an ordering; queryBbsItemByTid below fetches a single item
     * by one id.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByTid(List<String> tidList, String orderBy) {
        return mLocalDataSource.queryBbsItemsByTid(tidList, orderBy);
    }

    @Override
    public BbsItemInfo queryBbsItemByTid(String tid) {
        return mLocalDataSource.queryBbsItemByTid(tid);
    }

    @Override
    public List<BbsItemInfo> queryBbsItemsByAuthorId(String uid) {
        return mLocalDataSource.queryBbsItemsByAuthorId(uid);
    }

    @Override
    public List<BbsItemInfo> queryAllBbsItems() {
        return mLocalDataSource.queryAllBbsItems();
    }

    @Override
    public BbsItemInfo getBbsItemInfoFromFidAndTid(String fid, String tid) {
        return mLocalDataSource.getBbsItemInfoFromFidAndTid(fid, tid);
    }

    /**
     * Like insertLoginUser, the varargs array is passed through as one batch.
     */
    @Override
    public void insertBbsItems(BbsItemInfo... bbsItemInfo) {
        mLocalDataSource.insertBbsItems(bbsItemInfo);
    }

    @Override
    public void deleteBbsItem(BbsItemInfo bbsItemInfo) {
        mLocalDataSource.deleteBbsItem(bbsItemInfo);
    }

    @Override
    public void updateBbsItem(BbsItemInfo bbsItemInfo) {
        mLocalDataSource.updateBbsItem(bbsItemInfo);
    }

    /**
     * Clears every cached forum item at once; deleteBbsItem above removes just one.
     */
    @Override
    public void deleteAllBbsItems() {
        mLocalDataSource.deleteAllBbsItems();
    }

    @Override
    public List<BbsSubmoduleInfo> queryAllBbsSubmoduleInfo() {
        return mLocalDataSource.queryAllBbsSubmoduleInfo();
    }

    @Override
    public List<BbsSubmoduleInfo> querySubmoduleByBbsId(String bbsId) {
        return mLocalDataSource.querySubmoduleByBbsId(bbsId);
    }

    @Override
    public BbsSubmoduleInfo querySubmoduleByFid(String fid) {
        return mLocalDataSource.querySubmoduleByFid(fid);
    }

    /**
     * Same batch pass-through as the other varargs inserts.
     */
    @Override
    public void insertBbsSubmoduleInfo(BbsSubmoduleInfo... bbsSubmoduleInfo) {
        mLocalDataSource.insertBbsSubmoduleInfo(bbsSubmoduleInfo);
    }

    @Override
    public void deleteBbsSubmoduleInfo(BbsSubmoduleInfo bbsSubmoduleInfo) {
        mLocalDataSource.deleteBbsSubmoduleInfo(bbsSubmoduleInfo);
    }

    @Override
    public void updateBbsSubmoduleInfo(BbsSubmoduleInfo bbsSubmoduleInfo) {
        mLocalDataSource.updateBbsSubmoduleInfo(bbsSubmoduleInfo);
    }

    @Override
    public List<BbsGameInfo> queryAllBbsGameInfo() {
        return mLocalDataSource.queryAllBbsGameInfo();
    }

    @Override
    public BbsGameInfo queryGameInfoByFid(String fid) {
        return mLocalDataSource.queryGameInfoByFid(fid);
    }

    @Override
    public BbsGameInfo queryGameInfoByGameId(String gameId) {
        return mLocalDataSource.queryGameInfoByGameId(gameId);
    }

    /**
     * Batch insert of game entries; there is no single-entry delete here, only
     * deleteAllBbsGameInfos.
     */
    @Override
    public void insertBbsGameInfo(BbsGameInfo... bbsGameInfo) {
        mLocalDataSource.insertBbsGameInfo(bbsGameInfo);
    }

    @Override
    public void updateBbsGameInfo(BbsGameInfo bbsGameInfo) {
        mLocalDataSource.updateBbsGameInfo(bbsGameInfo);
    }

    @Override
    public void deleteAllBbsGameInfos() {
        mLocalDataSource.deleteAllBbsGameInfos();
    }

    @Override
    public List<BbsOrderGame> queryAllBbsOrderGames() {
        return mLocalDataSource.queryAllBbsOrderGames();
    }

    /**
     * Inserts order entries as one batch; deleteAllBbsOrderGames clears them all.
     */
    @Override
    public void insertBbsOrderGames(BbsOrderGame... bbsOrderGame) {
        mLocalDataSource.insertBbsOrderGames(bbsOrderGame);
    }

    @Override
    public void deleteBbsOrderGame(BbsOrderGame bbsOrderGame) {
        mLocalDataSource.deleteBbsOrderGame(bbsOrderGame);
    }

    @Override
    public void deleteAllBbsOrderGames() {
        mLocalDataSource.deleteAllBbsOrderGames();
    }

    @Override
    public void deleteShowBBSGameInfo() {
        mLocalDataSource.deleteShowBBSGameInfo();
    }

    /**
     * Sort type is keyed by game name, while saveTopicSortType keys by topic id. A value stored
     * under one key is not visible under the other.
     */
    @Override
    public void saveBBSGameSortType(String gameName, String sortType) {
        mLocalDataSource.saveBBSGameSortType(gameName, sortType);
    }

    @Override
    public String getBBSGameSortType(String gameName) {
        return mLocalDataSource.getBBSGameSortType(gameName);
    }

    @Override
    public void saveTopicSortType(String id, String sortType) {
        mLocalDataSource.saveTopicSortType(id, sortType);
    }

    @Override
    public String getTopicSortType(String topicId) {
        return mLocalDataSource.getTopicSortType(topicId);
    }

    /**
     * Takes no key, so whatever it removes is not limited to a single game name.
     */
    @Override
    public void delBBSGameSortType() {
        mLocalDataSource.delBBSGameSortType();
    }

    /**
     * What counts as the data cache is decided by the local source; this class only forwards the
     * call.
     */
    @Override
    public void deleteDataCache() {
        mLocalDataSource.deleteDataCache();
    }

}
