/*
 * Static date helpers: one moves a date forward by one calendar month, and the other formats a
 * date with a pattern, creating a new formatter on each call.
 */
package cn.dravalia.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppDateUtils {
	/**
	 * 根据当前时间增加一个月
	 * @return
	 */
	public static Date getAddMonth(Date currentDate){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Calendar clamps the day when the next month is shorter, so January 31 becomes the last
        // day of February.
        calendar.add(Calendar.MONTH,1);
        return calendar.getTime();
	}
	public static String formateDate2Str(String formatStr,Date date){
		SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr);
		return dateFormat.format(date);
	}
	  public static void main(String[] args) {
		  Date date = new Date();
		  System.out.println(AppDateUtils.getAddMonth(date));
		  String formatStr="yyyy-MM-dd HH:mm:sss";
		  
		  Date dateend = AppDateUtils.getAddMonth(date);
		  System.out.println(AppDateUtils.formateDate2Str(formatStr, dateend));
	  
	}
}
