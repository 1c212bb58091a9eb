/*
 * Declares the Retrofit contract for the client's server calls, covering login and accounts,
 * policies and claims, claim reports and their images, batches, notices, customer-service chat and
 * pharmacy payment. Retrofit builds the implementation at runtime from each method's annotations.
 * Relative paths such as User/UserLogin.ashx resolve against the base URL of the Retrofit instance
 * that creates the proxy. Methods whose annotation holds a full http address, and download with
 * its @Url argument, bypass that base. Every method returns an RxJava 1 Observable, so no request
 * is sent until something subscribes, and each new subscription sends the request again.
 */
package com.galdador.ehealth.api;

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
import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.DiseaseDetail;
import com.galdador.model.DiseaseInfo;
import com.galdador.model.HelpTitle;
import com.galdador.model.HelpType;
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
import com.galdador.model.TClimReptInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TFileDownload;
import com.galdador.model.TImageTypeInfo;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy and checks each method's annotations when that
 * method is first used, so a form call without fields or a multipart call without parts fails at
 * that point rather than at startup; returning Observable needs an RxJava call adapter registered
 * on the builder.
 */
public interface ApiService {

    /**
     * Each map entry becomes one url-encoded form field named by its key; Retrofit throws on a
     * null key or value, so callers must leave unset entries out of the map instead of putting
     * null.
     */
    @FormUrlEncoded
    @POST("User/UserLogin.ashx")
    Observable<LoginResponse> login(@FieldMap Map<String, String> paramsMap);

    /**
     * Same form-map rule as login; the reply arrives as a CommonResponse wrapping a TUserInfo.
     */
    @FormUrlEncoded
    @POST("User/RegisterUser.ashx")
    Observable<CommonResponse<TUserInfo>> register(@FieldMap Map<String, String> paramsMap);

    @GET("User/CheckReportByUser.ashx")
    Observable<ResultResponse> checkReportByUser(@Query("USER") String user, @Query("TOKEN") String Token);

    /**
     * Sends keyword and province as separate query values, so an empty province and a null one
     * reach the server differently: the empty one as province= and the null one not at all.
     */
    @GET("Info/GetTargetGuide.ashx")
    Observable<CommonResponse<List<TargetInfo>>> searchTarget(@Query("keyword") String keyword, @Query("province") String province, @Query("TOKEN") String Token);

    /**
     * key is a primitive int, so it is always sent, for example key=0 when the caller passes zero;
     * this call sends no TOKEN.
     */
    @GET("Info/getDiseaseEncyclopedias.ashx")
    Observable<CommonResponse<DiseaseDetail>> queryDiseaseDetail(@Query("key") int key);

    /**
     * Takes no parameters; the body decodes into a map from String to lists of DiseaseInfo, so the
     * grouping keys are whatever the server returns.
     */
    @GET("Info/QueryDiseaseEncyclopedias.ashx")
    Observable<CommonResponse<Map<String, List<DiseaseInfo>>>> queryDisease();

    /**
     * Returns a flat list for one letter rather than the grouped map that queryDisease returns.
     */
    @GET("Info/QueryDiseaseByLetter.ashx")
    Observable<CommonResponse<List<DiseaseInfo>>> queryDiseaseByLetter(@Query("letter") String letter);

    /**
     * findPwdCheck and registerCheck below send the same three query keys and expect the same
     * result type, and differ only in path.
     */
    @GET("User/FindPwdCheck.ashx")
    Observable<CommonResponse<TUserInfo>> findPwdCheck(@Query("COMP_ID") String company, @Query("USUS_NAME") String username, @Query("USUS_CERT_NO") String card);

    @GET("User/RegisterCheck.ashx")
    Observable<CommonResponse<TUserInfo>> registerCheck(@Query("COMP_ID") String company, @Query("USUS_NAME") String username, @Query("USUS_CERT_NO") String card);

    /**
     * The method query value is passed through as given, so its meaning is set entirely by the
     * caller and the server.
     */
    @GET("Magazine/MagazineType.ashx")
    Observable<CommonResponse<List<MagazineType>>> getMagazineTypeList(@Query("COMP_ID") String company, @Query("method") String method, @Query("TOKEN") String Token);

    /**
     * Three methods hit MagazineContent.ashx and are told apart only by the query keys and method
     * value they send; this one and searchMagazineContent decode a MagazineContentResponse,
     * loadMagazine a single wrapped MagazineContent.
     */
    @GET("Magazine/MagazineContent.ashx")
    Observable<MagazineContentResponse> getMagazineContentList(@Query("TYPE_ID") String typeId, @Query("STATE") String state, @Query("PAGE_SIZE") String pageSize, @Query("PAGE_INDEX") String pageIndex, @Query("method") String method, @Query("TOKEN") String Token);

    /**
     * Sends a single ID plus USUS_KY instead of paging keys, and returns one item.
     */
    @GET("Magazine/MagazineContent.ashx")
    Observable<CommonResponse<MagazineContent>> loadMagazine(@Query("ID") String id, @Query("method") String method, @Query("USUS_KY") String userId, @Query("TOKEN") String Token);

    /**
     * Page size and index are Strings passed through unparsed, so a caller sending "20" and "1"
     * gets PAGE_SIZE=20&PAGE_INDEX=1 in the query text.
     */
    @GET("Magazine/MagazineContent.ashx")
    Observable<MagazineContentResponse> searchMagazineContent(@Query("KEYWORD") String keyword, @Query("COMP_ID") String company, @Query("PAGE_SIZE") String pageSize, @Query("PAGE_INDEX") String pageIndex, @Query("method") String method, @Query("TOKEN") String Token);

    /**
     * START_TIME and END_TIME are plain strings whose format is whatever the server accepts;
     * leaving either null drops that bound from the query.
     */
    @GET("Info/GetClaimInfo.ashx")
    Observable<ClaimListResponse> getClaimInfo(@Query("MEME_KY") String member, @Query("COMP_ID") String company, @Query("QUEUE_CODE") String queue, @Query("START_TIME") String startTime, @Query("END_TIME") String endTime, @Query("PLPL_ID") String policy, @Query("TOKEN") String Token);

    /**
     * getDutyInfo and getClivInfo both take a CLIM_KY; getClivInfo narrows the result further with
     * GETDUTY_CD.
     */
    @GET("Info/GetDutybaseInfo.ashx")
    Observable<DutyListResponse> getDutyInfo(@Query("CLIM_KY") String claimNumber, @Query("COMP_ID") String company, @Query("TOKEN") String Token);

    @GET("Info/GetDutyDescInfo.ashx")
    Observable<DutyDescResponse> getDutyDescInfo(@Query("COMP_ID") String company, @Query("PLPL_ID") String policy, @Query("PLAN_CODE") String planCode, @Query("TOKEN") String Token);

    @GET("Info/GetPolicyInfo.ashx")
    Observable<PolicyInfoResponse> getPolicyInfo(@Query("MEME_KY") String member, @Query("COMP_ID") String company, @Query("TOKEN") String Token);

    @GET("Info/GetClivbaseInfo.ashx")
    Observable<ClivListResponse> getClivInfo(@Query("CLIM_KY") String claimNumber, @Query("GETDUTY_CD") String getDuty, @Query("COMP_ID") String company, @Query("TOKEN") String Token);

    @GET("Info/DownloadImage.ashx")
    Observable<ResponseBody> downloadImage(@Query("PATH") String path, @Query("TOKEN") String Token);

    @GET("Info/GetImgInfo.ashx")
    Observable<ImageListResponse> getImgInfo(@Query("CLIM_KY") String claimNumber, @Query("IMG_KY") String imageId, @Query("COMP_ID") String company, @Query("TOKEN") String Token);

    @GET("Report/GetReportList.ashx")
    Observable<ReportListResponse> getReportList(@Query("USUS_ID") String user, @Query("COMP_ID") String company, @Query("TOKEN") String Token);

    @FormUrlEncoded
    @POST("User/FoundPwd.ashx")
    Observable<ResultResponse> changePassword(@Field("USUS_KY") String user, @Field("USUS_PWD") String password);

    /**
     * Sends the user under SYSV_KY, unlike userLogout at the end, which calls CancelUser.ashx with
     * USUS_KY.
     */
    @GET("User/UserLogOut.ashx")
    Observable<CommonResponse<TUserInfo>> logout(@Query("SYSV_KY") String user, @Query("TOKEN") String Token);

    @GET("Report/GetReportLog.ashx")
    Observable<CommonResponse<List<TReportLog>>> getReportLog(@Query("REPT_KY") String report, @Query("TOKEN") String Token);

    @GET("Report/GetImgTypeList.ashx")
    Observable<CommonResponse<List<TImageTypeInfo>>> getImageTypeList(@Query("COMP_ID") String company, @Query("CASE_TYPE") String caseType, @Query("TOKEN") String Token);

    /**
     * Form-map call; the same null rule as login applies to every entry.
     */
    @FormUrlEncoded
    @POST("User/UpdateUserPwd.ashx")
    Observable<CommonResponse<TUserInfo>> updatePwd(@FieldMap Map<String, String> paramsMap);

    /**
     * Sends no TOKEN.
     */
    @GET("version/GetLastVersion.ashx")
    Observable<CommonResponse<TVersionInfo>> getLastVersion(@Query("COMP_ID") String company, @Query("PLATFORM") String platform);

    /**
     * PLATFORM and NAME are sent as given, so the caller chooses which notice config is read.
     */
    @GET("Config/GetNoticeMessage.ashx")
    Observable<CommonResponse<NoticeConfig>> getNoticeMessage(@Query("COMP_ID") String company, @Query("USUS_ID") String user, @Query("NAME") String config_name, @Query("PLATFORM") String platform);

    @GET("Info/GetFileByPLPL_ID.ashx")
    Observable<CommonResponse<TFileDownload>> getDownloadFile(@Query("COMP_ID") String company, @Query("PLPL_ID") String policy, @Query("TOKEN") String Token);

    @GET("Report/GetBankList.ashx")
    Observable<CommonResponse<List<TBank>>> getBankList(@Query("COMP_ID") String company, @Query("TOKEN") String Token);

    /**
     * Although sent as GET, this call and the next change which account config is the default;
     * every subscription sends the request again.
     */
    @GET("Report/SetCancelUserReportConfig.ashx")
    Observable<ResultResponse> cancelDefaultAccountConfig(@Query("CON_KY") String config, @Query("USUS_KY") String user, @Query("TOKEN") String Token);

    @GET("Report/SetDefaultUserReportConfig.ashx")
    Observable<ResultResponse> setdefaultAccountConfig(@Query("CON_KY") String config, @Query("USUS_KY") String user, @Query("TOKEN") String Token);

    /**
     * Reads the current default config; returns a wrapped TUserReportConfigInfo.
     */
    @GET("Report/GetDefaultUserReportConfig.ashx")
    Observable<CommonResponse<TUserReportConfigInfo>> getDefaultAccountConfig(@Query("USUS_KY") String user, @Query("TOKEN") String Token);

    /**
     * Insert replies with the stored TUserReportConfigInfo, while updateAccountConfig below
     * replies only with a ResultResponse.
     */
    @FormUrlEncoded
    @POST("Report/UserReportConfigInsert.ashx")
    Observable<CommonResponse<TUserReportConfigInfo>> insertAccountConfig(@FieldMap Map<String, String> paramsMap);

    @FormUrlEncoded
    @POST("Report/UserReportConfigUpdate.ashx")
    Observable<ResultResponse> updateAccountConfig(@FieldMap Map<String, String> paramsMap);

    /**
     * Select and delete both key a config by CON_KY.
     */
    @GET("Report/UserReportConfigSelect.ashx")
    Observable<CommonResponse<TUserReportConfigInfo>> getAccountConfig(@Query("CON_KY") String key, @Query("TOKEN") String Token);

    @GET("Report/UserReportConfigDelete.ashx")
    Observable<ResultResponse> deleteAccountConfig(@Query("CON_KY") String key, @Query("TOKEN") String Token);

    @GET("Report/UserReportConfigList.ashx")
    Observable<CommonResponse<List<TUserReportConfigInfo>>> getAccountConfigList(@Query("USUS_KY") String user, @Query("TOKEN") String Token);

    /**
     * Sends both USUS_KY and USUS_ID along with COMP_ID and MEME_KY; any left null is dropped from
     * the query.
     */
    @GET("Info/GetBankInfo.ashx")
    Observable<CommonResponse<TBankInfo>> getBankInfo(@Query("USUS_KY") String user, @Query("USUS_ID") String userId, @Query("COMP_ID") String company, @Query("MEME_KY") String member, @Query("TOKEN") String Token);

    /**
     * Same path, key and result type as getConfigImageList further down; the two differ only in
     * their Java and parameter names.
     */
    @GET("Report/ReportImageConfigList.ashx")
    Observable<CommonResponse<List<TReportConfigImageInfo>>> getAccountConfigImageList(@Query("CON_KY") String config, @Query("TOKEN") String Token);

    /**
     * Multipart upload: QueryMap entries go into the URL, and each PartMap entry becomes a
     * form-data part named by its key. A null key or value in either map is rejected. The same
     * shape recurs for report, batch, chat and pharmacy uploads below.
     */
    @Multipart
    @POST("Report/ReportImageConfigInsert.ashx")
    Observable<CommonResponse<TReportConfigImageInfo>> uploadConfigImg(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);

    /**
     * Form-map call that replies with a wrapped TReportCaseInfo.
     */
    @FormUrlEncoded
    @POST("Report/SaveReportInfo.ashx")
    Observable<CommonResponse<TReportCaseInfo>> saveReport(@FieldMap Map<String, String> paramsMap);

    /**
     * Takes a REPT_KY, the same key used by getReportLog, getReportImageList and deleteReport.
     */
    @GET("Report/ConfirmReportInfo.ashx")
    Observable<CommonResponse<TReportCaseInfo>> confirmReportInfo(@Query("REPT_KY") String reptKy, @Query("TOKEN") String Token);

    /**
     * Query keys are lowercase here (compId, uid, name, token), unlike TOKEN elsewhere, and
     * TValidity is decoded directly rather than through CommonResponse.
     */
    @GET("Report/GetMemoryReport.ashx")
    Observable<TValidity> getValidity(@Query("compId") String company, @Query("uid") String user, @Query("name") String config_name, @Query("token") String token);

    /**
     * The full address in the annotation sends this request to its own host instead of the base
     * URL; returning Observable<String> needs a converter that yields the body as text.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.11:8080/PKRESTAPI/shop/queryShops")
    Observable<String> queryShops(@FieldMap Map<String, String> paramsMap);

    /**
     * APPL_AMT is sent as a String, so the caller must format the amount before passing it.
     */
    @GET("Report/ReportConfigCheck.ashx")
    Observable<ResultResponse> reportConfigCheck(@Query("COMP_ID") String company, @Query("USUS_ID") String user, @Query("CHECK_TYPE") String checkType, @Query("APPL_AMT") String amount, @Query("MEME_NAME") String memberName, @Query("TOKEN") String Token);

    /**
     * Takes both a REPT_KY and a CON_KY in one GET and answers with a plain HttpResult.
     */
    @GET("Report/ConfigImageToReportImage.ashx")
    Observable<HttpResult> uploadConfigImageList(@Query("REPT_KY") String reptId, @Query("CON_KY") String configKy, @Query("TOKEN") String Token);

    @GET("Report/ReportImageConfigList.ashx")
    Observable<CommonResponse<List<TReportConfigImageInfo>>> getConfigImageList(@Query("CON_KY") String configKy, @Query("TOKEN") String Token);

    /**
     * This call and the next both take an IMG_KY; which image record is removed depends only on
     * the path, so the key must belong to the method chosen.
     */
    @GET("Report/DeleteImgInfo.ashx")
    Observable<HttpResult> deleteReportImg(@Query("IMG_KY") String imgKy, @Query("TOKEN") String Token);

    @GET("Report/ReportImageConfigDelete.ashx")
    Observable<HttpResult> deleteConfigImg(@Query("IMG_KY") String imgKy, @Query("TOKEN") String Token);

    /**
     * Multipart upload with the same map rules as uploadConfigImg.
     */
    @Multipart
    @POST("Report/InsertImgInfo.ashx")
    Observable<CommonResponse<TReportImageInfo>> uploadReportImg(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);


    @GET("Report/GetImgList.ashx")
    Observable<CommonResponse<List<TReportImageInfo>>> getReportImageList(@Query("REPT_KY") String reptId, @Query("TOKEN") String Token);

    /**
     * Sends no TOKEN, only REPT_KY and the method value.
     */
    @GET("AutoMaticCalculation/AutoMaticReportImage.ashx")
    Observable<CommonResponse<List<InvoiceInfo>>> getFundImageList(@Query("REPT_KY") String reptId, @Query("method") String method);

    /**
     * getFundInvoiceDetail and getFundInvoiceLInfo share AutoMaticCalculation.ashx; the server
     * tells them apart by method and the other keys sent, and their replies decode to different
     * list types.
     */
    @GET("AutoMaticCalculation/AutoMaticCalculation.ashx")
    Observable<CommonResponse<List<InvoiceDetailInfo>>> getFundInvoiceDetail(@Query("method") String method, @Query("fpdm") String type, @Query("fphm") String num, @Query("kprq") String date, @Query("checkCode") String code, @Query("noTaxAmount") String amount);

    /**
     * The Java parameter is imeg, but it is sent under the key IMEY_KY.
     */
    @GET("ZDLS/ZdlsClivLIst.ashx")
    Observable<CommonResponse<InvoiceDetail>> getInvoiceDetail(@Query("IMEY_KY") String imeg);

    /**
     * Sends the report under REPT_ID, not REPT_KY as the report calls above do.
     */
    @GET("ZDLS/ZdlsClaimBaseList.ashx")
    Observable<CommonResponse<List<FundReportResult>>> getFundReportResult(@Query("REPT_ID") String reptId);

    @GET("AutoMaticCalculation/AutoMaticCalculation.ashx")
    Observable<CommonResponse<List<InvoiceSpecify>>> getFundInvoiceLInfo(@Query("CLIV_KY") String imeg, @Query("method") String method);

    @GET("Barner/GetBarImg.ashx")
    Observable<CommonResponse<List<TBarImg>>> getBarImg(@Query("COMP_ID") String company, @Query("TOKEN") String Token);

    /**
     * Fetches an XML file by relative path and hands it back as an unparsed String, so any parsing
     * is left to the subscriber.
     */
    @GET("jpush.xml")
    Observable<String> getCompList();

    /**
     * Date bounds go under dtStar and dtEnd as plain strings.
     */
    @GET("Batch/GetBatchInfoList.ashx")
    Observable<CommonResponse<List<TBatchInfo>>> getBatchInfoList(@Query("COMP_ID") String company, @Query("GPGP_KY") String groupPolicy, @Query("PLPL_ID") String plpl_id, @Query("dtStar") String star, @Query("dtEnd") String end, @Query("TOKEN") String Token);

    /**
     * This call and getGroupPolicyConfig share three query keys; the config variant adds USUS_ID,
     * and both decode to BatchGroupResponse.
     */
    @GET("Batch/GetGroupPolicyInfo.ashx")
    Observable<BatchGroupResponse> getGroupPolicyInfo(@Query("COMP_ID") String company, @Query("MNG_LIST") String list, @Query("GPGP_NAME") String GPGP_NAME, @Query("TOKEN") String Token);

    @GET("Batch/GetGroupPolicyConfig.ashx")
    Observable<BatchGroupResponse> getGroupPolicyConfig(@Query("COMP_ID") String company, @Query("MNG_LIST") String list, @Query("GPGP_NAME") String GPGP_NAME, @Query("USUS_ID") String user, @Query("TOKEN") String Token);

    /**
     * Both batch uploads use the QueryMap plus PartMap shape: this one replies with a TBatchImage,
     * the next with a TBatchBill.
     */
    @Multipart
    @POST("Batch/InsertBatchImageInfo.ashx")
    Observable<CommonResponse<TBatchImage>> uploadBatchImg(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("Batch/InsertBatchSeqInfo.ashx")
    Observable<CommonResponse<TBatchBill>> uploadBatchListImg(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);

    /**
     * This call and getBatchSeqImageList both take an MBBC_KY and return different lists.
     */
    @GET("Batch/GetBatchImageInfoList.ashx")
    Observable<CommonResponse<List<TBatchImage>>> getBatchImageList(@Query("MBBC_KY") String imgId, @Query("TOKEN") String Token);

    @GET("Batch/GetBatchSeqInfoList.ashx")
    Observable<CommonResponse<List<TBatchBill>>> getBatchSeqImageList(@Query("MBBC_KY") String seqId, @Query("TOKEN") String Token);

    /**
     * Image rows are deleted by IMG_KY, sequence rows by SEQ_KY in the next call.
     */
    @GET("Batch/DeleteBatchImageInfo.ashx")
    Observable<HttpResult> deleteBatchImg(@Query("IMG_KY") String imgKy, @Query("TOKEN") String Token);

    @GET("Batch/DeleteBatchSeqInfo.ashx")
    Observable<HttpResult> deleteBatchSeqImage(@Query("SEQ_KY") String seqKy, @Query("TOKEN") String Token);

    @GET("Report/DeleteReportInfo.ashx")
    Observable<ResultResponse> deleteReport(@Query("REPT_KY") String reptKy, @Query("TOKEN") String Token);

    /**
     * Deletes a whole batch by MBBC_KY through GET; each subscription sends the request again.
     */
    @GET("Batch/DeleteBatchInfo.ashx")
    Observable<ResultResponse> deleteBatchInfo(@Query("MBBC_KY") String mbbcKy, @Query("TOKEN") String Token);

    /**
     * Insert and update send a form map and both reply with the wrapped TBatchInfo.
     */
    @FormUrlEncoded
    @POST("Batch/InsertBatchInfo.ashx")
    Observable<CommonResponse<TBatchInfo>> insertBatchInfo(@FieldMap Map<String, String> str);

    @FormUrlEncoded
    @POST("Batch/updateBatchInfo.ashx")
    Observable<CommonResponse<TBatchInfo>> updateBatchInfo(@FieldMap Map<String, String> str);

    @GET("Config/GetFieldConfig.ashx")
    Observable<CommonResponse<List<TFieldConfig>>> getFieldConfig(@Query("COMP_ID") String company, @Query("FUNC_NAME") String funcName, @Query("TOKEN") String Token);

    @GET("Report/GetAdviceNote.ashx")
    Observable<AdviceNoteResponse> getAdviceNote(@Query("CLAP_KY") String clap_ky, @Query("TOKEN") String Token);

    @GET("Info/GetGroupFile.ashx")
    Observable<AppFormResponse> getAppForm(@Query("COMP_ID") String company, @Query("GPGP_KY") String gpgp, @Query("TOKEN") String Token);

    /**
     * PAGE and PAGESIZE are primitive ints, so both are always sent, for example PAGE=0 when the
     * caller passes zero.
     */
    @GET("Manage/GetFileNotice.ashx")
    Observable<FileNoticeResponse> getFileNotice(@Query("TOKEN") String Token, @Query("PAGE") int PAGE, @Query("PAGESIZE") int PAGESIZE, @Query("GPGP_KY") String gpgp_ky);

    @GET("Manage/GetWordNotice.ashx")
    Observable<WordNoticeResponse> getWordNotice(@Query("TOKEN") String Token, @Query("GPGP_KY") String gpgp_ky);

    @GET("Manage/GetLatelyNotice.ashx")
    Observable<LatelyNoticeResponse> getLatelyNotice(@Query("TOKEN") String Token, @Query("COMP_ID") String company, @Query("GPGP_KY") String gpgp_ky);

    /**
     * Sends no TOKEN; FILE_TYPE is passed through as given.
     */
    @GET("ClaimReport/GetclimReptInfo.ashx")
    Observable<CommonResponse<TClimReptInfo>> getClaimReportInfo(@Query("MEME_KY") String memeKy, @Query("PLPL_ID") String PLPL_ID, @Query("FILE_TYPE") String FILE_TYPE);

    @GET("CustomService/GetSessionAndMessage.ashx")
    Observable<SessionAndMessageResponse> getSessionAndMessage(@Query("COMP_ID") String company, @Query("USUS_ID") String user, @Query("TOKEN") String Token);

    /**
     * Two overloads share SendMessage.ashx: this one with two maps is multipart, with query
     * entries in the URL and parts in the body; the one-map overload below is form-encoded. Java
     * picks between them by argument count.
     */
    @Multipart
    @POST("CustomService/SendMessage.ashx")
    Observable<CommonResponse<CustomMessage>> sendMessage(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("CustomService/SendMessage.ashx")
    Observable<CommonResponse<CustomMessage>> sendMessage(@FieldMap Map<String, String> str);

    /**
     * The type value is passed through as given to choose which session list is returned.
     */
    @GET("CustomService/GetSessionAndLastMessageList.ashx")
    Observable<CustomSessionResponse> getSessionAndLastmsgList(@Query("COMP_ID") String company, @Query("USUS_ID") String user, @Query("type") String type, @Query("TOKEN") String Token);

    /**
     * Form-map call; its reply decodes to SessionMessageResponse.
     */
    @FormUrlEncoded
    @POST("CustomService/SaveSession.ashx")
    Observable<SessionMessageResponse> saveSession(@FieldMap Map<String, String> str);

    @GET("CustomService/GetMessageListBySession.ashx")
    Observable<CustomMessageResponse> loadMessageFromSession(@Query("SESSION_ID") String sessionId, @Query("TOKEN") String Token);

    /**
     * RATE is sent as a String form field alongside SESSION_ID and TOKEN.
     */
    @FormUrlEncoded
    @POST("CustomService/UserRating.ashx")
    Observable<CommonResponse<CustomSession>> saveRating(@Field("SESSION_ID") String sessionId, @Field("RATE") String rate, @Field("TOKEN") String Token);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * The help calls chain by value: the navigation list supplies the NAV_TITLE for
     * getHelpTitleList.
     */
    @GET("help/getnavlist.ashx")
    Observable<CommonResponse<List<HelpType>>> getNavList(@Query("USUS_ID") String user,@Query("TOKEN") String Token);

    @GET("help/getHelpTitleList.ashx")
    Observable<CommonResponse<List<HelpTitle>>> getHelpTitleList(@Query("NAV_TITLE") String name,@Query("TOKEN") String Token);

    /**
     * Returns the description as a raw String rather than a decoded object.
     */
    @GET("help/getHelpDescList.ashx")
    Observable<String> getHelpDescList(@Query("ID") String id,@Query("TOKEN") String Token);

    /**
     * The full address routes this call to an external map service. limit, page and radius are
     * ints and are always sent. center is a String, so formatting the coordinates is left to the
     * caller.
     */
    @GET("http://yuntuapi.amap.com/datasearch/around")
    Observable<PharmacyInfo> getPharmacyInfoByAround(@Query("tableid") String tableid, @Query("city") String cityName,
                                                     @Query("limit") int limit, @Query("page") int page,
                                                     @Query("key") String key, @Query("center") String center,
                                                     @Query("sortrule") String sortrule, @Query("radius") int radius);

    /**
     * Same external service as the around search, but it filters by city and keywords instead of a
     * center point and radius.
     */
    @GET("http://yuntuapi.amap.com/datasearch/local")
    Observable<PharmacyInfo> getPharmacyInfoByLocal(@Query("tableid") String tableid, @Query("city") String cityName,
                                                    @Query("keywords") String keywords, @Query("limit") int limit,
                                                    @Query("page") int page, @Query("key") String key);

    /**
     * External host; only cityId is sent, with no TOKEN.
     */
    @GET("http://weatherapi.market.xiaomi.com/wtr-v2/weather")
    Observable<Weather> loadWeather(@Query("cityId") String cityId);

    /**
     * Goes to its own fixed host, with the value passed as a query parameter.
     */
    @GET("http://203.0.113.10:8080/Encrypt/encryptPassword")
    Observable<ResultResponse> encryptPassword(@Query("value") String value);

    /**
     * External geocoding call; the caller supplies both the address text and the service key.
     */
    @GET("http://apis.map.qq.com/ws/geocoder/v1/")
    Observable<PositionRoot> getPosition(@Query("address") String address, @Query("key") String key);

    @GET("PharmacyPay/GetRegister.ashx")
    Observable<CommonResponse<PharmacyRegisterInfo>> getRegister(@Query("USUS_ID") String userId, @Query("TOKEN") String token);

    /**
     * Checks a member by MEME_KY.
     */
    @GET("User/CheckPolicy.ashx")
    Observable<ResultResponse> checkPolicy(@Query("MEME_KY") String memeKy, @Query("TOKEN") String token);

    /**
     * Named form fields; a null USUS_ID or TOKEN is left out rather than sent empty.
     */
    @FormUrlEncoded
    @POST("PharmacyPay/confirmUserState.ashx")
    Observable<HttpResult> confirmUserState(@Field("USUS_ID") String USUS_ID, @Field("TOKEN") String TOKEN);

    /**
     * queryUserFund and searchTrans post form maps to an external host and decode UserFund and
     * Transaction directly, not through CommonResponse.
     */
    @FormUrlEncoded
    @POST("http://www.pay-service.example/PKRESTAPI/account/queryUserFund")
    Observable<UserFund> queryUserFund(@FieldMap Map<String, String> paramsMap);

    @FormUrlEncoded
    @POST("http://www.pay-service.example/PKRESTAPI/trans/searchTrans")
    Observable<Transaction> searchTrans(@FieldMap Map<String, String> paramsMap);

    /**
     * Multipart with the same map rules as the other uploads.
     */
    @Multipart
    @POST("PharmacyPay/SaveRegister.ashx")
    Observable<CommonResponse<PharmacyRegisterInfo>> saveRegister(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);

    @GET("PharmacyPay/GetTransInvoice.ashx")
    Observable<CommonResponse<List<TransInvoice>>> getTransInvoice(@Query("USUS_ID") String userId, @Query("TOKEN") String token);

    /**
     * Replies with the single saved TransInvoice, while getTransInvoice above returns the list.
     */
    @Multipart
    @POST("PharmacyPay/SaveTransInvoice.ashx")
    Observable<CommonResponse<TransInvoice>> saveTransInvoice(@QueryMap Map<String, String> str, @PartMap Map<String, RequestBody> params);

    /**
     * Five named form fields; any passed as null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("PharmacyPay/ConfirmRegister.ashx")
    Observable<PharmacyRegisterResult> confirmRegister(@Field("USUS_ID") String userId,
                                                       @Field("YFZF_REGISTR_STATE") String state,
                                                       @Field("YFZF_MEME_CERT_ID_NUM") String certNum,
                                                       @Field("YFZF_MEME_MOBILE_PHONE") String mobile,
                                                       @Field("TOKEN") String token);

    /**
     * TotalAmt is decoded directly rather than through CommonResponse.
     */
    @GET("PharmacyPay/GetTotalAmt.ashx")
    Observable<TotalAmt> queryTotalAmt(@Query("MEME_KY") String memeKy, @Query("CARD_NO") String cardNo,
                                       @Query("TOKEN") String token);

    /**
     * Sends the token under lowercase token, plus USUS_STATUS, to CancelUser.ashx.
     */
    @GET("User/CancelUser.ashx")
    Observable<HttpResult> userLogout(@Query("USUS_KY") String userKy, @Query("USUS_ID") String userId,
                                      @Query("COMP_ID") String company, @Query("USUS_STATUS") String status,
                                      @Query("token") String token);

}
