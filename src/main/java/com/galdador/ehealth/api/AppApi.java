/*
 * Wraps the app's server calls behind one singleton that has to be given an AppContext through
 * init before any request is made. init builds a Retrofit service whose OkHttp client adds
 * User-Agent and PLATFORM headers to each request. Each public method gathers its parameters,
 * mostly the logged-in user's token and IDs read from the context at call time, and calls the
 * service. Many then unwrap the server envelope with CommonResultFunc or a similar check that
 * turns a non-zero result code into an ApiException. toSubscribe then runs the chain on the IO
 * scheduler and delivers results to the caller's Subscriber on the Android main thread. Form maps
 * are stripped of null values before sending. Some flows chain or zip several requests, and the
 * download paths build their own Retrofit instance without a converter so they can stream the raw
 * body into a file.
 */
package com.galdador.ehealth.api;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.galdador.ehealth.api.converter.FastJsonConverterFactory;
import com.galdador.ehealth.api.progress.DownloadInterceptor;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.progress.UploadRequestBody;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.response.AdviceNoteResponse;
import com.galdador.ehealth.response.AppFormResponse;
import com.galdador.ehealth.response.BatchGroupResponse;
import com.galdador.ehealth.response.ClaimListResponse;
import com.galdador.ehealth.response.ClivListResponse;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.response.CustomMessageResponse;
import com.galdador.ehealth.response.CustomSessionResponse;
import com.galdador.ehealth.response.DutyDescResponse;
import com.galdador.ehealth.response.DutyListResponse;
import com.galdador.ehealth.response.FileNoticeResponse;
import com.galdador.ehealth.response.HttpResult;
import com.galdador.ehealth.response.ImageListResponse;
import com.galdador.ehealth.response.LatelyNoticeResponse;
import com.galdador.ehealth.response.LoginResponse;
import com.galdador.ehealth.response.MagazineContentResponse;
import com.galdador.ehealth.response.PolicyInfoResponse;
import com.galdador.ehealth.response.ReportListResponse;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.response.SessionAndMessageResponse;
import com.galdador.ehealth.response.SessionMessageResponse;
import com.galdador.ehealth.response.TotalAmt;
import com.galdador.ehealth.response.WordNoticeResponse;
import com.galdador.ehealth.ui.health.quickFund.FundReportResult;
import com.galdador.ehealth.ui.health.quickFund.InvoiceDetail;
import com.galdador.ehealth.ui.health.quickFund.InvoiceDetailInfo;
import com.galdador.ehealth.ui.health.quickFund.InvoiceInfo;
import com.galdador.ehealth.ui.health.quickFund.InvoiceSpecify;
import com.galdador.ehealth.ui.upload.model.UploadSection;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.DiseaseDetail;
import com.galdador.model.DiseaseInfo;
import com.galdador.model.HelpTitle;
import com.galdador.model.HelpType;
import com.galdador.model.IUpload;
import com.galdador.model.MagazineContent;
import com.galdador.model.MagazineType;
import com.galdador.model.NoticeConfig;
import com.galdador.model.Pharmacy.TransInvoice;
import com.galdador.model.Pharmacy.Transaction;
import com.galdador.model.Pharmacy.UserFund;
import com.galdador.model.PharmacyInfo;
import com.galdador.model.PharmacyRegisterInfo;
import com.galdador.model.PharmacyRegisterResult;
import com.galdador.model.Position.PositionRoot;
import com.galdador.model.TBank;
import com.galdador.model.TBankInfo;
import com.galdador.model.TBarImg;
import com.galdador.model.TBatchBill;
import com.galdador.model.TBatchImage;
import com.galdador.model.TBatchInfo;
import com.galdador.model.TClaimImage;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TClimReptInfo;
import com.galdador.model.TClivbaseInfo;
import com.galdador.model.TDutyDesc;
import com.galdador.model.TDutybaseInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TFileDownload;
import com.galdador.model.TGroup;
import com.galdador.model.TImageTypeInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TReportConfigImageInfo;
import com.galdador.model.TReportImageInfo;
import com.galdador.model.TReportLog;
import com.galdador.model.TUserInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.model.TValidity;
import com.galdador.model.TVersionInfo;
import com.galdador.model.TargetInfo;
import com.galdador.model.Weather.Weather;
import com.galdador.utils.DateUtil;
import com.galdador.utils.FileUtils;
import com.galdador.utils.ImageCompressUtils;
import com.galdador.utils.StringUtils;
import com.galdador.utils.XXTEA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class AppApi {
    private static volatile AppApi instance;
    /**
     * Connect timeout in seconds, shared by the main client and the per-call download clients;
     * none of these builders sets a read or write timeout.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Created by initApi and null until init has run, so a request method that uses it fails with
     * a NullPointerException if called earlier.
     */
    private ApiService apiService;
    private Retrofit retrofit;
    /**
     * Source of the base URL, company ID, device details and logged-in user. Request methods read
     * the token and IDs from it on each call rather than caching them, so a new login is picked up
     * without rebuilding the client.
     */
    private AppContext appContext;

    private static Hashtable<String, AppApi> mApiTable;

    /**
     * Builds the shared client and service. It reads appContext for the base URL, so appContext
     * must be assigned first, which init does.
     */
    public void initApi() {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Adds the identifying headers to each request sent through apiService. The User-Agent is
        // package name, version and model joined by single spaces, and it is read from appContext
        // when each request is sent, not once at build time.
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("User-Agent", appContext.getPackageName() + " " + appContext.getVersion() + " " + appContext.getModel())
                        .addHeader("PLATFORM", "Android")
                        .build();
                return chain.proceed(request);
            }
        });
        // The base URL is captured once here, so a changed appContext.getHttpUrl only takes effect
        // after init or initApi runs again. FastJson converts bodies, and the RxJava adapter lets
        // service methods return Observables.
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(appContext.getHttpUrl())
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Returns the holder's instance even if init has not been called yet; such an instance has
     * neither context nor service.
     */
    public static AppApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Must run before any request. The context is assigned before initApi because initApi and the
     * header interceptor both read it. Calling this again replaces the Retrofit instance and the
     * service.
     */
    public static void init(AppContext context) {
        SingletonHolder.INSTANCE.appContext = context;
        SingletonHolder.INSTANCE.initApi();
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when this class is first touched
     * by getInstance or init, and class initialization guarantees a single creation even across
     * threads.
     */
    private static class SingletonHolder {
        private static final AppApi INSTANCE = new AppApi();

    }

    /**
     * Common scheduling step for almost all request methods. Subscription and unsubscription
     * happen on the IO scheduler, so the blocking network calls stay off the UI thread. Results
     * are observed on the main thread so subscribers can update views directly. Errors thrown
     * anywhere in the chain, including ApiException from the mapping functions, reach the
     * subscriber's onError on the main thread.
     */
    private <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        if (o != null) {
            o.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s);
        } else {
            // Reached when a caller could not build an observable, for example deleteImage with an
            // upload type outside its four branches. onError is called at once on the calling
            // thread, not posted to the main thread.
            s.onError(new Exception("网络异常，请重试"));
        }
    }

    /**
     * XXTEA key used both for the fixed request credentials below and for the per-call card codes
     * in the fund queries. Changing it changes every encrypted value this class sends.
     */
    private static final String pkKey = "YOUR_XXTEA_KEY";
    /**
     * Encrypted and Base64-encoded once, when the singleton is constructed, and then reused by
     * queryUserFund, searchTrans and queryShops.
     */
    String requestUser = XXTEA.encryptToBase64String("YOUR_REQUEST_USER", pkKey);
    String requestPassword = XXTEA.encryptToBase64String("YOUR_REQUEST_PASSWORD", pkKey);
    /**
     * Sent as text in the id form field of the three fund-service calls, so it goes out as "2".
     */
    private int id = 2;

    /**
     * Removes null-valued entries in place and returns the same map object, so form bodies leave
     * out absent fields instead of sending them; empty strings are kept. Example: {USUS_ID=a,
     * USUS_EMAIL=null} becomes {USUS_ID=a}. Removal goes through the iterator because removing
     * through the map while looping would throw ConcurrentModificationException.
     */
    private HashMap<String, String> removeNull(HashMap<String, String> map) {
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();

            if (entry.getValue() == null)
                it.remove();
        }
        return map;
    }


    //下载文件
    public void download(Subscriber subscriber, final String url, final File file, final ProgressListener listener) {
        // Streams url into file using a client of its own: a DownloadInterceptor reports progress
        // to listener, and no converter factory is added, so the service hands back the raw
        // ResponseBody. The request runs on the IO scheduler, the file write on the computation
        // scheduler, and the subscriber is called on the main thread. The raw Subscriber's onNext
        // receives the stream after it has been drained and closed, so it only signals that the
        // write finished; failures arrive through onError.
        DownloadInterceptor interceptor = new DownloadInterceptor(listener);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(appContext.getHttpUrl())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        retrofit.create(ApiService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Action1<InputStream>() {
                    @Override
                    public void call(InputStream inputStream) {
                        // try-with-resources closes the response stream and the file stream
                        // whether the copy ends normally or by exception. Any read or write error
                        // is rethrown as ApiException, which Rx turns into onError.
                        try (InputStream in = inputStream; OutputStream os = new FileOutputStream(file)) {
                            // 8 KiB buffer. read returns -1 at end of stream, and only the len
                            // bytes read in each pass are written, so a short final read copies no
                            // stale bytes from the previous pass.
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                                os.write(buffer, 0, len);
                            }
                        } catch (Exception ex) {
                            throw new ApiException(ex.getMessage());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Asks whether this name and certificate number can register under the current company.
     * CommonResultFunc yields the TUserInfo model, which may be null when a failure description
     * contains the 暂无 marker.
     */
    public void registerCheck(Subscriber<TUserInfo> s, String USUS_NAME, String USUS_CERT_NO) {
        Observable observable = apiService.registerCheck(appContext.getCompID(), USUS_NAME, USUS_CERT_NO)
                .map(new CommonResultFunc<TUserInfo>());
        toSubscribe(observable, s);
    }

    /**
     * Sets the fixed registration values on the caller's own TUserInfo object before copying it:
     * type I, status E, and both dates set to the current DateUtil time. The caller therefore sees
     * these values on info after the call.
     */
    public void register(Subscriber<TUserInfo> subscriber, TUserInfo info) {
        info.setUSUS_TYPE("I");//用户类型
        info.setUSUS_STATUS("E");//设置用户状态
        info.setUSUS_CREATE_DT(DateUtil.getDateTime());
        info.setUSUS_NEXT_ELOGIN_DT(DateUtil.getDateTime());
        // Fields the user left null are dropped by removeNull, so the server receives only the
        // keys that have values.
        HashMap<String, String> param = new HashMap<>();
        param.put("USUS_ID", info.getUSUS_ID());
        param.put("USUS_PWD", info.getUSUS_PWD());
        param.put("USUS_NAME", info.getUSUS_NAME());
        param.put("USUS_CERT_NO", info.getUSUS_CERT_NO());
        param.put("USUS_TYPE", info.getUSUS_TYPE());
        param.put("USUS_STATUS", info.getUSUS_STATUS());
        param.put("COMP_ID", info.getCOMP_ID());
        param.put("COMP_NAME", info.getCOMP_NAME());
        param.put("USUS_MNG_ID", info.getUSUS_MNG_ID());
        param.put("USUS_MNG_NAME", info.getUSUS_MNG_NAME());
        param.put("GPGP_KY", info.getGPGP_KY());
        param.put("GPGP_NAME", info.getGPGP_NAME());
        param.put("MEME_KY", info.getMEME_KY());
        param.put("MEME_AGE", info.getMEME_AGE());
        param.put("MEME_SEX", info.getMEME_SEX());
        param.put("USUS_CREATE_DT", info.getUSUS_CREATE_DT());
        param.put("USUS_NEXT_ELOGIN_DT", info.getUSUS_NEXT_ELOGIN_DT());
        param.put("USUS_MOBILE_NO", info.getUSUS_MOBILE_NO());
        param.put("USUS_EMAIL", info.getUSUS_EMAIL());
        param.put("USUS_ADDRESS", info.getUSUS_ADDRESS());
        param.put("USUS_ZIPCODE", info.getUSUS_ZIPCODE());
        Observable<TUserInfo> observable = apiService.register(removeNull(param))
                .map(new CommonResultFunc<TUserInfo>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Logs in with device and location details attached. For company C000021 the password is first
     * sent to encryptPassword, and the returned text replaces USUS_PWD before the login request is
     * subscribed. For any other company the login request runs directly. Either way, the login
     * response then goes through AppApiLoginFunc, built with this instance, before it reaches the
     * subscriber.
     */
    public void login(final Subscriber<LoginResponse> subscriber, final String userID, final String password) {
        // Final because the encryption callback below writes the encrypted password into this same
        // map after the login observable has been created from it.
        final HashMap<String, String> param = new HashMap<>();
        param.put("COMP_ID", appContext.getCompID());
        param.put("USUS_ID", userID);
        param.put("USUS_PWD", password);
        // The client type is the Android version string, and the province, city and county are
        // whatever appContext last stored; any of these that are null are removed before sending.
        param.put("LOGIN_CLIENT_TYPE", appContext.getAndroidVersion());
        param.put("LOGIN_CLIENT_MODEL", appContext.getModel());
        param.put("LOGIN_PROVINCE", appContext.getProvince());
        param.put("LOGIN_CITY", appContext.getCity());
        param.put("LOGIN_COUNTY", appContext.getDistrict());
        String pkName = appContext.getPackageName();
        // The value has the form packageName:versionName. If the package is not found, VERSION is
        // left out and login carries on.
        try {
            String versionName = appContext.getPackageManager().getPackageInfo(pkName, 0).versionName;
            param.put("VERSION", pkName + ":" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Built from the same map object, because removeNull returns its argument. Nothing is sent
        // until the flatMap below subscribes to it.
        final Observable<LoginResponse> observable = apiService
                .login(removeNull(param))
                .flatMap(AppApiLoginFunc.create(this));

        // Starting from Observable.just of the company ID moves the branch into the Rx chain. The
        // encryption call, when there is one, therefore runs on the IO scheduler that toSubscribe
        // sets, like the login itself.
        Observable ob = Observable.just(appContext.getCompID())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        Observable ob = null;
                        if (s.equals("C000021")) {//该公司密码已加密，不能通过密码判断
                            //先加密密码，再登录
                            ob = apiService.encryptPassword(password).flatMap(new Func1<ResultResponse, Observable<?>>() {
                                @Override
                                public Observable<?> call(ResultResponse r) {
                                    // A zero result code means ResultDesc holds the encrypted
                                    // password. Any other code aborts with ApiException, so the
                                    // login request is never sent.
                                    if (r.getResult().getResultCode() == 0) {
                                        param.put("USUS_PWD", r.getResult().getResultDesc());
                                    } else {
                                        throw new ApiException("内部错误!");
                                    }
                                    // Returned after USUS_PWD has been replaced, so the later
                                    // subscription goes out with the encrypted value in the map.
                                    return observable;
                                }
                            });
                        } else {
                            ob = observable;
                        }
                        return ob;
                    }
                });

        toSubscribe(ob, subscriber);
    }

    /**
     * Adds bar images to a login response. On a successful login (code 0) it fetches them with the
     * company ID and the new token and stores the list on the same LoginResponse; if that fetch
     * fails, it errors with the server's description. For company C000021 a failed login still
     * yields the unchanged response. Any other failed login throws ApiException right away, while
     * the observable is being built rather than during subscription.
     */
    Observable<LoginResponse> loadBarImgs(final LoginResponse loginResponse) {
        Observable<LoginResponse> ob;
        if (loginResponse.getResult().getResultCode() == 0) {
            ob = apiService.getBarImg(appContext.getCompID(), loginResponse.getModel().getToken())
                    .map(new Func1<CommonResponse<List<TBarImg>>, LoginResponse>() {
                        @Override
                        public LoginResponse call(CommonResponse<List<TBarImg>> httpResponse) {
                            if (httpResponse.getResult().getResultCode() == 0) {
                                loginResponse.setBarImgList(httpResponse.getModel());
                                return loginResponse;
                            } else {
                                throw new ApiException(httpResponse.getResult().getResultDesc());
                            }
                        }
                    });
        } else if (appContext.getCompID().equals("C000021")) {//该公司密码已加密，不能通过密码判断
            // Called with an empty company and token. The mapping ignores this response and
            // returns the original, failed loginResponse.
            ob = apiService.getBarImg("", "")
                    .map(new Func1<CommonResponse<List<TBarImg>>, LoginResponse>() {
                        @Override
                        public LoginResponse call(CommonResponse<List<TBarImg>> httpResponse) {
                            return loginResponse;
                        }
                    });
        } else {
            throw new ApiException(loginResponse.getResult().getResultDesc());
        }
        return ob;
    }

    /**
     * Identity check for password recovery. It takes the same name and certificate arguments as
     * registerCheck but uses its own endpoint, and its model may be null under the 暂无 rule.
     */
    public void findPwdCheck(Subscriber<TUserInfo> s, String USUS_NAME, String USUS_CERT_NO) {
        Observable observable = apiService.findPwdCheck(appContext.getCompID(), USUS_NAME, USUS_CERT_NO)
                .map(new CommonResultFunc<TUserInfo>());
        toSubscribe(observable, s);
    }

    /**
     * No token is sent, only SYSV_KY and the new password. The raw ResultResponse is delivered, so
     * the subscriber must check the result code itself.
     */
    public void changePassword(Subscriber<ResultResponse> s, String SYSV_KY, String PWD) {
        Observable observable = apiService.changePassword(SYSV_KY, PWD);
        toSubscribe(observable, s);
    }

    /**
     * Sends the current token. getUserInfo must be non-null here, or the call throws before any
     * request is made.
     */
    public void logout(Subscriber<CommonResponse<TUserInfo>> s, String SYSV_KY) {
        Observable observable = apiService.logout(SYSV_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * The second argument is sent as an empty string and the platform is fixed to android. The
     * NoticeConfig envelope reaches the subscriber unchecked.
     */
    public void getNoticeMessage(Subscriber<CommonResponse<NoticeConfig>> subscriber, String FUNC_CLASS_NAME) {
        Observable observable = apiService.getNoticeMessage(appContext.getCompID(), "", FUNC_CLASS_NAME, "android");
        toSubscribe(observable, subscriber);
    }

    /**
     * The user key and operator ID come from the logged-in user, not the caller. The old and new
     * passwords go in USUS_PWD and NEW_PWD.
     */
    public void updatePwd(Subscriber<TUserInfo> s, String oldPwd, String newPwd) {
        HashMap<String, String> param = new HashMap<>();
        param.put("USUS_KY", appContext.getUserInfo().getUSUS_KY());
        param.put("USUS_PWD", oldPwd);
        param.put("NEW_PWD", newPwd);
        param.put("OPERATE_USER_ID", appContext.getUserInfo().getUSUS_ID());
        param.put("token", appContext.getUserInfo().getToken());
        Observable observable = apiService.updatePwd(removeNull(param))
                .map(new CommonResultFunc<TUserInfo>());
        toSubscribe(observable, s);
    }

    public void checkPolicy(Subscriber<ResultResponse> s) {
        // Checks policies for the logged-in member key and delivers the raw ResultResponse.
        Observable observable = apiService.checkPolicy(appContext.getUserInfo().getMEME_KY(), appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    //词条列表
    public void getWordNotice(Subscriber<WordNoticeResponse> s) {
        // Notice calls like this one send the token and the user's group key, and pass the whole
        // response through without checking its result code.
        Observable observable = apiService.getWordNotice(appContext.getUserInfo().getToken(), appContext.getUserInfo().getGPGP_KY());
        toSubscribe(observable, s);
    }

    public void getLatelyNotice(Subscriber<LatelyNoticeResponse> s) {
        Observable observable = apiService.getLatelyNotice(appContext.getUserInfo().getToken(), appContext.getCompID(), appContext.getUserInfo().getGPGP_KY());
        toSubscribe(observable, s);
    }

    /**
     * page and rows are forwarded unchanged; no paging arithmetic happens here.
     */
    public void getFileNotice(Subscriber<FileNoticeResponse> s, int page, int rows) {
        Observable observable = apiService.getFileNotice(appContext.getUserInfo().getToken(), page, rows, appContext.getUserInfo().getGPGP_KY());
        toSubscribe(observable, s);
    }

    public void getAppForm(Subscriber<AppFormResponse> s) {
        // Form list for the current company and the user's group key, delivered as the raw
        // response.
        Observable observable = apiService.getAppForm(appContext.getCompID(), appContext.getUserInfo().getGPGP_KY(), appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    public void checkReportByUser(Subscriber<ResultResponse> s) {
        // Checks reports by the logged-in user ID; the subscriber reads the result code from the
        // raw response.
        Observable observable = apiService.checkReportByUser(appContext.getUserInfo().getUSUS_ID(), appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * Unwraps a policy response: code 0 returns the list, which may itself be null or empty, and
     * any other code throws ApiException with the server's description.
     */
    static List<TPolicyInfo> toPolicyList(PolicyInfoResponse policyInfoResponse) {
        if (policyInfoResponse.getResult().getResultCode() == 0) {
            return policyInfoResponse.getPolicyList();
        } else {
            throw new ApiException(policyInfoResponse.getResult().getResultDesc());
        }
    }

    //保单信息列表
    public void getPolicyInfo(Subscriber<List<TPolicyInfo>> s, String MEME_KY) {
        // Mapped through AppApiPolicyInfoFunc, so the subscriber receives the policy list rather
        // than the envelope.
        Observable observable = apiService.getPolicyInfo(MEME_KY, appContext.getCompID(), appContext.getUserInfo().getToken()).map(AppApiPolicyInfoFunc.create());
        toSubscribe(observable, s);
    }

    /**
     * Same unwrapping rule as toPolicyList, for claim lists.
     */
    static List<TClaimInfo> toClaimList(ClaimListResponse claimListResponse) {
        if (claimListResponse.getResult().getResultCode() == 0) {
            return claimListResponse.getClaimList();
        } else {
            throw new ApiException(claimListResponse.getResult().getResultDesc());
        }
    }

    /**
     * QUEUE_CODE, the date range and PLPL_ID are forwarded as given; the company ID and token come
     * from appContext.
     */
    public void getClaimInfo(Subscriber<List<TClaimInfo>> s, String MEME_KY, String QUEUE_CODE, String startTime, String endTime, String PLPL_ID) {
        Observable observable = apiService.getClaimInfo(MEME_KY, appContext.getCompID(), QUEUE_CODE, startTime, endTime, PLPL_ID, appContext.getUserInfo().getToken()).map(AppApiClaimInfoFunc.create());
        toSubscribe(observable, s);
    }
    /**
     * Same unwrapping rule, for duty lists; unlike CommonResultFunc, it has no 暂无 exception.
     */
    static List<TDutybaseInfo> toDutyList(DutyListResponse dutyListResponse) {
        if (dutyListResponse.getResult().getResultCode() == 0) {
            return dutyListResponse.getDutyList();
        } else {
            throw new ApiException(dutyListResponse.getResult().getResultDesc());
        }
    }

    //责任信息列表
    public void getDutyInfo(Subscriber<List<TDutybaseInfo>> s, String CLIM_KY) {
        // Duties for one claim key, unwrapped by AppApiDutyInfoFunc.
        Observable observable = apiService.getDutyInfo(CLIM_KY, appContext.getCompID(), appContext.getUserInfo().getToken()).map(AppApiDutyInfoFunc.create());
        toSubscribe(observable, s);
    }



    /**
     * Advice note for one claim, delivered as the raw response.
     */
    public void getAdviceNote(Subscriber<AdviceNoteResponse> s, String CLIM_KY) {
        Observable observable = apiService.getAdviceNote(CLIM_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * Same unwrapping rule, for claim item lists.
     */
    static List<TClivbaseInfo> toClivList(ClivListResponse r) {
        if (r.getResult().getResultCode() == 0) {
            return r.getClivList();
        } else {
            throw new ApiException(r.getResult().getResultDesc());
        }
    }

    public void getClivInfo(Subscriber<List<TClivbaseInfo>> s, String CLIM_KY, String DUTY_CODE) {
        // Claim items filtered by claim key and duty code.
        Observable observable = apiService.getClivInfo(CLIM_KY, DUTY_CODE, appContext.getCompID(), appContext.getUserInfo().getToken()).map(AppApiClivInfoFunc.create());
        toSubscribe(observable, s);
    }

    /**
     * Same unwrapping rule, for claim image lists.
     */
    static List<TClaimImage> toImgList(ImageListResponse imageListResponse) {
        if (imageListResponse.getResult().getResultCode() == 0) {
            return imageListResponse.getImgList();
        } else {
            throw new ApiException(imageListResponse.getResult().getResultDesc());
        }
    }

    public void getImgInfo(Subscriber<List<TClaimImage>> s, String CLIM_KY, String PLPL_ID) {
        Observable observable = apiService.getImgInfo(CLIM_KY, PLPL_ID, appContext.getCompID(), appContext.getUserInfo().getToken()).map(AppApiImgInfoFunc.create());
        toSubscribe(observable, s);
    }

    /**
     * Same unwrapping rule, for duty description lists.
     */
    static List<TDutyDesc> toDutyDescList(DutyDescResponse r) {
        if (r.getResult().getResultCode() == 0) {
            return r.getDutyDescList();
        } else {
            throw new ApiException(r.getResult().getResultDesc());
        }
    }

    public void getDutyDescInfo(Subscriber<List<TDutyDesc>> s, String PLPL_ID, String PD_CODE) {
        Observable observable = apiService.getDutyDescInfo(appContext.getCompID(), PLPL_ID, PD_CODE, appContext.getUserInfo().getToken()).map(AppApiDutyDescFunc.create());
        toSubscribe(observable, s);
    }

    /**
     * Delivers a ResponseBody to the subscriber on the main thread; the subscriber is responsible
     * for reading and closing it.
     */
    public void downloadImage(Subscriber<ResponseBody> s, String CLIM_KY) {
        Observable observable = apiService.downloadImage(CLIM_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * Unwraps a report list response to its model with the same code-0 rule as the other helpers.
     */
    static ReportListResponse.ReportModel toReportModel(ReportListResponse r) {
        if (r.getResult().getResultCode() == 0) {
            return r.getModel();
        } else {
            throw new ApiException(r.getResult().getResultDesc());
        }
    }

    /**
     * Runs two requests in turn: the field configuration first, then the report list once the
     * configs have arrived. The configs are attached to the report model. If either request fails,
     * the chain stops with onError. Example: configs [c1, c2] and model m lead to
     * m.setConfigs([c1, c2]), and m is emitted.
     */
    public void getReportList(Subscriber<ReportListResponse.ReportModel> s, String FUNC_CLASS_NAME) {
        // Created here but not sent until the flatMap subscribes to it. A 暂无 failure lets null
        // configs through to setConfigs.
        Observable<List<TFieldConfig>> fieldObservable = apiService.getFieldConfig(appContext.getCompID(), FUNC_CLASS_NAME, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TFieldConfig>>());
        Observable<ReportListResponse.ReportModel> reportListObservable = apiService.getReportList(appContext.getUserInfo().getUSUS_ID(), appContext.getCompID(), appContext.getUserInfo().getToken())
                .map(AppApiReportListFunc.create());
        // flatMap rather than zip, so the report list request starts only after the field configs
        // are in.
        Observable observable = fieldObservable.flatMap(new Func1<List<TFieldConfig>, Observable<?>>() {
            @Override
            public Observable<?> call(final List<TFieldConfig> tFieldConfigs) {
                return reportListObservable.map(new Func1<ReportListResponse.ReportModel, ReportListResponse.ReportModel>() {
                    @Override
                    public ReportListResponse.ReportModel call(ReportListResponse.ReportModel m) {
                        m.setConfigs(tFieldConfigs);
                        return m;
                    }
                });

            }
        });

        toSubscribe(observable, s);
    }

    //获取报案日志
    public void getReportLog(Subscriber<List<TReportLog>> s, String REPT_KY) {
        // Log entries for one report key, unwrapped by CommonResultFunc.
        Observable observable = apiService.getReportLog(REPT_KY, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TReportLog>>());
        toSubscribe(observable, s);
    }

    /**
     * Account configurations belonging to the logged-in user key.
     */
    public void getAccountConfigList(Subscriber<List<TUserReportConfigInfo>> s) {
        Observable observable = apiService.getAccountConfigList(appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TUserReportConfigInfo>>());
        toSubscribe(observable, s);
    }

    public void reportConfigCheck(Subscriber<ResultResponse> s, String CaseType, String ApplAmt, String MEME_NAME) {
        // Sends case type, claimed amount and member name, all as strings, with company and user
        // IDs; the raw ResultResponse is delivered.
        Observable observable = apiService.reportConfigCheck(appContext.getCompID(), appContext.getUserInfo().getUSUS_ID(), CaseType, ApplAmt, MEME_NAME, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }



    //获取参数列表
    public void getFieldConfig(Subscriber<List<TFieldConfig>> s, String FUNC_CLASS_NAME) {
        // Same request as the first half of getReportList, delivered on its own.
        Observable observable = apiService.getFieldConfig(appContext.getCompID(), FUNC_CLASS_NAME, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TFieldConfig>>());
        toSubscribe(observable, s);
    }

    //获取银行列表
    public void getBankList(Subscriber<List<TBank>> s) {
        // Bank list for the current company; may be null under the 暂无 rule.
        Observable observable = apiService.getBankList(appContext.getCompID(), appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TBank>>());
        toSubscribe(observable, s);
    }

    //删除报案信息
    public void deleteReport(Subscriber<ResultResponse> s, String REPT_KY) {
        // Deletes by report key and delivers the raw ResultResponse.
        Observable observable = apiService.deleteReport(REPT_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    //保存报案信息
    public void saveReport(Subscriber<TReportCaseInfo> s, TReportCaseInfo reportCase) {
        // Copies the report into a form map. Most values come from reportCase, but MAIN_MEME_KY
        // and token come from the logged-in user. The company-specific keys below are chosen by
        // the report's own COMP_ID, not by appContext's company. Null values are stripped before
        // sending.
        HashMap<String, String> param = new HashMap<>();
        param.put("REPT_KY", reportCase.getREPT_KY());
        param.put("COMP_ID", reportCase.getCOMP_ID());
        param.put("COMP_NAME", reportCase.getCOMP_NAME());
        param.put("MNG_ID", reportCase.getMNG_ID());
        param.put("MNG_NAME", reportCase.getMNG_NAME());
        param.put("MEME_KY", reportCase.getMEME_KY());
        param.put("MEME_NAME", reportCase.getMEME_NAME());
        param.put("MEME_CERT_ID", reportCase.getMEME_CERT_ID());
        param.put("CASE_TYPE", reportCase.getCASE_TYPE());
        param.put("APPL_AMT", reportCase.getAPPL_AMT());
        param.put("VISIT_FRM_DT", reportCase.getVISIT_FRM_DT());
        param.put("VISIT_TO_DT", reportCase.getVISIT_TO_DT());
        param.put("DEDE_NAME", reportCase.getDEDE_NAME());
        param.put("REPT_CREATE_DT", reportCase.getREPT_CREATE_DT());
        param.put("REPT_CREATE_USER", reportCase.getREPT_CREATE_USER());
        param.put("PLATFORM", reportCase.getPLATFORM());
        param.put("QUEUE_CODE", reportCase.getQUEUE_CODE());
        param.put("QUEUE_DESC", reportCase.getQUEUE_DESC());
        param.put("IMG_COUNT", reportCase.getIMG_COUNT());
        param.put("CLIV_COUNT", reportCase.getCLIV_COUNT());
        param.put("HPHP_NAME", reportCase.getHPHP_NAME());
        param.put("MAIN_MEME_KY", appContext.getUserInfo().getMEME_KY());
        param.put("BANK_CODE", reportCase.getBANK_CODE());
        param.put("BANK_NAME", reportCase.getBANK_NAME());
        param.put("ACCOUNT_NAME", reportCase.getACCOUNT_NAME());
        param.put("ACCOUNT_NO", reportCase.getACCOUNT_NO());
        param.put("ADDRESS", reportCase.getADDRESS());
        param.put("PHONE_NUM", reportCase.getPHONE_NUM());
        param.put("ZIP_CODE", reportCase.getZIP_CODE());
        param.put("BANK_SITE", reportCase.getBANK_SITE());
        param.put("EMAIL", reportCase.getEMAIL());
        param.put("CON_KY", reportCase.getCON_KY());
        param.put("token", appContext.getUserInfo().getToken());
        if ("C000015".equals(reportCase.getCOMP_ID())) {//证件有效期
            param.put("MEME_CERT_VALIDITY",reportCase.getMEME_CERT_VALIDITY());
        }
        if ("C000016".equals(reportCase.getCOMP_ID())) {//个人填保单号为"APP"
            param.put("GROUP_NAME", "APP");
        }
        param.put("CARD_HOLDER_CERT_ID", reportCase.getCARD_HOLDER_CERT_ID());//持卡人身份证号
        // The saved case comes back as the model of the response.
        Observable observable = apiService.saveReport(removeNull(param))
                .map(new CommonResultFunc<TReportCaseInfo>());
        toSubscribe(observable, s);
    }

    public void getAccountConfig(Subscriber<TUserReportConfigInfo> s, String CON_KY) {
        // Loads one account configuration by its key.
        Observable observable = apiService.getAccountConfig(CON_KY, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<TUserReportConfigInfo>());
        toSubscribe(observable, s);
    }

    //获取案件银行卡信息
    public void getBankInfo(Subscriber<TBankInfo> s, String USUS_KY, String USUS_ID, String COMP_ID, String MEME_KY) {
        // Sends the IDs the caller passes instead of the logged-in user's; only the token comes
        // from appContext.
        Observable observable = apiService.getBankInfo(USUS_KY, USUS_ID, COMP_ID, MEME_KY, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<TBankInfo>());
        toSubscribe(observable, s);
    }

    public void getDefaultAccountConfig(Subscriber<TUserReportConfigInfo> s) {
        // Default account configuration for the logged-in user key; the model may be null under
        // the 暂无 rule.
        Observable observable = apiService.getDefaultAccountConfig(appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<TUserReportConfigInfo>());
        toSubscribe(observable, s);
    }

    /**
     * Creates an account configuration for the logged-in user. CARD_HOLDER_CERT_ID is included
     * only for companies C000014 and C000018, checked against appContext's company. CON_KY is sent
     * when set and dropped when null.
     */
    public void insertAccountConfig(Subscriber<TUserReportConfigInfo> s, TUserReportConfigInfo info) {
        HashMap<String, String> param = new HashMap<>();
        param.put("CON_KY", info.getCON_KY());
        param.put("USUS_KY", appContext.getUserInfo().getUSUS_KY());
        param.put("USUS_ID", appContext.getUserInfo().getUSUS_ID());
        param.put("BANK_CODE", info.getBANK_CODE());
        param.put("BANK_NAME", info.getBANK_NAME());
        param.put("ACCOUNT_NAME", info.getACCOUNT_NAME());
        param.put("ACCOUNT_NO", info.getACCOUNT_NO());
        param.put("ADDRESS", info.getADDRESS());
        param.put("PHONE_NUM", info.getPHONE_NUM());
        param.put("ZIP_CODE", info.getZIP_CODE());
        param.put("BANK_SITE", info.getBANK_SITE());
        param.put("EMAIL", info.getEMAIL());
        if ("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            param.put("CARD_HOLDER_CERT_ID", info.getCARD_HOLDER_CERT_ID());
        }
        param.put("token", appContext.getUserInfo().getToken());
        Observable observable = apiService.insertAccountConfig(removeNull(param))
                .map(new CommonResultFunc<TUserReportConfigInfo>());
        toSubscribe(observable, s);
    }

    /**
     * Builds the same map as insertAccountConfig but delivers the raw ResultResponse, leaving
     * result-code checks to the subscriber.
     */
    public void updateAccountConfig(Subscriber<ResultResponse> s, TUserReportConfigInfo info) {
        HashMap<String, String> param = new HashMap<>();
        param.put("CON_KY", info.getCON_KY());
        param.put("USUS_KY", appContext.getUserInfo().getUSUS_KY());
        param.put("USUS_ID", appContext.getUserInfo().getUSUS_ID());
        param.put("BANK_CODE", info.getBANK_CODE());
        param.put("BANK_NAME", info.getBANK_NAME());
        param.put("ACCOUNT_NAME", info.getACCOUNT_NAME());
        param.put("ACCOUNT_NO", info.getACCOUNT_NO());
        param.put("ADDRESS", info.getADDRESS());
        param.put("PHONE_NUM", info.getPHONE_NUM());
        param.put("ZIP_CODE", info.getZIP_CODE());
        param.put("BANK_SITE", info.getBANK_SITE());
        param.put("EMAIL", info.getEMAIL());
        if ("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            param.put("CARD_HOLDER_CERT_ID", info.getCARD_HOLDER_CERT_ID());
        }
        param.put("token", appContext.getUserInfo().getToken());
        Observable observable = apiService.updateAccountConfig(removeNull(param));
        toSubscribe(observable, s);
    }

    //获取报案影像
    public void getReportImageTypeList(Subscriber<List<TImageTypeInfo>> s, String CaseType) {
        // Image types required for the given case type under the current company.
        Observable observable = apiService.getImageTypeList(appContext.getCompID(), CaseType, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TImageTypeInfo>>());
        toSubscribe(observable, s);
    }

    public void getAccountConfigImageList(Subscriber<List<TReportConfigImageInfo>> s, String CON_KY) {
        // Unlike CommonResultFunc, this mapping does not check the result code: the subscriber
        // always gets the model, which may be null.
        Observable observable = apiService.getAccountConfigImageList(CON_KY, appContext.getUserInfo().getToken())
                .map(new Func1<CommonResponse<List<TReportConfigImageInfo>>, List<TReportConfigImageInfo>>() {
                    @Override
                    public List<TReportConfigImageInfo> call(CommonResponse<List<TReportConfigImageInfo>> listCommonResponse) {
                        return listCommonResponse.getModel();
                    }
                });
        toSubscribe(observable, s);
    }

    public void confirmReportInfo(Subscriber<TReportCaseInfo> s, String REPT_KY) {
        // Confirms a report by key and returns the updated case as the model.
        Observable observable = apiService.confirmReportInfo(REPT_KY, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<TReportCaseInfo>());
        toSubscribe(observable, s);
    }

    //删除报案帐户信息
    public void deleteAccountConfig(Subscriber<ResultResponse> s, String CON_KY) {
        // Deletes an account configuration; the raw ResultResponse is delivered.
        Observable observable = apiService.deleteAccountConfig(CON_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    public void setdefaultAccountConfig(Subscriber<ResultResponse> s, String CON_KY) {
        // Marks the configuration as the user's default, using the logged-in user key.
        Observable observable = apiService.setdefaultAccountConfig(CON_KY, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    public void cancelDefaultAccountConfig(Subscriber<ResultResponse> s, String CON_KY) {
        // Clears the default flag for this configuration and user key.
        Observable observable = apiService.cancelDefaultAccountConfig(CON_KY, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * Searches group policies with a wildcard pattern built from the words of GPGP_NAME. The
     * endpoint depends on the logged-in user's company: C000015 uses the config endpoint and also
     * sends usus_id, while any other company uses the info endpoint and ignores usus_id. Both
     * branches turn a non-zero code into ApiException, with no 暂无 exception.
     */
    public void getGroupPolicyInfo(Subscriber<List<TGroup>> s, String GPGP_NAME, String mngList, String usus_id) {
        // Splitting on single spaces leaves empty strings where spaces repeat, and the loop skips
        // them. Example: "ab  cd" gives ["ab", "", "cd"] and the pattern "%ab%cd%"; an empty name
        // gives "%" alone.
        String[] names = GPGP_NAME.split(" ");
        GPGP_NAME = "%";
        for (String item : names) {
            if(!StringUtils.isEmpty(item)){
                GPGP_NAME += item + "%";
            }
        }
        Observable<List<TGroup>> observable;
        if(appContext.getUserInfo().getCOMP_ID().equals("C000015")){
            observable = apiService.getGroupPolicyConfig(appContext.getUserInfo().getCOMP_ID(), mngList,GPGP_NAME,usus_id, appContext.getUserInfo().getToken()).map(new Func1<BatchGroupResponse, List<TGroup>>() {
                @Override
                public List<TGroup> call(BatchGroupResponse batchGroupResponse) {
                    if (batchGroupResponse.getResult().getResultCode() == 0) {
                        return batchGroupResponse.getDutyDescList();
                    } else {
                        throw new ApiException(batchGroupResponse.getResult().getResultDesc());
                    }
                }
            });
        }
        else {
            observable = apiService.getGroupPolicyInfo(appContext.getUserInfo().getCOMP_ID(), mngList,GPGP_NAME, appContext.getUserInfo().getToken()).map(new Func1<BatchGroupResponse, List<TGroup>>() {
                @Override
                public List<TGroup> call(BatchGroupResponse batchGroupResponse) {
                    if (batchGroupResponse.getResult().getResultCode() == 0) {
                        return batchGroupResponse.getDutyDescList();
                    } else {
                        throw new ApiException(batchGroupResponse.getResult().getResultDesc());
                    }
                }
            });
        }

        toSubscribe(observable, s);
    }

    public void getBatchInfoList(Subscriber<List<TBatchInfo>> s, String GPGP_KY, String mngList, String startTime, String endTime) {
        // Batches for a group and manager list within a date range, for the logged-in user's
        // company.
        Observable observable = apiService.getBatchInfoList(appContext.getUserInfo().getCOMP_ID(), GPGP_KY, mngList, startTime, endTime, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TBatchInfo>>());
        toSubscribe(observable, s);
    }


    //删除批次
    public void deleteBatchInfo(Subscriber<ResultResponse> s, String MBBC_KY) {
        // Deletes a batch by key; the raw ResultResponse is delivered.
        Observable observable = apiService.deleteBatchInfo(MBBC_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * Saves a batch. Company, creator and token come from the logged-in user, and PLATFORM is
     * fixed to android.
     */
    public void saveBatchInfo(Subscriber<TBatchInfo> s, TBatchInfo info) {
        HashMap<String, String> param = new HashMap<>();
        param.put("MBBC_KY", info.getMBBC_KY());
        param.put("COMP_ID", appContext.getUserInfo().getCOMP_ID());
        param.put("COMP_NAME", appContext.getUserInfo().getCOMP_NAME());
        param.put("MNG_ID", info.getMNG_ID());
        param.put("MNG_NICK_NAME", info.getMNG_NICK_NAME());
        param.put("GPGP_KY", info.getGPGP_KY());
        param.put("GPGP_NAME", info.getGPGP_NAME());
        param.put("SUB_GPGP_KY", info.getSUB_GPGP_KY());
        param.put("SUB_GPGP_NAME", info.getSUB_GPGP_NAME());
        param.put("PLPL_ID", info.getPLPL_ID());
        param.put("CLBC_ORI_CLAIM_CNT", info.getCLBC_ORI_CLAIM_CNT());
        param.put("CLBC_ORI_PAPER_CNT", info.getCLBC_ORI_PAPER_CNT());
        param.put("CLBC_SEQ_CNT", info.getCLBC_SEQ_CNT());
        param.put("SCAN_CITY", info.getSCAN_CITY());
        param.put("SYSV_QUEUE", info.getSYSV_QUEUE());
        param.put("COMMENT", info.getCOMMENT());
        param.put("CREATE_COMMENT", info.getCREATE_COMMENT());
        param.put("CREATE_USER", appContext.getUserInfo().getUSUS_ID());
        param.put("PLATFORM", "android");
        param.put("CLNT_BATCH_ID", info.getCLNT_BATCH_ID());
        param.put("token", appContext.getUserInfo().getToken());

        Observable<TBatchInfo> observable;
        // TextUtils.isEmpty treats null and "" alike, so an empty MBBC_KY selects insert, while
        // any other value selects update. removeNull keeps an empty MBBC_KY in the form.
        if(TextUtils.isEmpty(info.getMBBC_KY()))
            observable = apiService.insertBatchInfo(removeNull(param)).map(new CommonResultFunc<TBatchInfo>());
        else observable = apiService.updateBatchInfo(removeNull(param)).map(new CommonResultFunc<TBatchInfo>());
        toSubscribe(observable, s);
    }



    public void getMagazineTypeList(Subscriber<List<MagazineType>> subscriber) {
        // The second argument fixes the action to list.
        Observable<List<MagazineType>> observable = apiService.getMagazineTypeList(appContext.getUserInfo().getCOMP_ID(), "list", appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<MagazineType>>());
        toSubscribe(observable, subscriber);
    }

    public void getMagazineContentList(Subscriber<MagazineContentResponse> subscriber, String SYSC_KY, String page_count, String per_page) {
        // The service receives per_page before page_count, the reverse of this method's parameter
        // order, plus the fixed strings F and list.
        Observable<MagazineContentResponse> observable = apiService.getMagazineContentList(SYSC_KY, "F", per_page, page_count, "list", appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    public void searchMagazineContent(Subscriber<MagazineContentResponse> subscriber, String keyword, String page_count, String per_page) {
        // Searches the company's content with the QUERY action; the paging arguments again go
        // per_page first.
        Observable<MagazineContentResponse> observable = apiService.searchMagazineContent(keyword, appContext.getUserInfo().getCOMP_ID(), per_page, page_count, "QUERY", appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    public void loadMagazine(Subscriber<MagazineContent> subscriber, String SYCC_KY) {
        // Loads one item with the load action and the logged-in user key, unwrapped by
        // CommonResultFunc.
        Observable<MagazineContent> observable = apiService.loadMagazine(SYCC_KY, "load", appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<MagazineContent>());
        toSubscribe(observable, subscriber);
    }

    public void loadWeather(Subscriber<Weather> subscriber, String cityID) {
        // Sends only the city ID, with no token or company.
        Observable<Weather> observable = apiService.loadWeather(cityID);
        toSubscribe(observable, subscriber);
    }

    public void getCompList(Subscriber<String> subscriber) {
        // Sends no parameters; the raw Subscriber receives whatever the service emits.
        Observable observable = apiService.getCompList();
        toSubscribe(observable, subscriber);
    }

    public void getSessionAndLastmsgList(Subscriber<CustomSessionResponse> subscriber, String MANAGE_COMP_ID, String type) {
        // When appContext.getPH() is true the user ID is sent as an empty string; otherwise the
        // logged-in user's ID is used.
        Observable<CustomSessionResponse> observable = apiService.getSessionAndLastmsgList(MANAGE_COMP_ID, appContext.getPH() ? "" : appContext.getUserInfo().getUSUS_ID(), type, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    public void loadMessageFromSession(Subscriber<CustomMessageResponse> subscriber, String SESSION_ID) {
        // Messages of one session, delivered as the raw response.
        Observable<CustomMessageResponse> observable = apiService.loadMessageFromSession(SESSION_ID, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    public void getSessionAndmsgList(Subscriber<SessionAndMessageResponse> subscriber, String COMP_ID, String USUS_ID) {
        // Sessions with messages for the given company and user IDs rather than the logged-in
        // ones.
        Observable<SessionAndMessageResponse> observable = apiService.getSessionAndMessage(COMP_ID, USUS_ID, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    //保存session
    private Observable<SessionMessageResponse> saveSession() {
        // Builds the request that opens a session of type OTH for the logged-in user. It is
        // returned unsubscribed so the public sendMessage can chain the message after it.
        HashMap<String, String> param = new HashMap<>();
        param.put("COMP_ID", appContext.getCompID());
        param.put("COMP_NAME", appContext.getUserInfo().getCOMP_NAME());
        param.put("USUS_ID", appContext.getUserInfo().getUSUS_ID());
        param.put("USUS_NAME", appContext.getUserInfo().getUSUS_NAME());
        param.put("SESSION_TYPE", "OTH");
        param.put("token", appContext.getUserInfo().getToken());
        return apiService.saveSession(removeNull(param));
    }

    //发送消息
    private Observable<CommonResponse<CustomMessage>> sendMessage(CustomMessage message, ProgressListener listener) {
        // Sends one message. A message whose type equals 文字 goes as a plain form. Any other type
        // is sent multipart, with the file at IMAGE_PATH attached and its upload progress reported
        // to listener. SESSION_ID must be set on the message before this is called.
        Observable<CommonResponse<CustomMessage>> observable;
        HashMap<String, String> param = new HashMap<>();
        param.put("COMP_ID", message.getCOMP_ID());
        param.put("SESSION_ID", message.getSESSION_ID());
        param.put("MESSAGE_TYPE", message.getMESSAGE_TYPE());
        param.put("CONTENT", message.getCONTENT());
        param.put("SEND_USER", message.getSEND_USER());
        param.put("SEND_NAME", message.getSEND_NAME());
        param.put("SEND_TYPE", message.getSEND_TYPE());
        param.put("TARGET_USER", message.getTARGET_USER());
        param.put("TARGET_NAME", message.getTARGET_NAME());
        param.put("token", appContext.getUserInfo().getToken());

        // Calls equals on getMESSAGE_TYPE, so a null message type throws NullPointerException
        // here.
        if (message.getMESSAGE_TYPE().equals("文字")) {
            observable = apiService.sendMessage(removeNull(param));
        } else {
            Map<String, RequestBody> params = new HashMap<>();
            File file = new File(message.getIMAGE_PATH());
            UploadRequestBody fileRequestBody = new UploadRequestBody(file, listener);
            params.put("fileImage\"; filename=\"" + file.getName(), fileRequestBody);
            observable = apiService.sendMessage(removeNull(param), params);
        }
        return observable;
    }

    /**
     * Without a session, saves a new one first, copies its SESSION_ID into message, sends, and
     * returns the session response with the sent message attached. With a session, sends directly
     * and wraps the result in a new SessionMessageResponse. These mappings do no result-code
     * check, so a failure arrives as data in the result field. setSESSION_ID changes the caller's
     * message object.
     */
    public void sendMessage(Subscriber<SessionMessageResponse> subscriber, final CustomSession session, final CustomMessage message, final ProgressListener listener) {
        Observable observable;
        if (session == null) {
            observable = saveSession().flatMap(new Func1<SessionMessageResponse, Observable<?>>() {
                @Override
                public Observable<?> call(final SessionMessageResponse sessionMessageResponse) {
                    message.setSESSION_ID(sessionMessageResponse.getSession().getSESSION_ID());
                    return sendMessage(message, listener).map(new Func1<CommonResponse<CustomMessage>, SessionMessageResponse>() {
                        @Override
                        public SessionMessageResponse call(CommonResponse<CustomMessage> messageCommonResponse) {
                            // The message is attached to the same response object that carried the
                            // new session, so the subscriber receives both together.
                            sessionMessageResponse.setMessage(messageCommonResponse.getModel());
                            return sessionMessageResponse;
                        }
                    });
                }
            });
        } else {
            message.setSESSION_ID(session.getSESSION_ID());
            observable = sendMessage(message, listener)
                    .map(new Func1<CommonResponse<CustomMessage>, SessionMessageResponse>() {
                        @Override
                        public SessionMessageResponse call(CommonResponse<CustomMessage> messageCommonResponse) {
                            // Only result and message are set on this fresh response, since this
                            // branch has no session response to reuse.
                            SessionMessageResponse sessionMessageResponse = new SessionMessageResponse();
                            sessionMessageResponse.setResult(messageCommonResponse.getResult());
                            sessionMessageResponse.setMessage(messageCommonResponse.getModel());
                            return sessionMessageResponse;
                        }
                    });
        }
        toSubscribe(observable, subscriber);
    }

    public void saveRating(Subscriber<CustomSession> subscriber, String sessionID, int rating) {
        // The rating goes out as decimal text, so 4 becomes "4".
        Observable observable = apiService.saveRating(sessionID, rating + "", appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<CustomSession>());
        toSubscribe(observable, subscriber);
    }

    //下载理赔资料文件
    public void getDownloadFile(Subscriber subscriber, final String PLPL_ID, final String file) {
        // First asks the server for the file record of PLPL_ID, then downloads its URL into file.
        // A null record, including the 暂无 case that CommonResultFunc lets through, becomes an
        // ApiException before any download starts. Unlike download, both the lookup and the file
        // write run on the IO scheduler, and no progress listener is attached.
        Observable observable = apiService.getDownloadFile(appContext.getCompID(), PLPL_ID, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<TFileDownload>())
                .flatMap(new Func1<TFileDownload, Observable<?>>() {
                    @Override
                    public Observable<?> call(TFileDownload tFile) {
                        if (tFile == null) {
                            throw new ApiException("暂无文件!");
                        }
                        // Built per call, with DownloadInterceptor given a null listener and no
                        // converter factory, like the client in download.
                        DownloadInterceptor interceptor = new DownloadInterceptor(null);
                        OkHttpClient client = new OkHttpClient.Builder()
                                .addInterceptor(interceptor)
                                .retryOnConnectionFailure(true)
                                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                .build();
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(appContext.getHttpUrl())
                                .client(client)
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                .build();
                        return retrofit.create(ApiService.class)
                                .download(tFile.getURL())
                                .map(new Func1<ResponseBody, InputStream>() {
                                    @Override
                                    public InputStream call(ResponseBody responseBody) {
                                        return responseBody.byteStream();
                                    }
                                })
                                .doOnNext(new Action1<InputStream>() {
                                    @Override
                                    public void call(InputStream inputStream) {
                                        // Same copy loop as download: both streams close on exit,
                                        // and any failure becomes ApiException and so onError.
                                        try (InputStream in = inputStream; OutputStream os = new FileOutputStream(file)) {
                                            byte[] buffer = new byte[8192];
                                            int len;
                                            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                                                os.write(buffer, 0, len);
                                            }
                                        } catch (Exception ex) {
                                            throw new ApiException(ex.getMessage());
                                        }
                                    }
                                });
                    }
                });

        toSubscribe(observable, subscriber);
    }

    public void getClaimReportInfo(Subscriber subscriber, final String MEME_KY, String PLPL_ID, String CLIM_INFO, final String file) {
        // Looks up a claim report by member, PLPL_ID and CLIM_INFO, then downloads its FILE_PATH
        // into file. This lookup sends no token. A null report record becomes ApiException before
        // the download begins.
        Observable observable = apiService.getClaimReportInfo(MEME_KY, PLPL_ID, CLIM_INFO)
                .map(new CommonResultFunc<TClimReptInfo>())
                .flatMap(new Func1<TClimReptInfo, Observable<?>>() {
                    @Override
                    public Observable<?> call(TClimReptInfo tClimReptInfo) {
                        if (tClimReptInfo == null) {
                            throw new ApiException("暂无报告!");
                        }
                        DownloadInterceptor interceptor = new DownloadInterceptor(null);
                        OkHttpClient client = new OkHttpClient.Builder()
                                .addInterceptor(interceptor)
                                .retryOnConnectionFailure(true)
                                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                .build();

                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(appContext.getHttpUrl())
                                .client(client)
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                .build();
                        // FILE_PATH is passed to the download endpoint unchanged, as
                        // getDownloadFile passes URL.
                        return retrofit.create(ApiService.class)
                                .download(tClimReptInfo.getFILE_PATH())
                                .map(new Func1<ResponseBody, InputStream>() {
                                    @Override
                                    public InputStream call(ResponseBody responseBody) {
                                        return responseBody.byteStream();
                                    }
                                })
                                .doOnNext(new Action1<InputStream>() {
                                    @Override
                                    public void call(InputStream inputStream) {
                                        try (InputStream in = inputStream; OutputStream os = new FileOutputStream(file)) {
                                            byte[] buffer = new byte[8192];
                                            int len;
                                            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                                                os.write(buffer, 0, len);
                                            }
                                        } catch (Exception ex) {
                                            throw new ApiException(ex.getMessage());
                                        }
                                    }
                                });
                    }
                });

        toSubscribe(observable, subscriber);
    }

    public void getNavList(Subscriber<List<HelpType>> s) {
        // Help categories for the logged-in user ID.
        Observable<List<HelpType>> observable = apiService.getNavList(appContext.getUserInfo().getUSUS_ID(), appContext.getUserInfo().getToken()).map(new CommonResultFunc<List<HelpType>>());
        toSubscribe(observable, s);
    }

    public void getHelpTitleList(Subscriber<List<HelpTitle>> s, String typeID) {
        // Help titles under one category ID.
        Observable<List<HelpTitle>> observable = apiService.getHelpTitleList(typeID, appContext.getUserInfo().getToken()).map(new CommonResultFunc<List<HelpTitle>>());
        toSubscribe(observable, s);
    }

    public void getHelpDescList(Subscriber<String> s, String TitleID) {
        // Delivers the raw String body for one help title.
        Observable<String> observable = apiService.getHelpDescList(TitleID, appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    public void getLastVersion(Subscriber<TVersionInfo> s) {
        // Sends no token, only the company and the fixed platform android.
        Observable<TVersionInfo> observable = apiService.getLastVersion(appContext.getCompID(), "android").map(new CommonResultFunc<TVersionInfo>());
        toSubscribe(observable, s);
    }

    /**
     * Finds a report's signature image: fetches all images of the report and emits the entry whose
     * type code is SIGN. With several SIGN entries the last one in the list wins; with none, or
     * with a null list, null is emitted to onNext.
     */
    public void getFundSignature(Subscriber<TReportImageInfo> s, String REPT_KY) {
        Observable<TReportImageInfo> observable = apiService.getReportImageList(REPT_KY, appContext.getUserInfo().getToken())
                .map(new CommonResultFunc<List<TReportImageInfo>>())
                .map(new Func1<List<TReportImageInfo>, TReportImageInfo>() {
                    @Override
                    public TReportImageInfo call(List<TReportImageInfo> tReportImageInfos) {
                        TReportImageInfo info = null;
                        if (tReportImageInfos == null)
                            return null;
                        for (TReportImageInfo item :
                                tReportImageInfos) {
                            if ("SIGN".equals(item.getIMAGE_TYPE_CODE()))
                                info = item;
                        }
                        return info;
                    }
                });
        toSubscribe(observable, s);
    }

    /**
     * Builds the flat list that an upload screen uses: for each image type a header section,
     * followed by the report's images of that type, each tagged with that header. The two requests
     * are combined with zip, so either one failing fails the whole result. Example: types A and B
     * with images a1 (A), s (SIGN) and b1 (B) give [A header, a1, B header, b1, s].
     */
    public void getReportImageList(Subscriber<List<UploadSection<TReportImageInfo>>> subscriber, String CaseType, String REPT_KY) {

        Observable<List<TImageTypeInfo>> typeObservable = apiService.getImageTypeList(appContext.getCompID(), CaseType, appContext.getUserInfo().getToken()).map(new CommonResultFunc<List<TImageTypeInfo>>());
        Observable<List<TReportImageInfo>> imageObservable = apiService.getReportImageList(REPT_KY, appContext.getUserInfo().getToken()).map(new CommonResultFunc<List<TReportImageInfo>>());
        Observable<List<UploadSection<TReportImageInfo>>> observable = Observable.zip(typeObservable, imageObservable, new Func2<List<TImageTypeInfo>, List<TReportImageInfo>, List<UploadSection<TReportImageInfo>>>() {
            @Override
            public List<UploadSection<TReportImageInfo>> call(List<TImageTypeInfo> tImageTypeInfos, List<TReportImageInfo> tReportImageInfos) {
                List<UploadSection<TReportImageInfo>> sections = new ArrayList<UploadSection<TReportImageInfo>>();
                // A null image list, which CommonResultFunc can return under the 暂无 rule, is
                // treated as no images, so the headers still appear.
                if (tReportImageInfos == null)
                    tReportImageInfos = new ArrayList<TReportImageInfo>();
                for (TImageTypeInfo type : tImageTypeInfos) {
                    UploadSection<TReportImageInfo> section = new UploadSection(true, type.getIMAGE_TYPE_DESC(), type.getIMAGE_TYPE_DESC(), type.getIMAGE_TYPE_CODE(), type.getREQUIRED_COUNT(), "", type.getSORT());
                    sections.add(section);
                    // Images are matched to types by code with a nested scan. An image whose code
                    // matches no type is not listed here, apart from the SIGN handling below.
                    for (TReportImageInfo imageInfo : tReportImageInfos) {
                        if (type.getIMAGE_TYPE_CODE().equals(imageInfo.getIMAGE_TYPE_CODE())) {
                            UploadSection<TReportImageInfo> item = new UploadSection(imageInfo, UploadType.ReportImage, imageInfo.getIMAGE_TYPE_DESC(), imageInfo.getIMAGE_TYPE_CODE(), imageInfo.getSORT_ID(), imageInfo.getIMG_KY(), imageInfo.getREPT_KY(), imageInfo.getIMAGE_PATH(), imageInfo.getIMAGE_NAME(), 0);
                            item.setTag(section);
                            sections.add(item);
                        }
                    }
                }

                // Only the first SIGN image is appended, after all typed sections, and it is
                // tagged with itself rather than with a header.
                for (TReportImageInfo image_info : tReportImageInfos) {
                    if (image_info.getIMAGE_TYPE_CODE().equals("SIGN")) {
                        UploadSection<TReportImageInfo> section = new UploadSection(image_info, UploadType.ReportImage, image_info.getIMAGE_TYPE_DESC(), image_info.getIMAGE_TYPE_CODE(), image_info.getSORT_ID(), image_info.getIMG_KY(), image_info.getREPT_KY(), image_info.getIMAGE_PATH(), image_info.getIMAGE_NAME(), 0);
                        section.setTag(section);
                        sections.add(section);
                        break;
                    }
                }

                return sections;
            }
        });
        toSubscribe(observable, subscriber);
    }

    /**
     * Same header-and-items layout as getReportImageList, for an account configuration's images.
     * Types come from the fixed case type 报案配置, and items use UploadType.ReportConfigImage with
     * CON_KY as their relation key. No SIGN section is added.
     */
    public void getAccountImage(Subscriber<List<UploadSection<TReportConfigImageInfo>>> subscriber, String CON_KY) {
        Observable<List<TImageTypeInfo>> typeObservable = apiService.getImageTypeList(appContext.getCompID(), "报案配置", appContext.getUserInfo().getToken()).map(new CommonResultFunc<List<TImageTypeInfo>>());
        Observable<List<TReportConfigImageInfo>> imageObservable = apiService.getConfigImageList(CON_KY, appContext.getUserInfo().getToken()).map(new CommonResultFunc<List<TReportConfigImageInfo>>());
        Observable<List<UploadSection<TReportConfigImageInfo>>> observable = Observable.zip(typeObservable, imageObservable, new Func2<List<TImageTypeInfo>, List<TReportConfigImageInfo>, List<UploadSection<TReportConfigImageInfo>>>() {
            @Override
            public List<UploadSection<TReportConfigImageInfo>> call(List<TImageTypeInfo> tImageTypeInfos, List<TReportConfigImageInfo> tReportImageInfos) {
                List<UploadSection<TReportConfigImageInfo>> sections = new ArrayList<UploadSection<TReportConfigImageInfo>>();
                if (tReportImageInfos == null)
                    tReportImageInfos = new ArrayList<TReportConfigImageInfo>();
                for (TImageTypeInfo type : tImageTypeInfos) {
                    UploadSection<TReportConfigImageInfo> section = new UploadSection(true, type.getIMAGE_TYPE_DESC(), type.getIMAGE_TYPE_DESC(), type.getIMAGE_TYPE_CODE(), type.getREQUIRED_COUNT(), "", type.getSORT());
                    sections.add(section);
                    for (TReportConfigImageInfo imageInfo : tReportImageInfos) {
                        if (type.getIMAGE_TYPE_CODE().equals(imageInfo.getIMAGE_TYPE_CODE())) {
                            UploadSection<TReportConfigImageInfo> item = new UploadSection(imageInfo, UploadType.ReportConfigImage, imageInfo.getIMAGE_TYPE_DESC(), imageInfo.getIMAGE_TYPE_CODE(), imageInfo.getSORT_ID(), imageInfo.getIMG_KY(), imageInfo.getCON_KY(), imageInfo.getIMAGE_PATH(), imageInfo.getUPLOAD_NAME(), 0);
                            item.setTag(section);
                            sections.add(item);
                        }
                    }
                }
                return sections;
            }
        });
        toSubscribe(observable, subscriber);
    }

    /**
     * Builds the section list for a batch's TBatchBill images: one fixed header with required
     * count *, then one UploadType.BatchListImage item per bill, each tagged with that header.
     */
    public void getSeqImage(Subscriber<List<UploadSection<TBatchBill>>> subscriber, final String MBBCKY) {

        // The list and header are created outside the Rx chain and filled when the request
        // returns. The header is added up front, so it is present even when the server returns no
        // bills.
        final List<UploadSection<TBatchBill>> sections = new ArrayList<UploadSection<TBatchBill>>();
        final UploadSection<TBatchBill> section = new UploadSection(true, "交接清单", "交接清单", "", "*", "", "1");
        sections.add(section);

        // Observable.just only brings the request into the chain so it runs on the IO scheduler;
        // the flatMap does not use the emitted section.
        Observable<?> observable = Observable.just(section)
                .flatMap(new Func1<UploadSection, Observable<?>>() {
                    @Override
                    public Observable<?> call(final UploadSection uploadSection) {
                        return apiService.getBatchSeqImageList(MBBCKY, appContext.getUserInfo().getToken())
                                .map(new CommonResultFunc<List<TBatchBill>>())
                                .map(new Func1<List<TBatchBill>, List<UploadSection<TBatchBill>>>() {
                            @Override
                            public List<UploadSection<TBatchBill>> call(List<TBatchBill> tBatchBills) {
                                // A null list, possible under the 暂无 rule, yields just the header.
                                if (tBatchBills == null)
                                    return sections;
                                for (TBatchBill imageInfo : tBatchBills) {
                                    UploadSection<TBatchBill> item = new UploadSection(imageInfo, UploadType.BatchListImage, "", "", imageInfo.getSORT_ID(), imageInfo.getSEQ_KY(), imageInfo.getMBBC_KY(), imageInfo.getIMG_PATH(), imageInfo.getIMG_NAME(), 0);
                                    item.setTag(section);
                                    sections.add(item);
                                }
                                return sections;
                            }
                        });
                    }
                });

        // The cast only restores the generic type that the flatMap's Observable<?> erased; it
        // changes nothing at runtime.
        toSubscribe((Observable<List<UploadSection<TBatchBill>>>) observable, subscriber);
    }

    /**
     * Same pattern as getSeqImage for the batch's own images: a header with required count >=1,
     * then one UploadType.BatchImage item per image, keyed by IMG_KY and MBBC_KY.
     */
    public void getBatchImage(Subscriber<List<UploadSection<TBatchImage>>> subscriber, String MBBCKY) {

        final List<UploadSection<TBatchImage>> sections = new ArrayList<UploadSection<TBatchImage>>();
        final UploadSection<TBatchImage> section = new UploadSection(true, "批次影像", "批次影像", "", ">=1", "", "1");
        sections.add(section);

        Observable<?> observable = Observable.just(section)
                .flatMap(new Func1<UploadSection, Observable<?>>() {
                    @Override
                    public Observable<?> call(final UploadSection uploadSection) {
                        return apiService.getBatchImageList(MBBCKY, appContext.getUserInfo().getToken())
                                .map(new CommonResultFunc<List<TBatchImage>>())
                                .map(new Func1<List<TBatchImage>, List<UploadSection<TBatchImage>>>() {
                                    @Override
                                    public List<UploadSection<TBatchImage>> call(List<TBatchImage> tBatchBills) {
                                        if (tBatchBills == null)
                                            return sections;
                                        for (TBatchImage imageInfo : tBatchBills) {
                                            UploadSection<TBatchImage> item = new UploadSection(imageInfo, UploadType.BatchImage, "", "", imageInfo.getSORT_ID(), imageInfo.getIMG_KY(), imageInfo.getMBBC_KY(), imageInfo.getIMG_PATH(), imageInfo.getIMG_NAME(), 0);
                                            item.setTag(section);
                                            sections.add(item);
                                        }
                                        return sections;
                                    }
                                });
                    }
                });

        toSubscribe((Observable<List<UploadSection<TBatchImage>>>) observable, subscriber);
    }

    /**
     * Chooses between two pharmacy searches. With no location it searches by the fixed city
     * string; otherwise it searches around location, sorted by _distance within 50000. limit and
     * page pass through unchanged.
     */
    public void getPharmacyInfo(Subscriber<PharmacyInfo> subscriber, String location, int limit, int page) {
        Observable<PharmacyInfo> observable;
        // TextUtils.isEmpty treats null and "" alike, so both use the city search.
        if (TextUtils.isEmpty(location)) {
            observable = apiService.getPharmacyInfoByLocal("YOUR_TABLE_ID", "上海市", " ", limit, page, "YOUR_API_KEY");
        } else {
            observable = apiService.getPharmacyInfoByAround("YOUR_TABLE_ID", "上海市", limit, page, "YOUR_API_KEY", location, "_distance", 50000);
        }
        toSubscribe(observable, subscriber);
    }

    public void uploadConfigImageList(Subscriber<HttpResult> subscriber, String CON_KY, String IMG_KY) {
        // Links an uploaded image to an account configuration; the raw HttpResult is delivered.
        Observable<HttpResult> observable = apiService.uploadConfigImageList(CON_KY, IMG_KY, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    /**
     * Returns an observable, without subscribing to it, that compresses the section's image and
     * then uploads it to the endpoint for its UploadType. The caller must subscribe and choose
     * schedulers, since toSubscribe is not applied here. The section passed in is modified: its
     * path then points at the compressed copy, and its size is updated.
     */
    public Observable uploadImage(UploadSection orgSection, final ProgressListener listener) {
        return Observable.just(orgSection)
                .map(new Func1<UploadSection, UploadSection>() {
                    @Override
                    public UploadSection call(UploadSection section) {
                        // The compressed copy keeps the original file name inside
                        // appContext.compressTempDir.
                        String tempFile = appContext.compressTempDir + "/" + FileUtils.getFileName(section.getImagePath());
                        // Receives source path, target path, then 2560, 1440 and 80. This runs on
                        // whatever thread subscribes, so subscribing on the main thread would
                        // compress there.
                        ImageCompressUtils.compress(section.getImagePath(), tempFile, 2560, 1440, 80);
                        section.setImagePath(tempFile);
                        // Size is read after compression, so IMAGE_SIZE and IMG_SIZE report the
                        // bytes actually uploaded.
                        section.setSize(new File(tempFile).length());
                        return section;
                    }
                })
                .flatMap(new Func1<UploadSection, Observable<?>>() {
                    @Override
                    public Observable<?> call(UploadSection section) {
                        Observable<? extends IUpload> uploadObservable = null;
                        // Both naming schemes are filled in: IMAGE_SIZE and IMG_SIZE, UPLOAD_NAME
                        // and IMG_NAME, UPLOAD_USER, RCD_USERID and CREATE_USER. One map therefore
                        // serves all four upload endpoints.
                        HashMap<String, String> param = new HashMap<>();
                        param.put("IMAGE_TYPE_DESC", section.getTypeName());
                        param.put("IMAGE_TYPE_CODE", section.getTypeCode());
                        param.put("IMAGE_SIZE", section.getSize() + "");
                        param.put("UPLOAD_NAME", section.getImageName());
                        param.put("UPLOAD_USER", appContext.getUserInfo().getUSUS_ID());
                        param.put("token", appContext.getUserInfo().getToken());
                        param.put("SORT_ID", section.getSort());
                        param.put("PLATFORM", "android");
                        param.put("RCD_USERID", appContext.getUserInfo().getUSUS_ID());
                        param.put("IMG_NAME", section.getImageName());
                        param.put("IMG_SIZE", section.getSize() + "");
                        param.put("CREATE_USER", appContext.getUserInfo().getUSUS_ID());

                        // The invoice fields come from the section. Null ones are dropped by
                        // removeNull, so an upload without invoice data sends none of them.
                        param.put("INP_FADM", section.getINP_FADM());
                        param.put("INP_FPHM", section.getINP_FPHM());
                        param.put("INP_KPRQ", section.getINP_KPRQ());
                        param.put("INP_JYM", section.getINP_JYM());
                        param.put("INP_SQJE_AMT", section.getINP_SQJE_AMT());
                        param.put("INP_FLAG", section.getINP_FLAG());

                        Map<String, RequestBody> params = new HashMap<>();
                        File file = new File(section.getImagePath());
                        UploadRequestBody fileRequestBody = new UploadRequestBody(file, listener);
                        // Same file-part key as in sendMessage, so the multipart header carries
                        // fileImage with the compressed file's name.
                        params.put("fileImage\"; filename=\"" + file.getName(), fileRequestBody);

                        // The relation key is sent as REPT_KY for report images, CON_KY for
                        // account images and MBBC_KY for both batch types.
                        if (section.getUploadType() == UploadType.ReportImage) {
                            param.put("REPT_KY", section.getRelationKy());
                            uploadObservable = apiService.uploadReportImg(removeNull(param), params)
                                    .map(new CommonResultFunc<TReportImageInfo>());
                        } else if (section.getUploadType() == UploadType.ReportConfigImage) {
                            param.put("CON_KY", section.getRelationKy());
                            uploadObservable = apiService.uploadConfigImg(removeNull(param), params)
                                    .map(new CommonResultFunc<TReportConfigImageInfo>());
                        } else if (section.getUploadType() == UploadType.BatchListImage) {
                            param.put("MBBC_KY", section.getRelationKy());
                            uploadObservable = apiService.uploadBatchListImg(removeNull(param), params)
                                    .map(new CommonResultFunc<TBatchBill>());
                        } else if (section.getUploadType() == UploadType.BatchImage) {
                            param.put("MBBC_KY", section.getRelationKy());
                            uploadObservable = apiService.uploadBatchImg(removeNull(param), params)
                                    .map(new CommonResultFunc<TBatchImage>());
                        }
                        return uploadObservable;
                    }
                });
    }

    /**
     * Deletes by IMG key through the endpoint that matches the section's UploadType, and delivers
     * the raw HttpResult. Any other upload type leaves observable null, which toSubscribe reports
     * through onError.
     */
    public void deleteImage(Subscriber<HttpResult> subscriber, UploadSection section) {
        Observable<HttpResult> observable = null;
        if (section.getUploadType() == UploadType.ReportImage) {
            observable = apiService.deleteReportImg(section.getImgKy(), appContext.getUserInfo().getToken());
        } else if (section.getUploadType() == UploadType.ReportConfigImage) {
            observable = apiService.deleteConfigImg(section.getImgKy(), appContext.getUserInfo().getToken());
        } else if (section.getUploadType() == UploadType.BatchListImage) {
            observable = apiService.deleteBatchSeqImage(section.getImgKy(), appContext.getUserInfo().getToken());
        } else if (section.getUploadType() == UploadType.BatchImage) {
            observable = apiService.deleteBatchImg(section.getImgKy(), appContext.getUserInfo().getToken());
        }
        toSubscribe(observable, subscriber);
    }

    public void queryTotalAmt(Subscriber<TotalAmt> subscriber) {
        // Total amount for the member key and card number of the logged-in user.
        Observable observable = apiService.queryTotalAmt(appContext.getUserInfo().getMEME_KY(), appContext.getUserInfo().getYFZF_MEME_CARD_NO(), appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    /**
     * Queries the fund service. The card code is XXTEA-encrypted and Base64-encoded with pkKey on
     * each call, while id and the encrypted credentials are the shared instance values. A non-zero
     * error code becomes ApiException with the service's message; otherwise the rows are emitted.
     */
    public void queryUserFund(Subscriber<List<UserFund.Fund>> subscriber, String cardCode, final int page, final int pageSize) {
        final String cardCodeTmp = XXTEA.encryptToBase64String(cardCode, pkKey);
        HashMap<String, String> param = new HashMap<>();
        // Numbers go out as text: page 1 and pageSize 20 send "1" and "20".
        param.put("id", id + "");
        param.put("page", page + "");
        param.put("rows", pageSize + "");
        param.put("cardCode", cardCodeTmp);
        param.put("requestUser", requestUser);
        param.put("requestPassword", requestPassword);

        Observable<List<UserFund.Fund>> observable = apiService.queryUserFund(removeNull(param))
                .map(new Func1<UserFund, List<UserFund.Fund>>() {
                    @Override
                    public List<UserFund.Fund> call(UserFund userFund) {
                        if (userFund.getErrorCode() == 0) {
                            return userFund.getRows();
                        } else {
                            throw new ApiException(userFund.getErrorMessage());
                        }
                    }
                });

        toSubscribe(observable, subscriber);
    }

    /**
     * Loads card transactions and adds invoice URLs to them. The transaction query, whose
     * transType is the encrypted text 1, is zipped with the user's invoice list. Each transaction
     * row whose transCode equals an invoice's TRANS_CODE gets that invoice's URL.
     */
    public void searchTrans(Subscriber<Transaction> subscriber, String cardCode, int page, int pageSize) {
        final String cardCodeTmp = XXTEA.encryptToBase64String(cardCode, pkKey);
        final String transType = XXTEA.encryptToBase64String("1", pkKey);
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id + "");
        param.put("cardCode", cardCodeTmp);
        param.put("transType", transType);
        param.put("page", page + "");
        param.put("rows", pageSize + "");
        param.put("requestUser", requestUser);
        param.put("requestPassword", requestPassword);

        Observable<Transaction> transObservable = apiService.searchTrans(removeNull(param))
                .map(new Func1<Transaction, Transaction>() {
                    @Override
                    public Transaction call(Transaction transaction) {
                        if (transaction.getErrorCode() == 0) {
                            return transaction;
                        } else {
                            throw new ApiException(transaction.getErrorMessage());
                        }
                    }
                });
        // Sent to the app's own service with the logged-in user's ID and token, unlike the
        // transaction query, which uses the fund credentials.
        Observable<CommonResponse<List<TransInvoice>>> invoiceObservable = apiService.getTransInvoice(appContext.getUserInfo().getUSUS_ID(), appContext.getUserInfo().getToken());

        Observable<Transaction> observable = Observable.zip(transObservable, invoiceObservable, new Func2<Transaction, CommonResponse<List<TransInvoice>>, Transaction>() {
            @Override
            public Transaction call(Transaction transaction, CommonResponse<List<TransInvoice>> transInvoiceCommonResult) {
                // If the invoice request reports a non-zero code or no list, the transactions are
                // emitted without invoice URLs instead of failing. Invoices with an empty URL are
                // skipped.
                if (transInvoiceCommonResult.getResult().getResultCode() == 0) {
                    List<TransInvoice> list = transInvoiceCommonResult.getModel();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (!StringUtils.isEmpty(list.get(i).getINVOICE_URL())) {
                                // Every row is compared with every invoice. Example: invoices
                                // T1→u1 and T3→u3 with rows T1 and T2 set only T1's URL, to u1. If
                                // two invoices share a TRANS_CODE, the later one in the list wins.
                                for (int j = 0; j < transaction.getRows().size(); j++) {
                                    if (transaction.getRows().get(j).getTransCode().equals(list.get(i).getTRANS_CODE())) {
                                        transaction.getRows().get(j).setInvoiceUrl(list.get(i).getINVOICE_URL());
                                    }
                                }
                            }
                        }
                    }
                }
                return transaction;
            }
        });


        toSubscribe(observable, subscriber);
    }

    /**
     * Sends only paging and the shared fund credentials; the raw Subscriber receives the response
     * unchecked.
     */
    public void queryShops(Subscriber subscriber, int page, int pageSize) {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id + "");
        param.put("page", page + "");
        param.put("rows", pageSize + "");
        param.put("requestUser", requestUser);
        param.put("requestPassword", requestPassword);
        Observable observable = apiService.queryShops(removeNull(param));
        toSubscribe(observable, subscriber);
    }

    /**
     * Uploads a registration image together with identity fields from the logged-in user and the
     * given phone. The image goes as the fileImage multipart part, with upload progress reported
     * to listener.
     */
    public void saveRegister(Subscriber<PharmacyRegisterInfo> subscriber, String imagePath, final ProgressListener listener, String phone) {
        HashMap<String, String> param = new HashMap<>();
        param.put("USUS_ID", appContext.getUserInfo().getUSUS_ID());
        param.put("MEME_NAME", appContext.getUserInfo().getUSUS_NAME());
        param.put("MEME_CERT_ID_NO", appContext.getUserInfo().getUSUS_CERT_NO());
        param.put("MEME_KY", appContext.getUserInfo().getMEME_KY());

        param.put("YFZF_MEME_NAME", appContext.getUserInfo().getYFZF_MEME_NAME());
        param.put("YFZF_MEME_CERT_ID_NUM", appContext.getUserInfo().getYFZF_MEME_CERT_ID_NUM());
        param.put("YFZF_MEME_MOBILE_PHONE", phone);
        param.put("YFZF_MEME_CARD_NO", appContext.getUserInfo().getYFZF_MEME_CARD_NO());
        // This call and saveTransInvoice send the token under the upper-case key TOKEN, while the
        // other form requests use token.
        param.put("TOKEN", appContext.getUserInfo().getToken());

        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(imagePath);
        UploadRequestBody fileRequestBody = new UploadRequestBody(file, listener);
        params.put("fileImage\"; filename=\"" + file.getName(), fileRequestBody);

        final Observable<PharmacyRegisterInfo> observable = apiService.saveRegister(removeNull(param), params)
                .map(new CommonResultFunc<PharmacyRegisterInfo>());
        toSubscribe(observable, subscriber);
    }

    public void confirmRegister(Subscriber<PharmacyRegisterResult> subscriber, String YFZF_MEME_MOBILE_PHONE) {
        // Sends the fixed status D with the user's ID, certificate number and the given phone.
        Observable observable = apiService.confirmRegister(appContext.getUserInfo().getUSUS_ID(), "D", appContext.getUserInfo().getYFZF_MEME_CERT_ID_NUM(), YFZF_MEME_MOBILE_PHONE, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    public void getRegister(Subscriber<PharmacyRegisterInfo> subscriber) {
        // Current registration of the logged-in user; may be null under the 暂无 rule.
        Observable observable = apiService.getRegister(appContext.getUserInfo().getUSUS_ID(), appContext.getUserInfo().getToken()).map(new CommonResultFunc<PharmacyRegisterInfo>());
        toSubscribe(observable, subscriber);
    }

    public void confirmUserState(Subscriber<HttpResult> subscriber) {
        // Delivers the raw HttpResult for the logged-in user's state check.
        Observable observable = apiService.confirmUserState(appContext.getUserInfo().getUSUS_ID(), appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    /**
     * Attaches an invoice image to one transaction code, with the card number taken from the
     * logged-in user; the file goes as the same fileImage part used by the other uploads.
     */
    public void saveTransInvoice(Subscriber<TransInvoice> subscriber, String tranCode, String imagePath, final ProgressListener listener) {
        HashMap<String, String> param = new HashMap<>();
        param.put("TRANS_CODE", tranCode);
        param.put("USUS_ID", appContext.getUserInfo().getUSUS_ID());
        param.put("CARD_NO", appContext.getUserInfo().getYFZF_MEME_CARD_NO());
        param.put("TOKEN", appContext.getUserInfo().getToken());
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(imagePath);
        UploadRequestBody fileRequestBody = new UploadRequestBody(file, listener);
        params.put("fileImage\"; filename=\"" + file.getName(), fileRequestBody);

        final Observable<TransInvoice> observable = apiService.saveTransInvoice(removeNull(param), params)
                .map(new CommonResultFunc<TransInvoice>());
        toSubscribe(observable, subscriber);
    }

    public void searchTarget(Subscriber<CommonResponse<List<TargetInfo>>> subscriber, String content, String city) {
        // Searches by text and city; the envelope reaches the subscriber unchecked.
        Observable<CommonResponse<List<TargetInfo>>> observable = apiService.searchTarget(content, city, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    public void getPosition(Subscriber<PositionRoot> subscriber, String address, String key) {
        // The caller supplies the key; no token or company is sent.
        Observable<PositionRoot> observable = apiService.getPosition(address, key);
        toSubscribe(observable, subscriber);
    }

    public void queryDisease(Subscriber<Map<String, List<DiseaseInfo>>> subscriber) {
        // Sends no token. The result is a map from string keys to disease lists, unwrapped by
        // CommonResultFunc.
        Observable<Map<String, List<DiseaseInfo>>> observable = apiService.queryDisease().map(new CommonResultFunc<Map<String, List<DiseaseInfo>>>());
        toSubscribe(observable, subscriber);
    }

    public void queryDiseaseByLetter(Subscriber<List<DiseaseInfo>> subscriber, String letter) {
        // Diseases under one letter, passed through unchanged.
        Observable<List<DiseaseInfo>> observable = apiService.queryDiseaseByLetter(letter).map(new CommonResultFunc<List<DiseaseInfo>>());
        toSubscribe(observable, subscriber);
    }

    public void queryDiseaseDetail(Subscriber<DiseaseDetail> subscriber, int key) {
        // Details for one numeric key.
        Observable<DiseaseDetail> observable = apiService.queryDiseaseDetail(key).map(new CommonResultFunc<DiseaseDetail>());
        toSubscribe(observable, subscriber);
    }

    public void getValidity(Subscriber<TValidity> subscriber, String CERT_ID) {
        // Sends company, user ID and certificate ID; the TValidity is delivered without a
        // result-code check.
        Observable<TValidity> observable = apiService.getValidity(appContext.getCompID(), appContext.getUserInfo().getUSUS_ID(),CERT_ID, appContext.getUserInfo().getToken());
        toSubscribe(observable, subscriber);
    }

    //发票信息
    public void getFundImageList(Subscriber<List<InvoiceInfo>> subscriber, String REPT_KY) {
        // Sends no token: the report key plus the fixed string ReportImageQuery.
        Observable<List<InvoiceInfo>> observable = apiService.getFundImageList(REPT_KY, "ReportImageQuery").map(new CommonResultFunc<List<InvoiceInfo>>());
        toSubscribe(observable, subscriber);
    }

    ///发票信息明细查询微服务
    public void getFundInvoiceDetail(Subscriber<List<InvoiceDetailInfo>> subscriber, String FADM, String FPHM,String KPRQ,String JYM,String SQJE_AMT) {
        // Passes the fixed string InvoiceQuery first, then the five invoice fields as given.
        Observable<List<InvoiceDetailInfo>> observable = apiService.getFundInvoiceDetail("InvoiceQuery",FADM, FPHM,KPRQ,JYM,SQJE_AMT).map(new CommonResultFunc<List<InvoiceDetailInfo>>());
        toSubscribe(observable, subscriber);
    }

    ///报案CLIV
    public void getInvoiceDetail(Subscriber<InvoiceDetail> subscriber, String IMEY_KY) {
        // Loads one invoice detail by IMEY_KY, unwrapped by CommonResultFunc.
        Observable<InvoiceDetail> observable = apiService.getInvoiceDetail(IMEY_KY).map(new CommonResultFunc<InvoiceDetail>());
        toSubscribe(observable, subscriber);
    }

    //附属表CLIV信息
    public void getFundInvoiceLInfo(Subscriber<List<InvoiceSpecify>> subscriber, String CLIV_KY) {
        // Passes the item key with the fixed string InvoiceQueryItemListByZDLS.
        Observable<List<InvoiceSpecify>> observable = apiService.getFundInvoiceLInfo(CLIV_KY,"InvoiceQueryItemListByZDLS").map(new CommonResultFunc<List<InvoiceSpecify>>());
        toSubscribe(observable, subscriber);
    }

    //报案结果查询
    public void getFundReportResult(Subscriber<List<FundReportResult>> subscriber, String REPORT_ID) {
        // Result list for one report ID; may be null under the 暂无 rule.
        Observable<List<FundReportResult>> observable = apiService.getFundReportResult(REPORT_ID).map(new CommonResultFunc<List<FundReportResult>>());
        toSubscribe(observable, subscriber);
    }
    public void userLogout(Subscriber<HttpResult> s, String USUS_KY,String USUS_ID) {
        // Sends the fixed status X with the given user key and ID and the current company; the raw
        // HttpResult is delivered.
        Observable<HttpResult> observable = apiService.userLogout(USUS_KY,USUS_ID,appContext.getCompID(),"X",appContext.getUserInfo().getToken());
        toSubscribe(observable, s);
    }

    /**
     * Reads the whole response body into a String, then returns a copy of the response with a
     * fresh body built from that text and the original media type. The copy is needed because an
     * OkHttp body can be read only once, so later stages still get a readable body.
     */
    private class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            chain.request();

            Response response = chain.proceed(chain.request());

            MediaType mediaType = response.body().contentType();

            // string() buffers the entire body in memory and closes the original body.
            String content = response.body().string();
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, content);
                return response.newBuilder().body(body).build();
            } else {
                return response;
            }
        }
    }

    /**
     * Unwraps the CommonResponse envelope. A zero code returns the model, and so does a non-zero
     * code whose description contains 暂无; that model may be null. Any other non-zero code throws
     * ApiException carrying the description, which Rx delivers to onError. Example: code 1 with a
     * description containing 暂无 returns getModel(), while code 1 with any other description fails.
     */
    private class CommonResultFunc<T> implements Func1<CommonResponse<T>, T> {
        @Override
        public T call(CommonResponse<T> httpResponse) {
            //服务器API返回正常,自定义错误类型:服务器逻辑错误
            if (httpResponse.getResult().getResultCode() != 0 && !httpResponse.getResult().getResultDesc().contains("暂无")) {
                throw new ApiException(httpResponse.getResult().getResultDesc());
            }
            return httpResponse.getModel();
        }
    }
}
