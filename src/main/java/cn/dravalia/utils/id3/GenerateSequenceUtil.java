/*
 * Builds serial strings from a prefix, a 13-digit month-to-millisecond timestamp and a 4-digit
 * counter, and generateId cuts or pads them to a fixed length. The static formatters and the
 * counter are shared by all callers, and generateSequenceNo is synchronized so only one thread at
 * a time formats with them and advances the counter.
 */
package cn.dravalia.utils.id3;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * 流水号：前缀 + 月日时分秒毫秒 + 序号
 */  
public class GenerateSequenceUtil {  
	//某一个字段相应的Format对象
	private static final FieldPosition HELPER_POSITION = new FieldPosition(0);  
    
    /**
     * 流水号中时间部分的格式
     */
    private final static Format dateFormat = new SimpleDateFormat("MMddHHmmssSSS");  
    /**
     * Pads the counter to four digits, so 7 prints as 0007.
     */
    private final static NumberFormat numberFormat = new DecimalFormat("0000");  
    /**
     * Counter shared across calls, running from 0 to 9999 and reset only when it wraps.
     */
    private static int seq = 0;  
    private static final int MAX = 9999;  
     
    public static synchronized String generateSequenceNo(String prefixchar) {  
    	//两次取得的时间相同时等待一毫秒
        Calendar oldrightNow = Calendar.getInstance(); 
        Calendar rightNow = Calendar.getInstance(); 
        StringBuffer sb = new StringBuffer(prefixchar);
        // Calendar.equals compares the time value and the calendar settings, so two instances made
        // in the same millisecond are equal and the thread sleeps one millisecond.
        if(oldrightNow.equals(rightNow)){
        	try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				System.out.println("error="+e.toString());
			}
        }
        
        //1.可以根据此订单Format去格式化当前的时间

        dateFormat.format(Calendar.getInstance().getTime(), sb, HELPER_POSITION);  
        // The counter follows the timestamp; with prefix A the result has 1 + 13 + 4 = 18
        // characters.
        numberFormat.format(seq, sb, HELPER_POSITION);  
        
        // After 9999 the counter wraps to 0, so each counter value comes back every 10000 calls.
        if(seq == MAX){  
            seq = 0;  
        }else{  
            seq = seq + 1;  
        }  
        return sb.toString();  
    } 
    public static String  generateId(String prefixchar,int length){
    	String str = generateSequenceNo(prefixchar);
    	// Longer strings are cut from the end, so counter digits are dropped first. Shorter ones
    	// are padded with random digits: generateId("A", 20) turns an 18-character serial into 20
    	// characters by adding two random digits.
    	if(str.length() > length){
    		return str.substring(0, length);
    	}else if(str.length() == length){
    		return str;
    	}else{
    		StringBuffer sb = new StringBuffer(str);
    		for(int i=str.length();i<length;i++){
    			sb.append((int) (Math.random() * 10));
    			
    		}
    		return sb.toString();
    	}
    }
    
    
  //测试生成的流水号是否重复
    public static void main(String[] args) {  
    	String a= "123456";
    	System.out.println(a.substring(0, 2));
    	List<String> li = new ArrayList<String>();
    	String str = null;
    	for(int i = 0 ; i<10000;i++){
    		str = GenerateSequenceUtil.generateId("A",20);
    		if(li.contains(str)){
    			System.out.println(str+"=AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="+str.length());
    		}
    		li.add(str);
    		System.out.println(str+"="+i+"="+str.length());
    	}
    }  
}
