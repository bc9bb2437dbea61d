/*
 * Provides MD5 signing of a parameter string with a fixed salt appended, and AES encryption with a
 * fixed key through AesCrypto.
 */
package com.zenbetra.eprofit.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptUtils {
    private static String md5Salt = "YOUR_MD5_SALT";
    private static String aesKey = "YOUR_AES_KEY_16B";

    /**
     * md5签名
     */
    public static String signMd5(String param) {
        // The salt goes after the parameter, so equal params always give the same 32-character
        // lowercase hex digest; Md5Utils returns null on failure.
        return Md5Utils.md5(param + md5Salt);
    }

    /**
     * aes加密
     */
    public static String encryptAes(String s) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // aesKey must be 16 characters long, or AesCrypto returns null instead of ciphertext.
        return AesCrypto.encrypt(s, aesKey);
    }

}
