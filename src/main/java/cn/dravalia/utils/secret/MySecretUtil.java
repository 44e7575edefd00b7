/*
 * Wraps AESUtil and CryptoUtils so callers make one call in each direction. Encoding runs AES with
 * the key and then Base64 over the result, and decoding undoes the Base64 first and then the AES.
 * The one-argument forms use a key read once from the environment variable MYSECRET_DEFAULTKEY
 * when the class loads.
 */
package cn.dravalia.utils.secret;

import com.alibaba.druid.util.StringUtils;

/**
 * 
 * 应用层加密算法
 *
 *  该工具类的作用是外部简单的加密算法，内部进行加密解密，防止外部的模式是
 * 1.先采取aes加密
 * 2.然后采取base64加密
 * 
 * 外部只需要调用此工具类即可
 */
public class MySecretUtil {

	//默认key取自环境变量MYSECRET_DEFAULTKEY,不写在代码里
	public static final String DEFAULTKEY = System.getenv("MYSECRET_DEFAULTKEY");
	/**
	 * 加密
	 *    默认key
	 * @param str
	 * @return
	 */
	public static String enCode(String str){
		String key = DEFAULTKEY;
		return enCode(str,key);
	}
	/**
	 * 解密
	 * 默认key
	 * @param str
	 * @return
	 */
	public static String deCode(String str){
		String key = DEFAULTKEY;
		return deCode(str,key);
	}
	
	/**
	 * aes加密
	 * @param str
	 * @return
	 */
	public static String enCode(String str,String key){
		// Empty or null input and any exception in either step both give null, so a null result
		// does not say which of them happened.
		if(StringUtils.isEmpty(str)){
			return null;
		}else{
			String encodeStr;
			try {
				encodeStr = AESUtil.encrypt(str,key);
				String encodeStr2 = CryptoUtils.encodeBASE64(encodeStr);
				return encodeStr2;
			} catch (Exception e) {
				return null;
			}
			
		}
	}
	
	public static String deCode(String str,String key){
		if(StringUtils.isEmpty(str)){
			return null;
		}else{
			try {
				// Runs in the reverse order of enCode: Base64 first, then AES with the same key.
				String decodeStr2 =  CryptoUtils.decodeBASE64(str);
				return	AESUtil.decrypt(decodeStr2, key);
			} catch (Exception e) {
				return null;
			}			
		}
	}
	
}
