/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * text. The key is checked first: a null key or one that is not exactly 16 characters long makes
 * encrypt print a message and return null instead of throwing.
 */
package com.zenbetra.eprofit.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * 加密
     */
    public static String encrypt(String content, String key) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Stays null unless the key check passes, which is how callers see a rejected key.
        String base64Content = null;
        if(key == null){
            System.out.print("Key为空null");
        }else if(key.length() != 16){
            System.out.print("Key长度不是16位");
        }else {
            // The check counts characters, not bytes; 16 ASCII characters give the 16-byte key of
            // AES-128, but non-ASCII characters make the byte length differ from the checked
            // count.
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // AES/CBC/PKCS5Padding
            // The IV is the UTF-8 bytes of a fixed 16-character string, one AES block long;
            // decrypting needs this same IV and key.
            IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes("utf-8")); // 使用CBC模式, 需要一个向量iv,可增加加密算法的强度

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            // Padding rounds up to the next multiple of 16 bytes: 5 content bytes give 16 cipher
            // bytes, and exactly 16 give 32.
            byte[] result = cipher.doFinal(content.getBytes("utf-8"));
            // DEFAULT wraps lines at 76 characters and adds a trailing newline, so 16 cipher bytes
            // become 24 characters plus a newline.
            base64Content = Base64.encodeToString(result, Base64.DEFAULT);
        }
        return base64Content;
    }

}
