/*
 * Builds request URLs for the server API. Each build...Query method joins its arguments into a
 * plain "key=value&..." string. buildEncryptedUrl then AES-encrypts that string, signs the
 * ciphertext with MD5, and appends both to the base URL with the API name as the path. Values are
 * concatenated as given, with no URL encoding before encryption.
 */
package com.zenbetra.eprofit.config;

import com.zenbetra.eprofit.util.EncryptUtils;

import java.net.URLEncoder;

public class ApiRequestBuilder {

  /**
   * Static values, 1 for expense and 0 for income, usable as the int flowType argument of the flow
   * queries.
   */
  public static int expenseFlowType = 1;
  public static int incomeFlowType = 0;

  public static String buildLoginQuery(String account,String password){
    return "account="+account+"&password="+password;
  }

  public static String buildChangePasswordQuery(String token,String oldPassword,String newPassword) {
    return "token="+token+"&oldpwd="+oldPassword+"&newpwd="+newPassword;
  }

  public static String buildTokenCheckQuery(String token) {
    return "token="+token;
  }

  /**
   * buildTypeQueryWithToken gives the same string with "&token=" appended.
   */
  public static String buildTypeQuery(int type,int selectType,int sortType,int page,int rows) {
    return "type="+type+"&selectType="+selectType+"&sortType="+sortType+"&page="+page+"&rows="+rows;
  }

  public static String buildTypeQueryWithToken(int type,int selectType,int sortType,int page,int rows,String token) {
    return "type="+type+"&selectType="+selectType+"&sortType="+sortType+"&page="+page+"&rows="+rows+"&token="+token;
  }

  /**
   * The double is written with Java's default conversion, so 500 becomes "investNumber=500.0".
   */
  public static String buildInvestQuery(String token,double investNumber) {
    return "token="+token+"&investNumber="+investNumber;
  }

  public static String buildPagedQuery(String token,int page,int rows){
    return "token="+token+"&page="+page+"&rows="+rows;
  }

  public static String buildProductIdQuery(String productId) {
    return "productId="+productId;
  }

  public static String buildProductQuery(String token, String productId) {
    return "token="+token+"&productId="+productId;
  }

  public static String buildTokenQuery(String token) {
    return "token="+token;
  }

  /**
   * This method and buildProductTokenAltQuery give the same output. Both use the lowercase key
   * productid, unlike buildProductQuery's productId.
   */
  public static String buildProductTokenQuery(String productId,String token) {
    return "productid="+productId+"&token="+token;
  }

  public static String buildProductTokenAltQuery(String productId,String token) {
    return "productid="+productId+"&token="+token;
  }

  public static String buildProductPagedQuery(String productId,int page,int rows) {
    return "productid="+productId+"&page="+page+"&rows="+rows;
  }

  public static String buildCodeQuery(String code) {
    return "code="+code;
  }

  /**
   * Gives the same output as buildTokenQuery, buildTokenCheckQuery, buildAuthQuery and
   * buildLogoutQuery: just "token=" plus the value.
   */
  public static String buildSessionQuery(String token) {
    return "token="+token;
  }

  public static String buildTimedPhoneQuery(String phone,String time) {
    return "telphone="+phone+"&time="+time;
  }

  public static String buildFlowHistoryQuery(String token,int flowType,int page,int rows) {
    return "token="+token+"&flowtype="+flowType+"&page="+page+"&rows="+rows;
  }

  /**
   * Both doubles use the default conversion, so an amount of 1000 appears as
   * "tenderAmount=1000.0".
   */
  public static String buildTenderQuery(String token,double amount,String productId,int isWithinIntegral,double acountRealCost,int integral) {
    return "token="+token+"&tenderAmount="+amount+"&productId="+productId+"&iswithintergral="+isWithinIntegral+"&withinIntegralMoney="+acountRealCost+"&integral="+integral;
  }

  public static String buildReminderPhoneQuery(String phone,String remindNo) {
    return "remmonderNo="+remindNo+"&telphone="+phone;
  }

  public static String buildSelectQuery(String token,int selectType,int page,int rows) {
    return "token="+token+"&selectType="+selectType+"&page="+page+"&rows="+rows;
  }

  public static String buildReminderQuery(String remindNO) {
    return "remmonderNo="+remindNO;
  }

  public static String buildAuthQuery(String token) {
    return "token="+token;
  }

  public static String buildFlowSummaryQuery(String token,int flowtype,int page,int rows) {
    return "token="+token+"&flowtype="+flowtype+"&page="+page+"&rows="+rows;
  }

  public static String buildFlowDetailQuery(String token,int flowtype,int page,int rows) {
    return "token="+token+"&flowtype="+flowtype+"&page="+page+"&rows="+rows;
  }

  public static String buildSelectPagedQuery(String token,int selectType,int page,int rows) {
    return "token="+token+"&selectType="+selectType+"&page="+page+"&rows="+rows;
  }

  /**
   * The result starts with "&" and has no token; for example, password p, phone t and code c give
   * "&password=p&telphone=t&code=c".
   */
  public static String buildResetPasswordQuery(String newPassword,String telephone,String verificationCode) {
    return "&password="+newPassword+"&telphone="+telephone+"&code="+verificationCode;
  }

  /**
   * The type is fixed at 1 on every call.
   */
  public static String buildSmsQuery(String telephone,String timeStamp) {
    return "telphone="+telephone+"&time="+timeStamp+"&type=1";
  }

  public static String buildRiskQuery(String token,String risk) {
    return "token="+token+"&risk="+risk;
  }

  public static String buildEssayMoneyQuery(String token,String essayMoney) {
    return "token="+token+"&essayMoney="+essayMoney;
  }

  /**
   * productId is placed at the front with no key, so the caller's string becomes the start of the
   * query.
   */
  public static String buildRawTokenQuery(String productId,String token) {
    return productId+"&token="+token;
  }

  public static String buildProductTokenSwappedQuery(String token,String productId) {
    return "productId="+productId+"&token="+token;
  }

  public static String buildFingerprintQuery(String token,String fingerprint,int fingerStatus) {
    return "token="+token+"&fingerPassword="+fingerprint+"&fingerStatus="+fingerStatus;
  }

  public static String buildRealNameQuery(String token,String username,String idCard) {
    return "token="+token+"&name="+username+"&idcard="+idCard;
  }

  public static String buildLogoutQuery(String token) {
    return "token="+token;
  }

  /**
   * Returns null if encryption, signing or encoding throws, so callers get a null URL rather than
   * an exception.
   */
  public static String buildEncryptedUrl(String apiPart, String queryParams) {
    String urlStart="http://www.service.example:8882/"+apiPart+"?reqData=";
    String result=null;
    try {
      // Only the ciphertext is sent, and the MD5 sign is computed over the ciphertext, not the
      // plain query.
      String queryParamsEncrypted = EncryptUtils.encryptAes(queryParams);
      String sign = EncryptUtils.signMd5(queryParamsEncrypted);
      // The ciphertext is URL-encoded as reqData. The sign is sent as a separate token parameter,
      // distinct from any token inside the encrypted query.
      result=urlStart+ URLEncoder.encode(queryParamsEncrypted,"UTF-8")+
              "&token="+sign;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
