package com.galdador.ehealth.response;

/**
 * The file notices' envelope, the same as the recent notices': {"code":200,"result":[…]}.
 */
public class FileNoticeResponse extends LatelyNoticeResponse {
}
